package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.pelvolix.android.apps.commons.api.ApiCommonDataController;

import java.util.Map;

import javax.inject.Inject;

import retrofit.client.Response;
import rx.Observable;

/**
 * The homes vertical's ads: the calls every vertical shares, for the home type the user chose
 * unless the query names one.
 */
public class HomesApiClient extends VerticalApiClient {

    @Inject
    public HomesApiClient(VerticalApiService apiService, ApiCommonDataController dataController, PelvolixApp app) {
        super(apiService, dataController, app);
    }

    @Override
    public Observable<Response> getAds(Map<String, String> queryParams) {
        if (!queryParams.containsKey("type")) {
            queryParams.put("type", Integer.toString(getPreferences().getInt("homes_type")));
        }
        return super.getAds(queryParams);
    }
}
