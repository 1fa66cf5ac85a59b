/*
 * Asks for the vertical's configuration, sending the vertical name, token, origin and country as
 * read at call time, and delivers the result to the given Retrofit callback.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.Configuration;
import com.pelvolix.android.apps.commons.api.services.ConfigurationApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * The configuration of the vertical in the current country.
 */
public class ConfigurationApiClient extends BaseApiClient {

    private final ConfigurationApiService apiService;

    @Inject
    public ConfigurationApiClient(ConfigurationApiService apiService, ApiCommonDataController dataController,
                                  PelvolixApp app) {
        super(dataController, app.apiToken);
        this.apiService = apiService;
    }

    public void getConfiguration(Callback<Configuration> callback) {
        // The service takes these values by position, so this order has to match the parameters
        // declared on its getConfiguration.
        apiService.getConfiguration(getVerticalName(), getToken(), getOrigin(), getCountry(), callback);
    }
}
