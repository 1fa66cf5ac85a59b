/*
 * Adapts Search items into rows of a delegating RecyclerView adapter. isForViewType claims any
 * list entry that is a Search, onCreateViewHolder asks the SearchViewBinder for a new
 * SearchListItemView, and onBindViewHolder wires that row's action callback before the binder
 * fills it. An action raised by a row is passed, together with that row's Search, to the
 * OnSearchActionListener set when the action fires. init must run before the view type is read, or
 * getItemViewType returns 0. The searches list is held apart from the items passed to binding, and
 * binding reads only those items.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchesAdapterDelegate<Q extends Query> implements AdapterDelegate<List<?>>, SearchesAdapter<Q> {

    private final SearchViewBinder searchViewBinder;
    private int viewType;
    private OnSearchActionListener onSearchActionListener;
    /**
     * Starts as an empty list, so getSearches returns a list before any update; updateSearches
     * keeps the list it is given rather than copying it.
     */
    private List<Search<Q>> searches;
    private Context context;

    public SearchesAdapterDelegate(Context context, SearchViewBinder searchViewBinder) {
        this.context = context;
        this.searchViewBinder = searchViewBinder;
        this.searches = new ArrayList<Search<Q>>();
    }

    public void init(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public boolean isForViewType(@NonNull List<?> items, int position) {
        // Matches on runtime type only, so a Search of any query type Q is claimed by this
        // delegate.
        return items.get(position) instanceof Search;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final SearchListItemView itemView = searchViewBinder.getView();

        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        SearchListItemView searchView = (SearchListItemView) holder.itemView;

        // The Search goes into a final local so each row's callback reports the item it was bound
        // with, not whatever later sits at that position.
        final Search<Q> search = (Search) items.get(position);
        searchView.setOnActionListener(new OnActionListener<SearchAction, Void>() {
            @Override
            public void onAction(SearchAction action, Void object) {
                // The listener field is read when the action fires, so setting or clearing it
                // after binding still applies to rows already on screen.
                if (onSearchActionListener != null) {
                    onSearchActionListener.onAction(action, search);
                }
            }
        });

        searchViewBinder.bind(search, searchView);
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

    @Override
    public List<Search<Q>> getSearches() {

        return searches;
    }

    @Override
    public void setOnSearchActionListener(OnSearchActionListener onSearchActionListener) {
        this.onSearchActionListener = onSearchActionListener;
    }

    @Override
    public void updateSearches(@NonNull List<Search<Q>> searches) {
        this.searches = searches;
    }
}
