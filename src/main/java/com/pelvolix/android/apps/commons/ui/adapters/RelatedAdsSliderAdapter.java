/*
 * Fits the slider adapter to the RelatedAdsAdapter contract. The related-ad listener becomes the
 * parent's ad listener, and setRelated stores the Related value and passes its ads to the parent's
 * update.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.model.Related;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

public class RelatedAdsSliderAdapter<A extends Ad> extends AdsSliderAdapter<A> implements RelatedAdsAdapter<A> {

    private Related<A> relatedAds;

    public RelatedAdsSliderAdapter(Context context, AdViewBinder binder, AdViewPolicy policy) {
        super(context, binder, policy);
    }

    @Override
    public void setOnRelatedAdActionListener(OnAdActionListener onAdActionListener) {
        super.setOnAdActionListener(onAdActionListener);
    }

    @Override
    public void setRelated(Related<A> relatedAds) {
        this.relatedAds = relatedAds;
        update(relatedAds.getAds());
    }
}
