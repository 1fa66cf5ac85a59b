/*
 * Lets a screen set who hears ad actions, and set or read the Display of sponsored ads the adapter
 * shows.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.model.Display;

/**
 * The sponsored block among the results.
 */
public interface DisplayAdsAdapter<A extends Ad> {

    void setOnAdActionListener(OnAdActionListener<A> onAdActionListener);

    void setDisplay(Display<A> display);

    Display<A> getDisplay();
}
