/*
 * Shows a list of ads, one row per ad; each row is a SnippetView that the AdViewBinder creates and
 * fills under the given AdViewPolicy. setRelated swaps in the ads of a Related value and refreshes
 * the list. Actions raised inside a row are forwarded, together with that row's ad, to the
 * listener set through setOnRelatedAdActionListener.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.model.Related;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.ArrayList;
import java.util.List;

public class RelatedAdsListAdapter<A extends Ad> extends BaseAdapter implements RelatedAdsAdapter<A> {

    /**
     * Starts empty, so getCount returns 0 until setRelated is called.
     */
    private List<A> ads;
    private AdViewBinder binder;
    private Context context;
    private AdViewPolicy policy;
    private OnAdActionListener onAdActionListener;

    public RelatedAdsListAdapter(Context context, AdViewBinder binder, AdViewPolicy policy) {
        this.ads = new ArrayList<>();
        this.context = context;
        this.binder = binder;
        this.policy = policy;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View container, ViewGroup parent) {
        final SnippetView adItemView = binder.getView(context);
        final Ad ad = ads.get(position);
        // The listener captures this row's ad but reads onAdActionListener only when an action
        // fires. A listener set after the rows are built therefore still receives their actions,
        // and with no listener set the actions are dropped.
        adItemView.setOnActionListener(new OnActionListener<AdAction, Void>() {
            @Override
            public void onAction(AdAction action, Void object) {
                if (onAdActionListener != null) {
                    onAdActionListener.onAction(action, ad);
                }
            }
        });

        binder.bind(ad, adItemView, policy);

        return adItemView;
    }

    @Override
    public void setOnRelatedAdActionListener(OnAdActionListener onAdActionListener) {
        this.onAdActionListener = onAdActionListener;
    }

    @Override
    public void setRelated(Related<A> related) {
        // The list returned by getAds is stored as the new backing list, and getView indexes into
        // it by position.
        ads = related.getAds();
        notifyDataSetChanged();
    }
}
