/*
 * Concrete navigator built by dependency injection: the @Inject constructor takes an
 * activity-scoped Context and the user SharedPreferences, marked by their qualifiers, and passes
 * everything to the base class unchanged. Each activity-class getter and each Intent factory
 * returns null, so this navigator names no screens of its own. Sharing, dialing, store links, the
 * photo gallery and feedback do not consult these getters and keep their base behaviour.
 */
package com.pelvolix.android.apps.commons.ui.navigator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import javax.inject.Inject;

public class CommonLimitedNavigator extends CommonBaseNavigator {

    /**
     * Injection supplies the Context bound with ForActivityContext; the base class's
     * result-starting methods need it to be an AppCompatActivity.
     */
    @Inject
    public CommonLimitedNavigator(@ForActivityContext Context context, Shares shares, Preferences preferences, CountryConfigs countryConfigs, @ForUserPreferences SharedPreferences userPreferences, PelvolixAdManager pelvolixAdManager, ConnectivityManager connectivityManager) {
        super(context,
                shares,
                preferences,
                countryConfigs,
                userPreferences,
                pelvolixAdManager, connectivityManager);
    }

    /**
     * Returns null like the other eight screen getters, which the base class passes as the target
     * class of its Intents.
     */
    @Override
    protected Class<?> getHomeActivity() {
        return null;
    }

    @Override
    protected Class<?> getSearchesActivity() {
        return null;
    }

    @Override
    protected Class<?> getResultsActivity() {
        return null;
    }

    @Override
    protected Class<?> getResultDetailActivity() {
        return null;
    }

    @Override
    protected Class<?> getDetailActivity() {
        return null;
    }

    @Override
    protected Class<?> getFiltersActivity() {
        return null;
    }

    @Override
    protected Class<?> getFavoritesActivity() {
        return null;
    }

    @Override
    protected Class<?> getSettingsActivity() {
        return null;
    }

    @Override
    protected Class<?> getTabBarActivity() {
        return null;
    }

    /**
     * The three Intent factories likewise return null instead of building an Intent.
     */
    @Override
    public Intent getHomeStartIntent(Context context) {
        return null;
    }

    @Override
    public Intent getHomeIntent(Context context) {
        return null;
    }

    @Override
    public Intent getSplash(Context context) {
        return null;
    }
}
