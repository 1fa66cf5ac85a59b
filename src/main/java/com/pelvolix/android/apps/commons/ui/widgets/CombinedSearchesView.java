/*
 * Compact panel that lists up to two recent searches, preceded by new-ad searches, plus a button
 * that opens the full list. An injected SearchesPresenter drives it. init inflates, binds and
 * injects, registers the view with the presenter and hides it. The presenter then calls
 * showSearches with data, and the view creates or recycles row views made by the injected
 * SearchViewBinder. Row clicks and the all-searches button report back to the presenter, and
 * detaching from the window destroys it.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CombinedSearchesView extends LinearLayout implements SearchesViewer<Query> {

    /**
     * Upper bound on the rows drawn, whatever the length of the list.
     */
    private static final int RECENT_SEARCHES_SHOWN = 2;
    @BindView(R.id.searches_list)
    LinearLayoutCompat recentSearchesList;
    @BindView(R.id.all_searches_button)
    Button allSearches;

    @Inject
    SearchViewBinder binder;

    @Inject
    SearchesPresenter presenter;

    public CombinedSearchesView(Context context) {
        super(context);
        init();
    }

    public CombinedSearchesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CombinedSearchesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public CombinedSearchesView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.recent_searches, this);
        // Binding needs the inflated layout, so it follows inflate. The hosting context must
        // implement Injector for the cast on the next line, and injection has to come before the
        // binder and presenter are used below.
        ButterKnife.bind(this, this);
        ((Injector) getContext()).inject(this);

        allSearches.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openAllSearches();
            }
        });

        binder.alignLeft();
        presenter.init(this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The panel stays hidden until showSearches receives a non-empty searches list.
        setVisibility(GONE);
    }

    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void showEmptyState(boolean toogle) {

    }

    @Override
    public void showSearches(List<Search<Query>> newAds, final List<Search<Query>> searches) {
        // Visibility depends only on the searches list, so new-ad entries alone never show the
        // panel. Example: 1 new-ad entry and 3 searches merge into 4 items, and only the new-ad
        // entry and the first search are drawn.
        if (searches.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            List<Search<Query>> all = new ArrayList<>(newAds);
            all.addAll(searches);
            drawRecentSearches(all);
        }
    }

    @Override
    public void removeSearchItem(Search<Query> search) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Reuses rows instead of rebuilding them: surplus rows are removed from the end, existing rows
     * are rebound in place and missing rows are appended. Example: with 3 rows and a 1-item list,
     * size is 1, so rows 2 and 1 are removed and row 0 is rebound. With 0 rows and 5 items, two
     * rows are added. The method locks on this view instance.
     */
    public synchronized void drawRecentSearches(final List<Search<Query>> searches) {
        int size = Math.min(searches.size(), RECENT_SEARCHES_SHOWN);

        if (size < recentSearchesList.getChildCount()) {
            for (int removePosition = recentSearchesList.getChildCount() - 1;
                    removePosition >= size; removePosition--) {
                recentSearchesList.removeViewAt(removePosition);
            }
        }

        for (int position = 0; position < size; position++) {
            final Search<Query> recentSearch = searches.get(position);
            // getChildAt returns null past the last child, and since all earlier rows already
            // exist, addView appends exactly at this position. The cast assumes every child came
            // from the binder.
            final SearchListItemView view =
                    (SearchListItemView) recentSearchesList.getChildAt(position);

            if (view == null) {
                recentSearchesList.addView(getRecentSearchView(recentSearch, position));
            } else {
                updateSearchView(view, recentSearch, position);
            }
        }
    }

    private void updateSearchView(final SearchListItemView searchItemView,
            final Search<Query> search, final int position) {

        binder.bind(search, searchItemView);
        // The listener is replaced so that a click reports this row's current position and search,
        // not those of its previous binding.
        searchItemView.setOnActionListener(new OnActionListener<SearchAction, Void>() {
            @Override
            public void onAction(final SearchAction action, final Void none) {
                if (action.equals(SearchAction.OPEN)) {
                    presenter.openSearch(position, search);
                }
            }
        });
        searchItemView.setOnLongClickListener(null);
    }

    /**
     * Builds a fresh row from the binder and wires it like updateSearchView does: only the OPEN
     * action is forwarded, and long clicks are disabled.
     */
    private View getRecentSearchView(final Search<Query> search, final int position) {
        final SearchListItemView searchItemView = binder.getView();
        binder.bind(search, searchItemView);

        searchItemView.setOnActionListener(new OnActionListener<SearchAction, Void>() {
            @Override
            public void onAction(final SearchAction action, final Void none) {
                if (action.equals(SearchAction.OPEN)) {
                    presenter.openSearch(position, search);
                }
            }
        });
        searchItemView.setOnLongClickListener(null);

        return searchItemView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter is released whenever the view leaves the window, and init, which registers
        // the view with it, runs only during construction.
        presenter.destroy();
    }
}
