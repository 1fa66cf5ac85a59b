/*
 * Carries the searches that have new ads, typed by the vertical's query class, in one public final
 * field.
 */
package com.pelvolix.android.apps.commons.events;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import java.util.List;

/**
 * The searches that have new ads.
 */
public class SearchesWithNewAdsEvent<Q extends Query> {

    public final List<Search<Q>> searches;

    public SearchesWithNewAdsEvent(List<Search<Q>> searches) {
        this.searches = searches;
    }
}
