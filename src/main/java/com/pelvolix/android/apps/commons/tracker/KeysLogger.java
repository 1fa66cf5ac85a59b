package com.pelvolix.android.apps.commons.tracker;

/**
 * Keeps the state a crash report carries: the country, the language and the network type.
 */
public interface KeysLogger {

    void countryChange(String country);

    void languageChange(String language);

    void networkChange(String networkType);
}
