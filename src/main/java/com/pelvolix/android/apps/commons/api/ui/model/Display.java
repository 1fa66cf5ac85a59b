package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

/**
 * A sponsored block shown among the results: its title, subtitle, logo address and ads.
 */
public interface Display<A extends Ad> {

    String getTitle();

    String getSubtitle();

    String getLogo();

    List<A> getAds();
}
