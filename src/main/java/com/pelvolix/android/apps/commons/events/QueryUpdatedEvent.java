package com.pelvolix.android.apps.commons.events;

import com.pelvolix.android.apps.commons.api.pojos.Query;

/**
 * The query of the shown results changed.
 */
public class QueryUpdatedEvent<Q extends Query> {

    public final Q query;

    public QueryUpdatedEvent(Q query) {
        this.query = query;
    }
}
