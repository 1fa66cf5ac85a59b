package com.pelvolix.android.apps.commons.events;

/**
 * The user chose another country.
 */
public class CountryChangedEvent {

    public final String isoCountry;

    public CountryChangedEvent(String isoCountry) {
        this.isoCountry = isoCountry;
    }
}
