package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * A list of ads whose ads can be discarded, and brought back.
 */
public interface AdsAdapter<A extends Ad> {

    void discardAd(A ad);

    void undoDiscardAd(A ad);

    void setOnAdActionListener(OnAdActionListener onAdActionListener);

    boolean allowMultiColumn();
}
