package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * The homes vertical's ads: the calls every vertical shares.
 */
public class HomesApiClient extends VerticalApiClient {

    @Inject
    public HomesApiClient(VerticalApiService apiService, ApiCommonDataController dataController, PelvolixApp app) {
        super(apiService, dataController, app);
    }
}
