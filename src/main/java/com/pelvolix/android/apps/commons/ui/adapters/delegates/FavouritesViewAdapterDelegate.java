/*
 * Shows a card of favourite ads as one RecyclerView row and keeps the adapter informed when that
 * row appears, changes or disappears. updateFavourites wraps the list in a FavouritesViewModel or
 * drops it. setModel and removeModel keep the viewModel field and the adapter's notifications in
 * step, locating the row by the model's index in the adapter's item list. The fields are
 * protected, so subclasses share this state.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.FavouritesViewAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.model.FavouritesViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView;

import java.util.List;

public class FavouritesViewAdapterDelegate<A extends Ad> implements AdapterDelegate<List<?>>,
        FavouritesViewAdapter<A> {

    protected int viewType;
    protected Context context;
    protected OnFavouritesActionListener<A> actionListener;
    protected FavouritesViewModel viewModel;
    protected DelegatesRecyclerAdapter adapter;

    public FavouritesViewAdapterDelegate(Context context) {
        this.context = context;
    }

    /**
     * Must run before updateFavourites, whose helpers dereference the adapter.
     */
    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof FavouritesViewModel;
    }

    @Override @NonNull public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final FavouritesCardView view = new FavouritesCardView(context);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        final FavouritesCardView view = (FavouritesCardView) holder.itemView;
        // Unchecked cast; the ad type is not verified at runtime.
        final FavouritesViewModel<A> model = (FavouritesViewModel<A>) items.get(position);
        view.setFavourites(model.getFavourites());
        // Handed over on each bind, so a listener set later reaches only cards bound afterwards.
        view.setOnFavouritesActionListener(actionListener);
    }

    @Override public int getSpanSize() {
        return 1;
    }

    @Override public FavouritesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setOnFavouritesActionListener(OnFavouritesActionListener<A> onFavouritesActionListener) {
        this.actionListener = onFavouritesActionListener;
    }

    private void removeModel() {
        if (viewModel != null) {
            // The index is read while the field still holds the model; after nulling, indexOf
            // would look for null.
            int position = adapter.getItems().indexOf(viewModel);
            viewModel = null;
            adapter.notifyItemRemoved(position);
        }
    }

    @Override public void updateFavourites(List<A> favourites) {
        // Null and empty lists both remove the row, while a list of three favourites becomes a new
        // model that replaces or inserts it.
        if (favourites == null || favourites.isEmpty()) {
            removeModel();
        } else {
            setModel(new FavouritesViewModel<>(favourites));
        }
    }

    private void setModel(FavouritesViewModel model) {
        if (viewModel != null) {
            // The old model's index is taken before the swap, and that slot is reported as
            // changed.
            int position = adapter.getItems().indexOf(viewModel);
            viewModel = model;
            adapter.notifyItemChanged(position);
        } else {
            viewModel = model;
            int position = adapter.getItems().indexOf(model);
            adapter.notifyItemInserted(position);
        }
    }
}
