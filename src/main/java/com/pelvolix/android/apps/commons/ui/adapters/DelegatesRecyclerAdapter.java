/*
 * Passes every adapter call to an AdapterDelegatesManager keyed by view type, over the list
 * getItems returns at the moment of the call. Widths come from the delegates' spans: in a
 * GridLayoutManager each row takes its span limited to the grid's columns, and in a staggered grid
 * a row spans the full width only when its span is SPAN_COUNT.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdapterDelegatesManager;

import java.util.List;

/**
 * A list whose rows are drawn by delegates, one per view type; subclasses register them and give
 * the rows. A row whose delegate's span is AdapterDelegate.SPAN_COUNT takes the whole width of a
 * grid.
 */
public abstract class DelegatesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclasses register their delegates here before the list is shown; the manager maps each row
     * to a view type and holder.
     */
    protected final AdapterDelegatesManager<List<?>> delegatesManager = new AdapterDelegatesManager<>();
    /**
     * The context is the subclasses' to keep, for the delegates they build.
     */
    public DelegatesRecyclerAdapter(Context context) {
    }

    /**
     * Read on every count, type and bind call, so it must not be null and must match the changes
     * last notified to the adapter.
     */
    public abstract List<?> getItems();

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(getItems(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A staggered grid has no span lookup, so full width is set on the holder's own layout
        // params at each bind.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams())
                    .setFullSpan(delegatesManager.getSpanSize(holder.getItemViewType()) == AdapterDelegate.SPAN_COUNT);
        }
        delegatesManager.onBindViewHolder(getItems(), position, holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            // Only a GridLayoutManager already set when the adapter attaches gets this lookup; a
            // manager set later keeps its default spans.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int span = delegatesManager.getSpanSize(getItemViewType(position));
                    // A span of 0 becomes 1, and in a 2-column grid any span above 2 other than
                    // SPAN_COUNT becomes 2.
                    return span == AdapterDelegate.SPAN_COUNT ? manager.getSpanCount()
                            : Math.min(Math.max(span, 1), manager.getSpanCount());
                }
            });
        }
    }
}
