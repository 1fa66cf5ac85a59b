/*
 * Fluent builder for a request-info call on RequestInfoApiClient. The setters store the ad id,
 * type, contact details and callback. apply checks these, flattens the RequestInfo into a string
 * map and sends it all with the callback.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.RequestInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

public class RequestInfoRequest {

    private String adId;
    /**
     * Boxed so that null can mean unset. type(int) autoboxes the value, and assertPreconditions
     * rejects null.
     */
    private Integer type;
    private RequestInfo requestInfo;
    private Callback<Response> callback;

    private RequestInfoApiClient apiClient;

    @Inject public RequestInfoRequest(RequestInfoApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public RequestInfoRequest adId(String adId) {
        this.adId = adId;
        return this;
    }

    public RequestInfoRequest type(int type) {
        this.type = type;
        return this;
    }

    public RequestInfoRequest requestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    public RequestInfoRequest callback(Callback<Response> callback) {
        this.callback = callback;
        return this;
    }

    public void apply() {
        assertPreconditions();

        Map<String, String> options = new HashMap<>();
        // With no requestInfo, an empty map is sent. With one, all five keys are present, and any
        // getter that returns null leaves its key mapped to null.
        if (requestInfo != null) {
            options.put("name", requestInfo.getName());
            options.put("email", requestInfo.getEmail());
            options.put("phone", requestInfo.getTelephone());
            options.put("message", requestInfo.getMessage());
            options.put("impression_id", requestInfo.getImpressionId());
        }

        apiClient.requestInfo(adId, type, options, callback);
    }

    /**
     * Checked in the order adId, type, callback. The first missing field throws
     * InvalidRequestException, and the client is not called.
     */
    private void assertPreconditions() {
        if (adId == null) {
            throw new InvalidRequestException("The ad id must be defined in a Request Info request");
        }
        if (type == null) {
            throw new InvalidRequestException("The type must be defined in a Request Info request");
        }
        if (callback == null) {
            throw new InvalidRequestException("The callback must be defined in a Request Info request");
        }
    }
}
