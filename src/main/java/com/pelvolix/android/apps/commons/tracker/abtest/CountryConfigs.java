/*
 * Base for per-country feature switches: subclasses answer whether a named option is on, either
 * for the stored country or for a country code passed in.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

public abstract class CountryConfigs {
    String COUNTRY_SEPARATOR = ",";
    String ALL_COUNTRIES = "all_countries";
    String PLATFORM_PREFIX = "and_";

    CountryConfigsOptions countryConfigsOptions;

    public CountryConfigs(CountryConfigsOptions countryConfigsOptions) {
        this.countryConfigsOptions = countryConfigsOptions;
    }

    public abstract boolean hasFeature(String option);

    public abstract boolean hasFeature(String option, String countryCode);
}
