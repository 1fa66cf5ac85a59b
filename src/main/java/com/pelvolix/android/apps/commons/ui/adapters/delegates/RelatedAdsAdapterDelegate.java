/*
 * Shows a RelatedAdsSliderView row for each Related item and fills it through a
 * RelatedAdsViewBinder, which the caller supplies along with the context and AbTestManager. The
 * constructor has no injection annotation, so whoever builds the delegate passes these in and then
 * calls init with the view type. The ad action listener reaches the binder when a holder is
 * created, not when the listener is set.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.model.Related;
import com.pelvolix.android.apps.commons.ui.widgets.RelatedAdsSliderView;

import java.util.List;

public class RelatedAdsAdapterDelegate<A extends Ad> implements AdapterDelegate<List<?>> {

    private final Context context;
    /**
     * One binder serves every row this delegate creates, so the listener given to it applies to
     * all of them.
     */
    private final RelatedAdsViewBinder<A> relatedBinder;
    private final AbTestManager testsManager;

    private DelegatesRecyclerAdapter adapter;
    private OnAdActionListener<A> onAdActionListener;

    private int viewType;

    public RelatedAdsAdapterDelegate(Context context, RelatedAdsViewBinder relatedBinder,
            AbTestManager testsManager) {
        this.context = context;
        this.relatedBinder = relatedBinder;
        this.testsManager = testsManager;
    }

    public void init(int viewType) {
        this.viewType = viewType;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof Related;
    }

    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RelatedAdsSliderView relatedAdsView = new RelatedAdsSliderView(context);
        // Copies the current listener into the shared binder on each create, so a listener set
        // after the last holder was made takes effect only when another holder is created.
        relatedBinder.setOnAdActionListener(onAdActionListener);
        return new RecyclerView.ViewHolder(relatedAdsView){};
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        RelatedAdsSliderView relatedView = (RelatedAdsSliderView) holder.itemView;
        Related related = (Related) items.get(position);
        // A recycled slider is rebound with the new Related item through the same shared binder.
        relatedBinder.bind(related, relatedView);
    }

    @Override public int getSpanSize() {
        return 1;
    }

    public void setOnAdActionListener(OnAdActionListener<A> onAdActionListener) {
        this.onAdActionListener = onAdActionListener;
    }

}
