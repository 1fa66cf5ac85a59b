/*
 * Fans a single country change out to three collaborators. Each onCountryChanged call passes the
 * same country string to the configuration, the A/B test platform and the key logger, in that
 * order.
 */
package com.pelvolix.android.apps.commons.listener;

import com.pelvolix.android.apps.commons.controller.ConfController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform;

public class CountryChangeListener implements CountryController.CountryInterceptor {

    private final ConfController confController;
    private final TestsPlatform testPlatform;
    private final KeysLogger keysLogger;
    public CountryChangeListener(ConfController confController, TestsPlatform testPlatform, KeysLogger keysLogger) {
        this.confController = confController;
        this.testPlatform = testPlatform;
        this.keysLogger = keysLogger;
    }

    /**
     * The configuration update runs before the test platform and the logger see the country, and
     * an exception from an earlier call stops the later ones.
     */
    @Override
    public void onCountryChanged(String country) {
        confController.update(country);
        testPlatform.updateCountry(country);
        keysLogger.countryChange(country);

    }
}
