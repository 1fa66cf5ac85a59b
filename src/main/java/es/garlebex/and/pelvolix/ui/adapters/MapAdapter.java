/*
 * Lets a map RecyclerView adapter be told when a view holder is destroyed and report its recycled
 * view type.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.support.v7.widget.RecyclerView;

public interface MapAdapter {
    void onDestroyViewHolder(RecyclerView.ViewHolder holder);

    int getItemViewTypeForRecycledListener();
}
