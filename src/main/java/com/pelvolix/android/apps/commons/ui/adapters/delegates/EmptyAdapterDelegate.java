/*
 * Renders Ad items as a blank full-width view one pixel tall, with no data bound.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

public class EmptyAdapterDelegate implements AdapterDelegate<List<?>> {

    private Context context;

    public EmptyAdapterDelegate(Context context) {
        this.context = context;
    }

    @Override public int getItemViewType() {
        // A fixed view type instead of one assigned through init, so this delegate needs no init
        // call.
        return Integer.MAX_VALUE;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        // Same match rule as AdsAdapterDelegate: every Ad item.
        return items.get(position) instanceof Ad;
    }

    @Override public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = new View(context);
        // Margin-capable params one pixel high, so the row takes almost no space.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override public int getSpanSize() {
        return 1;
    }
}
