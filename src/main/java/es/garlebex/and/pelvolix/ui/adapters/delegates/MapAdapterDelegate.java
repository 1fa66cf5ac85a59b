/*
 * Renders HomescreenMapViewModel items in a delegating RecyclerView adapter as MapCardView cards.
 * isForViewType claims positions by item class. Each holder then goes through onCreateViewHolder,
 * onBindViewHolder and onDestroyViewHolder, which call the card's onCreate, onRestore and onClear
 * respectively.
 */
package es.garlebex.and.pelvolix.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdapterDelegate;

import es.garlebex.and.pelvolix.ui.adapters.MapAdapter;
import es.garlebex.and.pelvolix.ui.model.HomescreenMapViewModel;
import es.garlebex.and.pelvolix.ui.widgets.homescreen.MapCardView;

import java.util.List;

import javax.inject.Inject;

public class MapAdapterDelegate implements AdapterDelegate<List<?>>, MapAdapter {

    private DelegatesRecyclerAdapter adapter;
    private int viewType;
    private Context context;

    @Inject
    public MapAdapterDelegate(@ForActivityContext Context context) {
        this.context = context;
    }

    /**
     * Both view type getters return the value stored here, so they report 0 until init is called.
     */
    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getItemViewTypeForRecycledListener() {
        return viewType;
    }

    @Override
    public boolean isForViewType(@NonNull List<?> items, int position) {
        // Only the item's class decides ownership, and position must be a valid index or List.get
        // throws.
        return items.get(position) instanceof HomescreenMapViewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MapCardView mapView = new MapCardView(context);
        mapView.onCreate();
        // ViewHolder is abstract, so an empty anonymous subclass wraps the card.
        return new RecyclerView.ViewHolder(mapView) {};
    }

    @Override
    public void onBindViewHolder(
            @NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder) {

        // The item at position is not read, so binding only restores the card. The cast relies on
        // the holder having come from onCreateViewHolder.
        MapCardView mapView = (MapCardView) holder.itemView;
        mapView.onRestore();
    }

    @Override
    public void onDestroyViewHolder(RecyclerView.ViewHolder holder) {
        if (holder.itemView != null) {
            MapCardView mapView = (MapCardView) holder.itemView;
            mapView.onClear();
        }
    }

    @Override
    public int getSpanSize() {
        return 1;
    }

}
