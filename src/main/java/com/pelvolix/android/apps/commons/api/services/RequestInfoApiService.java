/*
 * Retrofit interface that submits an application for one ad. The vertical and ad id fill the path,
 * the client id goes as a header and the form fields go in the body map. The raw Response arrives
 * through the Callback.
 */
package com.pelvolix.android.apps.commons.api.services;

import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

public interface RequestInfoApiService {

    @POST("/v2/{verticalName}/ads/{adId}/apply")
    public void applyForAd(@Path("verticalName") String verticalName,
                           @Path("adId") String adId,
                           @Header("X-Client-ID") String clientId,
                           @Body Map<String, String> body,
                           Callback<Response> response);
}
