/*
 * Retrofit interface for two kinds of autocomplete: geographic suggestions from the where text and
 * term suggestions from the what text. Each is scoped to a vertical and a country. Both methods
 * return List<Suggestion> directly instead of taking a Callback. In Retrofit 1 this makes them
 * synchronous, so they block the calling thread and belong off the Android main thread.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.Suggestion;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface SuggestApiService {

    @GET("/v2/geo/suggester/{vertical}")
    public List<Suggestion> getGeoSuggester(@Path("vertical") String vertical,
                                            @Header("X-Client-ID") String clientId,
                                            @Header("X-Origin") String origin,
                                            @Query("country") String country,
                                            @Query("where") String where);

    /**
     * Uses the same headers and country as the geo call; the path differs, and the typed text is
     * sent as what.
     */
    @GET("/v2/suggester/what/{vertical}")
    public List<Suggestion> getWhatSuggester(@Path("vertical") String vertical,
                                             @Header("X-Client-ID") String clientId,
                                             @Header("X-Origin") String origin,
                                             @Query("country") String country,
                                             @Query("what") String what);

}
