/*
 * Fluent builder for a points-of-interest query. Each category method appends its type to one
 * pipe-separated string, and latitude and longitude set the centre point. pois passes all three
 * values, plus the caller's callback, to PoisApiClient. A reused instance keeps the categories it
 * already collected.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.PoisApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.Poi;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;

public class PoisRequest {

    public static final String POI_SCHOOL = "school";
    public static final String POI_HOSPITAL = "hospital";
    public static final String POI_SUPERMARKET = "supermarket";

    /**
     * Stays null until a category is added, so calling pois with no category sends null to the
     * client.
     */
    private String pois = null;
    /**
     * Unset coordinates default to 0.0 and are sent unchanged.
     */
    private double latitude;
    private double longitude;
    private PoisApiClient apiClient;

    @Inject public PoisRequest(PoisApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public PoisRequest schools() {
        addPoi(POI_SCHOOL);
        return this;
    }

    public PoisRequest hospital() {
        addPoi(POI_HOSPITAL);
        return this;
    }

    public PoisRequest supermarket() {
        addPoi(POI_SUPERMARKET);
        return this;
    }

    public PoisRequest latitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public PoisRequest longitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public void pois(Callback<List<Poi>> callback) {
        assertPreconditions();
        apiClient.getMapPois(pois, latitude, longitude, callback);
    }

    private void assertPreconditions() throws InvalidRequestException {}

    /**
     * Joins categories with "|": schools() then supermarket() gives "school|supermarket".
     * Repeating a category repeats it in the string, e.g. "school|school".
     */
    private void addPoi(String poi) {
        if(pois == null) {
            pois = poi;
        } else {
            pois += "|"+poi;
        }
    }

}
