/*
 * Unchecked error that getSearchFromCursor may throw; the search readers catch and report it.
 */
package com.pelvolix.android.apps.commons.database;

public class QueryNotFoundException extends RuntimeException{

    public QueryNotFoundException(String error) {
        super(error);
    }

}
