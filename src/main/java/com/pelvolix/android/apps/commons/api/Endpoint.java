package com.pelvolix.android.apps.commons.api;

/**
 * Base address of the API. The developer settings set another one and then rebuild the object
 * graph, since the RestAdapter reads it once.
 */
public final class Endpoint {

    public static final String PRODUCTION = "https://api.pelvolix.com/";

    public static String endpoint = PRODUCTION;

    private Endpoint() {
    }

    public static String getEndpoint() {
        return endpoint;
    }
}
