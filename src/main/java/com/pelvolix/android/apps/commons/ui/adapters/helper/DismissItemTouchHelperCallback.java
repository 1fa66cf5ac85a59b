/*
 * Drives an ItemTouchHelper so that only rows whose view type matches some adapter's
 * getItemViewTypeForDismiss can be swiped, and a finished swipe goes to that adapter's dismiss
 * with the row's adapter position. Drag is never enabled.
 */
package com.pelvolix.android.apps.commons.ui.adapters.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;

import java.util.List;

/**
 * Lets a swipe to either side dismiss the rows of the given adapters, and no other row.
 */
public class DismissItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final List<DismissibleAdapter> adapters;

    public DismissItemTouchHelperCallback(List<DismissibleAdapter> adapters) {
        this.adapters = adapters;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A flag value of 0 turns off both drag and swipe for rows that no adapter claims.
        return adapterFor(viewHolder) == null ? 0
                : makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        DismissibleAdapter adapter = adapterFor(viewHolder);
        if (adapter != null) {
            adapter.dismiss(viewHolder.getAdapterPosition());
        }
    }

    private DismissibleAdapter adapterFor(RecyclerView.ViewHolder viewHolder) {
        // If several adapters share a view type, the first one in list order wins.
        for (DismissibleAdapter adapter : adapters) {
            if (adapter.getItemViewTypeForDismiss() == viewHolder.getItemViewType()) {
                return adapter;
            }
        }
        return null;
    }
}
