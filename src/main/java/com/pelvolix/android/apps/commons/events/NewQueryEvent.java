/*
 * Event that carries one query object, typed by a Query subtype, in a public mutable field.
 */
package com.pelvolix.android.apps.commons.events;

import com.pelvolix.android.apps.commons.api.pojos.Query;

public class NewQueryEvent<Q extends Query> {

    //region Attribute

    public Q query;

    //endregion

    //region Constructor

    public NewQueryEvent(Q query){
        this.query = query;
    }

    //endregion

}
