package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;

/**
 * Told when the user takes an action on an ad of a list.
 */
public interface OnAdActionListener<A extends Ad> {

    void onAction(AdAction action, A ad);
}
