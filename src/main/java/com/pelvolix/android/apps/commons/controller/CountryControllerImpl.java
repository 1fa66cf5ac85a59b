/*
 * Stores the selected country in preferences and then notifies each registered interceptor, in the
 * order they were added. Interceptors are kept without duplicates.
 */
package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.Preferences;

import java.util.ArrayList;
import java.util.List;

public class CountryControllerImpl implements CountryController {

    /**
     * Ordered list; notifications follow insertion order.
     */
    private final List<CountryInterceptor> interceptorsList = new ArrayList<>();
    private final Preferences preferences;

    public CountryControllerImpl(Preferences preferences) {
        this.preferences = preferences;
    }


    @Override
    public void updateCountry(String country) {

        // Written before notifying, so interceptors that read preferences see the new country.
        preferences.setCountry(country);

        for (CountryInterceptor interceptor : interceptorsList) {
            interceptor.onCountryChanged(country);
        }
    }

    @Override
    public void addCountryInterceptor(CountryInterceptor interceptor) {
        // Removing first prevents duplicates, and an interceptor added again moves to the end of
        // the notification order.
        interceptorsList.remove(interceptor);
        interceptorsList.add(interceptor);
    }

    @Override
    public void removeCountryInterceptor(CountryInterceptor interceptor) {

        interceptorsList.remove(interceptor);
    }
}
