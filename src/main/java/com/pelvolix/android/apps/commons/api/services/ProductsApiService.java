/*
 * Retrofit interface for the products vertical. One call lists product categories and the other
 * files a report against an ad. Both report their results through Callbacks.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.products.ProductListCategories;

import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface ProductsApiService {

    /**
     * Tracking, push registration, push notification and origin values are sent as headers. Each
     * entry in params becomes one query parameter.
     */
    @GET("/v2/products/types")
    public void getProductsCategories(@Header("X-Tracking") String xTracking,
                                      @Header("X-Client-ID") String xClient,
                                      @Header("X-Push-Registration-ID") String xPushRegistrationId,
                                      @Header("X-Push-Notification-ID") String xPushNotificationId,
                                      @Header("X-Origin") String xOrigin,
                                      @QueryMap Map<String, String> params,
                                      Callback<ProductListCategories> productListCategoriesCallback);

    /**
     * The ad id fills the path and the report fields go in the body map. The raw Response is
     * returned because no typed result is parsed.
     */
    @POST("/v2/products/ads/{id}/reports")
    public void reportProductsAd(@Header("X-Client-ID") String xClient,
                      @Path("id") String adId,
                      @Body Map<String, String> body,
                      Callback<Response> responseCallback);

}
