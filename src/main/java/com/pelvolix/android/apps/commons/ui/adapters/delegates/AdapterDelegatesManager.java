/*
 * Keeps one AdapterDelegate per view type and dispatches to it: getItemViewType asks each delegate
 * whether it handles a row, and the type it returns later picks the delegate that creates, binds
 * and sizes that row's holder. A view type with no delegate, or a row that no delegate claims,
 * throws IllegalArgumentException.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Routes each row of a list to the delegate that draws it, by the delegates' view types.
 */
public class AdapterDelegatesManager<T> {

    private final SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();

    public void addDelegate(@NonNull AdapterDelegate<T> delegate) {
        // A second delegate for a view type already taken is rejected rather than replacing the
        // first.
        if (delegates.get(delegate.getItemViewType()) != null) {
            throw new IllegalArgumentException("Two delegates for view type " + delegate.getItemViewType());
        }
        delegates.put(delegate.getItemViewType(), delegate);
    }

    public int getItemViewType(@NonNull T items, int position) {
        // SparseArrayCompat iterates its keys in ascending order, so when several delegates claim
        // a row the lowest view type wins; with types 1 and 3 both matching, 1 is returned.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No delegate for the row at position " + position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getDelegate(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Uses the type the holder was created with, not a fresh lookup on items.
        getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }

    /**
     * The columns a row of this type takes, or AdapterDelegate.SPAN_COUNT for the whole width.
     */
    public int getSpanSize(int viewType) {
        return getDelegate(viewType).getSpanSize();
    }

    private AdapterDelegate<T> getDelegate(int viewType) {
        AdapterDelegate<T> delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No delegate for view type " + viewType);
        }
        return delegate;
    }
}
