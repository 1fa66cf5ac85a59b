/*
 * Lets a recycler list set, read and remove its related-ads row, and set the listener told of
 * actions on those ads.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.model.Related;

/**
 * The related ads row of a recycler list.
 */
public interface RelatedAdsRecyclerViewAdapter<A extends Ad> {

    void setOnRelatedAdActionListener(OnAdActionListener onAdActionListener);

    Related<A> getRelated();

    void setRelated(Related<A> related);

    void removeRelated();
}
