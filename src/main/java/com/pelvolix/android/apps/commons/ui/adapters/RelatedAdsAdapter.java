package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.model.Related;

/**
 * The ads related to an ad, in a list or a slider.
 */
public interface RelatedAdsAdapter<A extends Ad> {

    void setOnRelatedAdActionListener(OnAdActionListener onAdActionListener);

    void setRelated(Related<A> related);
}
