/*
 * Draws a plain horizontal separator row for DividerViewModel items. The view is created once per
 * holder with a fixed size and colour, so binding has nothing to set. init stores the view type
 * and adapter.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.DividerViewAdapter;
import com.pelvolix.android.apps.commons.ui.model.DividerViewModel;

import java.util.List;

import javax.inject.Inject;

public class DividerAdapterDelegate implements AdapterDelegate<List<?>>, DividerViewAdapter {

    private int viewType;
    private DelegatesRecyclerAdapter adapter;

    @Inject public DividerAdapterDelegate() {
    }

    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        // Claims only DividerViewModel items.
        return items.get(position) instanceof DividerViewModel;
    }

    @Override public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Built from the parent's context rather than an injected one.
        View view = new View(parent.getContext());
        // Full width and 10 pixels tall; LayoutParams sizes are raw pixels, not
        // density-independent units.
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.color.gray_light);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {

    }

    @Override public int getSpanSize() {
        // Uses the negative span marker rather than a one-column span.
        return SPAN_COUNT;
    }
}
