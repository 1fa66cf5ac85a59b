/*
 * Fetches the configuration through ConfigurationApiClient and delivers the result to a Retrofit
 * callback, which must be set with callback() before request() is called. request() throws
 * InvalidRequestException when no callback was set, before the client is reached.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.Configuration;

import javax.inject.Inject;

import retrofit.Callback;

public class ConfigurationRequest {

    private ConfigurationApiClient apiClient;
    /**
     * Stays null until callback() is called, and request() refuses to run without it.
     */
    private Callback<Configuration> callback;

    @Inject public ConfigurationRequest(ConfigurationApiClient apiClient) {
        this.apiClient = apiClient;
    }

    // Setters
    public ConfigurationRequest callback(Callback<Configuration> callback) {
        this.callback = callback;
        return this;
    }

    // Requests
    public void request() {
        assertPreconditions();

        apiClient.getConfiguration(callback);
    }

    // Method to check the request for errors
    private void assertPreconditions() {
        if (callback == null) {
            throw new InvalidRequestException("A Callback must be defined in a Configuration request");
        }
    }
}
