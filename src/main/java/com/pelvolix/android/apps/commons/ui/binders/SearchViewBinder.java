package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.Collections;

/**
 * Makes a search's row and fills it: a tap runs the search again, a long press offers to remove it.
 * Each vertical fills the row's texts.
 */
public abstract class SearchViewBinder<Q extends Query> {

    private final Context context;
    private boolean alignLeft;

    public SearchViewBinder(Context context) {
        this.context = context;
    }

    /**
     * Rows made from now on sit against the left edge.
     */
    public void alignLeft() {
        alignLeft = true;
    }

    public SearchListItemView getView() {
        SearchListItemView view = new SearchListItemView(context);
        if (alignLeft) {
            view.alignLeft();
        }
        return view;
    }

    public void bind(Search<Q> search, SearchListItemView view) {
        view.setClickActions(Collections.singletonList(SearchAction.OPEN));
        view.setContextualActions(Collections.singletonList(SearchAction.REMOVE));
        bindInternal(search, view);
    }

    public abstract void bindInternal(Search<Q> search, SearchListItemView view);
}
