/*
 * Wraps one RelatedAdsAdapter: the listener is forwarded to it, and each bind loads the related
 * ads into it and attaches it to the given view, so every view bound shares that adapter.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.model.Related;
import com.pelvolix.android.apps.commons.ui.widgets.BaseRelatedAdsView;

/**
 * Shows an ad's related ads in a related-ads view, through its one adapter.
 */
public class RelatedAdsViewBinder<A extends Ad> {

    private final RelatedAdsAdapter<A> adapter;

    public RelatedAdsViewBinder(RelatedAdsAdapter<A> adapter) {
        this.adapter = adapter;
    }

    public void setOnAdActionListener(OnAdActionListener<A> onAdActionListener) {
        adapter.setOnRelatedAdActionListener(onAdActionListener);
    }

    public void bind(Related<A> related, BaseRelatedAdsView view) {
        // The data is set before the adapter is attached, so the view receives it already filled.
        adapter.setRelated(related);
        view.setAdapter(adapter);
    }
}
