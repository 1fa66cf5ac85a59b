/*
 * Places a Display of ads as a full-row RecyclerView item. Views come from an injected Provider of
 * DisplayView, and each new view receives the OnAdActionListener held at creation time. Binding
 * hands the Display from the item list to DisplayView.place. setDisplay stores the Display and
 * refreshes the whole adapter given in init.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.DisplayAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.model.Display;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;

import java.util.List;

import javax.inject.Provider;

public class DisplayAdsAdapterDelegate<A extends Ad>
        implements AdapterDelegate<List<?>>, DisplayAdsAdapter<A> {

    private int viewType;
    private Display<A> displayAds;
    private OnAdActionListener<A> onAdActionListener;
    private Provider<DisplayView<A>> displayViewProvider;
    private DelegatesRecyclerAdapter adapter;

    public DisplayAdsAdapterDelegate(Provider<DisplayView<A>> displayViewProvider) {
        this.displayViewProvider = displayViewProvider;
    }

    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    /**
     * Matches any Display item whatever its ad type, since the generic type is erased at runtime.
     */
    @Override public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof Display;
    }

    @Override @NonNull public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DisplayView<A> displayView = displayViewProvider.get();
        // Set once per created view, so setOnAdActionListener must come before holders are
        // created; views already built keep the earlier listener.
        displayView.setOnAdActionListener(onAdActionListener);
        return new RecyclerView.ViewHolder(displayView) {
        };
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        final DisplayView displayView = (DisplayView) holder.itemView;
        final Display display = (Display) items.get(position);
        // Raw types are used here, so the Display's ad type is not checked.
        displayView.place(display);
    }

    @Override public int getSpanSize() {
        // Returns the negative marker instead of 1, unlike the single-column delegates.
        return SPAN_COUNT;
    }

    @Override public void setOnAdActionListener(OnAdActionListener<A> onAdActionListener) {
        this.onAdActionListener = onAdActionListener;
    }

    @Override public void setDisplay(@Nullable Display<A> displayAds) {
        this.displayAds = displayAds;
        // A full data-set refresh rather than a positional notify; it requires init to have
        // supplied the adapter.
        adapter.notifyDataSetChanged();
    }

    @Nullable @Override public Display<A> getDisplay() {
        return displayAds;
    }
}
