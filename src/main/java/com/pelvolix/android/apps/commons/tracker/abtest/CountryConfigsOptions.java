/*
 * Holds the default country list for each feature option, filled once in the constructor from a
 * subclass hook and read back by option key.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.HashMap;

public abstract class CountryConfigsOptions {
    public static final String COUNTRY_HAS_FEEDBACK = "countryHasFeedBack";

    private HashMap<String, String> options = new HashMap<>();

    /**
     * getHasFeedbackOptions runs here, before the subclass's own field initializers, so an
     * implementation must not depend on its instance fields.
     */
    public CountryConfigsOptions() {
        options.put(COUNTRY_HAS_FEEDBACK, getHasFeedbackOptions());

    }

    public HashMap<String, String> getOptions() {
        return options;
    }

    public String getValue(String option) {
        return options.get(option);
    }

    protected abstract String getHasFeedbackOptions();
}
