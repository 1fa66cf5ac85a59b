/*
 * Shows saved searches in a RecyclerView, with each row created and filled by a SearchViewBinder.
 * updateSearches replaces the whole list, while removeSearch removes one entry and notifies only
 * that row's removal. Actions from a row reach the listener together with the row's search and its
 * current adapter position.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchesRecyclerAdapter<Q extends Query> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SearchViewBinder binder;
    private List<Search<Q>> searches;
    private OnSearchActionListener<Q> onSearchActionListener;

    public SearchesRecyclerAdapter(SearchViewBinder binder) {
        searches = new ArrayList<>();
        this.binder = binder;
    }

    public void updateSearches(List<Search<Q>> searches) {
        // The given list is kept as is, not copied, so removeSearch later removes entries from the
        // caller's own list object.
        this.searches = searches;
        notifyDataSetChanged();
    }

    public void removeSearch(Search<Q> search) {
        // indexOf compares with equals; a search that is not in the list leaves the list unchanged
        // and sends no notification.
        int position = searches.indexOf(search);
        if (position >= 0) {
            searches.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setOnSearchActionListener(OnSearchActionListener<Q> onSearchActionListener) {
        this.onSearchActionListener = onSearchActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the binder's view.
        // onBindViewHolder casts that view to SearchListItemView, so the binder must return one.
        return new RecyclerView.ViewHolder(binder.getView()) {};
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        SearchListItemView itemView = (SearchListItemView) holder.itemView;
        final Search<Q> search = searches.get(position);
        itemView.setOnActionListener(new OnActionListener<SearchAction, Void>() {
            @Override
            public void onAction(SearchAction action, Void object) {
                if (onSearchActionListener != null) {
                    // The position is read when the action fires, not when the row is bound, so it
                    // reflects any removals made since. It can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    action.setPosition(holder.getAdapterPosition());
                    onSearchActionListener.onAction(action, search);
                }
            }
        });
        binder.bind(search, itemView);
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }

}
