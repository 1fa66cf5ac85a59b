/*
 * Overrides the base class's feedback-options hook to return a fixed, comma-separated list of
 * eight two-letter codes.
 */
package es.garlebex.and.pelvolix.tracker.abtest;

import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions;

public class HomesCountryConfigsOptions extends CountryConfigsOptions {

    @Override
    protected String getHasFeedbackOptions() {
        return "es,ar,cl,co,ec,mx,pe,ve";
    }
}
