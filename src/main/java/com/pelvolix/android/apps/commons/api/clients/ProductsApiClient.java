/*
 * Adds two calls of the products vertical to those every vertical shares: reporting an ad with a
 * cause, and listing the current country's product categories. The shared calls go through the
 * VerticalApiService handed to the superclass, and these two go through a separate
 * ProductsApiService.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.products.ProductListCategories;
import com.pelvolix.android.apps.commons.api.services.ProductsApiService;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

/**
 * The products vertical: the calls every vertical shares, its categories and its own reports.
 */
public class ProductsApiClient extends VerticalApiClient {

    private final ProductsApiService productsApiService;

    @Inject
    public ProductsApiClient(VerticalApiService apiService, ProductsApiService productsApiService,
                             ApiCommonDataController dataController, PelvolixApp app) {
        super(apiService, dataController, app);
        this.productsApiService = productsApiService;
    }

    public void reportProductsAd(String adId, String cause, Callback<Response> callback) {
        Map<String, String> body = new HashMap<>();
        body.put("country", getCountry());
        // The cause is sent under the key "id", while the ad's own id goes as a separate argument
        // to the service.
        body.put("id", cause);
        productsApiService.reportProductsAd(getToken(), adId, body, callback);
    }

    public void getProductsCategories(Callback<ProductListCategories> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("country", getCountry());
        // Besides the country in params, the tracking id, token, push registration id, push
        // notification id and origin go by position, all read at this call.
        productsApiService.getProductsCategories(getTrackingId(), getToken(), getPushRegistrationId(),
                getPushNotificationId(), getOrigin(), params, callback);
    }
}
