package com.pelvolix.android.apps.commons.controller;

/**
 * Changes the country the app works in, and tells the interceptors.
 */
public interface CountryController {

    void updateCountry(String country);

    void addCountryInterceptor(CountryInterceptor interceptor);

    void removeCountryInterceptor(CountryInterceptor interceptor);

    /**
     * Told after the new country is stored.
     */
    interface CountryInterceptor {
        void onCountryChanged(String country);
    }
}
