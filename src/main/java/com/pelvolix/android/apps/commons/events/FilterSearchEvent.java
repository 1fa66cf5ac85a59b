package com.pelvolix.android.apps.commons.events;

import com.pelvolix.android.apps.commons.api.pojos.Query;

/**
 * The advanced search asks for a search with its filters.
 */
public class FilterSearchEvent<Q extends Query> {

    public final Q query;

    public FilterSearchEvent(Q query) {
        this.query = query;
    }
}
