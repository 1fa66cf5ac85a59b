package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.Map;

/**
 * Where the options of the A/B tests come from, per country.
 */
public interface TestsPlatform {

    void init();

    void updateCountry(String countryCode);

    String getTagOption(String tagName);

    Map<String, String> getAllTags();

    void setTagOption(String tagName, String option);
}
