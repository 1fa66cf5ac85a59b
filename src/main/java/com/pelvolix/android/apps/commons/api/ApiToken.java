package com.pelvolix.android.apps.commons.api;

/**
 * Marker for the API token binding of PelvolixApiModule; the clients send PelvolixApp.apiToken.
 */
public class ApiToken {
}
