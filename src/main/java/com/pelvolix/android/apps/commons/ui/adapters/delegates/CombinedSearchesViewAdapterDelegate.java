/*
 * Shows a card of saved search combinations as one RecyclerView row and keeps the adapter informed
 * as that row appears, changes or goes away. showSearches builds a CombinedSearchesViewModel from
 * the new searches. setModel or removeModel then store it and send the matching notifyItem call,
 * using the model's index in the adapter's item list. init must supply the view type and the
 * DelegatesRecyclerAdapter before any of this runs.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.CombinedSearchesViewAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.model.CombinedSearchesViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.card.CombinedSearchesCardView;

import java.util.List;

import javax.inject.Inject;

public class CombinedSearchesViewAdapterDelegate
        implements AdapterDelegate<List<?>>, CombinedSearchesViewAdapter {

    private OnSearchActionListener onSearchesActionListener;
    /**
     * The single row model this delegate currently owns; null means there is no card row.
     */
    private CombinedSearchesViewModel viewModel;
    private int viewType;
    private Context context;
    private DelegatesRecyclerAdapter adapter;

    @Inject public CombinedSearchesViewAdapterDelegate(@ForActivityContext Context context) {
        this.context = context;
    }

    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof CombinedSearchesViewModel;
    }

    @Override public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final CombinedSearchesCardView combinedSearchesView = new CombinedSearchesCardView(context);
        return new RecyclerView.ViewHolder(combinedSearchesView) {
        };
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        // The card is filled from the model in the list at this position, not from the viewModel
        // field.
        final CombinedSearchesCardView combinedSearchesView = (CombinedSearchesCardView) holder.itemView;
        final CombinedSearchesViewModel model = (CombinedSearchesViewModel)items.get(position);
        combinedSearchesView.setSearches(model.getSearches());
        // The listener is handed over on each bind, so one set later only reaches cards bound
        // after that.
        combinedSearchesView.setOnSearchActionListener(onSearchesActionListener);
    }

    @Override public int getSpanSize() {
        return 1;
    }

    @Override public CombinedSearchesViewModel getViewModel() {
        return viewModel;
    }

    @Override public void showEmptyState(boolean show) {

    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showError(String message) {

    }

    @Override
    public void setOnSearchesActionListener(OnSearchActionListener<Query> onSearchActionListener) {
        this.onSearchesActionListener = onSearchActionListener;
    }

    private void setModel(CombinedSearchesViewModel model) {
        // Replacing: the old model's index is read before the swap, and that slot is reported as
        // changed.
        if (viewModel != null) {
            int position = adapter.getItems().indexOf(viewModel);
            viewModel = model;
            adapter.notifyItemChanged(position);
        } else {
            // Inserting: the model is stored before its index is looked up; if the list does not
            // contain it, indexOf gives -1.
            viewModel = model;
            int position = adapter.getItems().indexOf(model);
            adapter.notifyItemInserted(position);
        }
    }

    private void removeModel() {
        if (viewModel != null) {
            int position = adapter.getItems().indexOf(viewModel);
            viewModel = null;
            adapter.notifyItemRemoved(position);
        }
    }

    @Override public void removeSearchItem(Search<Query> searchItem) {

    }

    @Override public void showSearches(List<Search<Query>> searches, List<Search<Query>> newSearches) {
        // Only newSearches is read, and the searches argument is ignored. An empty list removes
        // the card, while a list of two entries becomes a new model that replaces or inserts the
        // row.
        if (newSearches.isEmpty()) {
            removeModel();
        } else setModel(new CombinedSearchesViewModel(newSearches));
    }
}
