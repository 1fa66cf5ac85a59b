/*
 * Adapts SectionHeaderViewModel entries into header rows of a delegating RecyclerView adapter.
 * isForViewType claims entries of that type, onCreateViewHolder builds a SectionHeaderView from
 * the parent's context, and onBindViewHolder labels that view and hands it the model. The view
 * type and adapter arrive through init after construction, because the injected constructor takes
 * no arguments, so init has to be called before getItemViewType is used.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SectionHeaderViewAdapter;
import com.pelvolix.android.apps.commons.ui.model.SectionHeaderViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.SectionHeaderView;

import java.util.List;

import javax.inject.Inject;

public class SectionHeaderAdapterDelegate implements AdapterDelegate<List<?>>,
        SectionHeaderViewAdapter {

    private int viewType;
    private DelegatesRecyclerAdapter adapter;

    @Inject
    public SectionHeaderAdapterDelegate() {
    }

    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof SectionHeaderViewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final SectionHeaderView sectionHeaderView = new SectionHeaderView(parent.getContext());
        return new RecyclerView.ViewHolder(sectionHeaderView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, final int position, @NonNull RecyclerView.ViewHolder holder) {
        final SectionHeaderView saveSearchView = (SectionHeaderView) holder.itemView;
        // The content description carries the adapter position, for example "header_3" at position
        // 3, so each header can be told apart by its place in the list.
        saveSearchView.setContentDescription("header_" + position);
        saveSearchView.update((SectionHeaderViewModel)items.get(position));
    }

    @Override
    public int getSpanSize() {
        // Returns -1, where the search delegate returns 1.
        return -1;
    }
}
