/*
 * Places one MonetizeView per MonetizeViewFactory.Type into rows of a DelegatesRecyclerAdapter.
 * addMonetizeModel stores a model by type, refreshes the adapter and starts loading the matching
 * view; when the ad loads, the model's row is marked changed so it rebinds. Binding moves the
 * shared view for the model's type into the row's container. The pause, resume and destroy methods
 * forward lifecycle calls to every view in the injected map. init must run before the model
 * methods, since it creates modelMap and stores the adapter.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.MonetizeViewAdapter;
import com.pelvolix.android.apps.commons.ui.model.MonetizeViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MonetizeViewAdapterDelegate implements AdapterDelegate<List<?>>, MonetizeViewAdapter {

    /**
     * Holds one view per type, shared by all holders, so a view shown in one row is moved, not
     * duplicated, when another row binds the same type.
     */
    private Map<MonetizeViewFactory.Type, MonetizeView> monetizeMap;
    /**
     * One model per type, so adding a second model of the same type replaces the first; null until
     * init creates it.
     */
    private Map<MonetizeViewFactory.Type, MonetizeViewModel> modelMap;
    private DelegatesRecyclerAdapter adapter;

    private int viewType;

    @Inject
    public MonetizeViewAdapterDelegate(Map<MonetizeViewFactory.Type, MonetizeView> monetizeMap) {
        this.monetizeMap = monetizeMap;
    }

    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.modelMap = new HashMap<>();
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof MonetizeViewModel;
    }

    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // Full width and content height, so the row takes the size of whatever ad view is placed
        // in it.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonetizeViewHolder(container, monetizeMap);
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        MonetizeViewModel model = ((MonetizeViewModel)items.get(position));
        ((MonetizeViewHolder)holder).setVisibleType(model);
    }

    @Override public int getSpanSize() {
        return -1;
    }

    @Override public void pauseMonetizeViews() {
        // Iterates the injected map rather than modelMap, so views that were never requested also
        // receive the call.
        for (MonetizeView mv: monetizeMap.values()) {
            mv.onPause();
        }
    }

    @Override public void resumeMonetizeViews() {
        for (MonetizeView mv: monetizeMap.values()) {
            mv.onResume();
        }
    }

    @Override public void destroyMonetizeViews() {
        for (MonetizeView mv: monetizeMap.values()) {
            mv.onDestroy();
        }
    }

    @Override public void addMonetizeModel(@NonNull MonetizeViewModel model) {
        modelMap.put(model.getType(), model);
        // The whole list is refreshed before loading starts, and the row is refreshed again
        // through expandAd once the ad reports it has loaded.
        adapter.notifyDataSetChanged();
        requestMonetizeView(model);
    }

    @Nullable
    @Override public MonetizeViewModel getMonetizeModel(MonetizeViewFactory.Type type) {
        return modelMap.get(type);
    }

    @Override public void removeMonetizeType(@NonNull MonetizeViewModel model) {
        int position = adapter.getItems().indexOf(model);

        // A model that is not among the adapter's items is ignored entirely, and its entry stays
        // in modelMap.
        if(position != -1) {
            modelMap.remove(model.getType());
            adapter.notifyItemRemoved(position);
        }
    }

    private static class MonetizeViewHolder extends RecyclerView.ViewHolder {

        private Map<MonetizeViewFactory.Type, MonetizeView> monetizeMap;
        private ViewGroup container;

        public MonetizeViewHolder(FrameLayout container,
                Map<MonetizeViewFactory.Type, MonetizeView> monetizeMap) {
            super(container);
            this.monetizeMap = monetizeMap;
            this.container = container;
        }

        public void setVisibleType(MonetizeViewModel model) {

            MonetizeView view = monetizeMap.get(model.getType());

            // A view can have only one parent and addView throws if it still has one, so the view
            // is first detached from whichever row's container held it before.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            container.removeAllViews();
            container.addView(view);
        }
    }

    private void requestMonetizeView(final MonetizeViewModel model) {
        model.setRequested(true);

        final MonetizeView mv = monetizeMap.get(model.getType());
        mv.getMetadata().setContentUrl(model.getWebUrl());
        // The listener captures this model and replaces any earlier listener on the shared view,
        // so only the most recently requested model of a type is refreshed on load.
        mv.setOnAdLoaded(new MonetizeView.OnAdLoadedListener() {
            @Override public void onAdLoaded(View view) {
                expandAd(model);
            }
        });
        mv.place(model.getQuery(), model.getPage());
    }

    private void expandAd(MonetizeViewModel model) {
        // Looked up at load time because the row may have moved or been removed since the request;
        // -1 means it is gone, and nothing is refreshed.
        int position = adapter.getItems().indexOf(model);
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }

    public interface OnMonetizeViewLoadedListener {
        void onLoaded(MonetizeViewFactory.Type type);
    }
}
