/*
 * Renders Ad items in a RecyclerView through an AdViewBinder, which supplies SnippetView instances
 * and fills them under the given AdViewPolicy. The adapter must call init with a view type before
 * using this delegate. Binding wires each snippet's actions to the ad at that position and
 * forwards them to an optional OnAdActionListener.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.List;

public class AdsAdapterDelegate<A extends Ad> implements AdapterDelegate<List<?>> {

    private Context context;
    private final AdViewBinder adsBinder;
    private OnAdActionListener onAdActionListener;
    private int viewType;

    private AdViewPolicy policy;

    public AdsAdapterDelegate(Context context, AdViewBinder adsBinder,
            AdViewPolicy policy) {
        this.context = context;
        this.adsBinder = adsBinder;
        this.policy = policy;
    }

    /**
     * Must run before getItemViewType is used; until then the view type is the int default 0.
     */
    public void init(int viewType) {
        this.viewType = viewType;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        // Claims every Ad item, so any subclass of Ad is handled here regardless of the A type
        // parameter.
        return items.get(position) instanceof Ad;
    }

    @Override @NonNull public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final SnippetView snippetView = adsBinder.getView(context);
        return new RecyclerView.ViewHolder(snippetView) {
        };
    }

    @Override public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        final SnippetView snippetView = (SnippetView) holder.itemView;
        final Ad ad = (Ad) items.get(position);
        // A fresh listener is attached on every bind because recycled views move between
        // positions; the closure captures the ad at this position.
        snippetView.setOnActionListener(new OnActionListener<AdAction, Void>() {
            @Override public void onAction(AdAction action, Void object) {
                // The field is read at click time, so a listener set after binding still receives
                // actions.
                if (onAdActionListener != null) {
                    onAdActionListener.onAction(action, ad);
                }
            }
        });
        adsBinder.bind(ad, snippetView, policy);
    }

    public boolean allowMultiColumn() {
        return policy.allowMultiColumn();
    }

    @Override public int getSpanSize() {
        // Each ad occupies a single span.
        return 1;
    }

    public void setOnAdActionListener(OnAdActionListener onAdActionListener) {
        this.onAdActionListener = onAdActionListener;
    }
}
