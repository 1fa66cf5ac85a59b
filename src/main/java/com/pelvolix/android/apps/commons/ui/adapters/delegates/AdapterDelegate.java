/*
 * Contract for one row kind of a delegating RecyclerView adapter: its view type, span size, which
 * positions it claims, and how it creates and binds holders.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface AdapterDelegate<T> {

    /**
     * Negative span marker, returned in place of a real column count.
     */
    int SPAN_COUNT = -1;

    int getItemViewType();

    int getSpanSize();

    boolean isForViewType(@NonNull T items, int position);

    @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);
}
