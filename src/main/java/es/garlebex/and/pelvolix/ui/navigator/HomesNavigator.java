/*
 * Maps the homes app's screens onto the shared base navigator. It supplies the concrete activity
 * class for each screen role, builds the splash and home intents, and starts the map and filters
 * screens. goToHome picks its target from the injected PelvolixApp type, so the same navigator
 * opens the tab bar in the homes app and the map screen otherwise. Activities are started from the
 * injected activity context that is passed to the base class.
 */
package es.garlebex.and.pelvolix.ui.navigator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import es.garlebex.and.pelvolix.ui.activities.AdvancedSearchActivity;
import es.garlebex.and.pelvolix.ui.activities.FavoritesActivity;
import es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity;
import es.garlebex.and.pelvolix.ui.activities.HomesTabBarActivity;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultDetailActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultsActivity;
import es.garlebex.and.pelvolix.ui.activities.SearchesActivity;
import es.garlebex.and.pelvolix.ui.activities.SettingsActivity;
import es.garlebex.and.pelvolix.ui.activities.SplashActivity;

import javax.inject.Inject;

public class HomesNavigator extends CommonBaseNavigator<HomesAd, HomesQuery, HomesAdsResponse> {

    /**
     * Read only by goToHome, to choose the home screen by app type.
     */
    private PelvolixApp app;

    /**
     * Every argument except app goes straight to the base class.
     */
    @Inject public HomesNavigator(@ForActivityContext Context context, Shares shares,
                                  Preferences preferences, CountryConfigs countryConfigs,
                                  @ForUserPreferences SharedPreferences userPreferences,
                                  PelvolixAdManager pelvolixAdManager, ConnectivityManager connectivityManager,
                                  PelvolixApp app) {

        super(context, shares, preferences, countryConfigs, userPreferences, pelvolixAdManager,
                connectivityManager);

        this.app = app;
    }

    public void goToMap() {
        context.startActivity(MapFlavoredActivity.getIntent(context));
    }

    /**
     * Opens the map already set to the given search, while the no-argument goToMap opens it
     * without one.
     */
    public void goToMap(HomesQuery search) {
        Intent intent = MapFlavoredActivity.getSearchIntent(context, search);
        context.startActivity(intent);
    }

    @Override public void goToHome() {
        Intent homeIntent = new Intent();
        // Example: with app.type HOMES, the home screen is HomesTabBarActivity from
        // getHomeActivity; any other type falls through to MapFlavoredActivity.
        if (app.type == PelvolixApp.AppType.HOMES) {
            homeIntent.setClass(context, getHomeActivity());
        } else {
            homeIntent.setClass(context, MapFlavoredActivity.class);
        }
        // NEW_TASK together with CLEAR_TASK discards the existing task before starting home, so
        // Back from home leaves the app instead of returning to earlier screens.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(homeIntent);
    }


    /**
     * Each screen role below maps to a fixed class. getHomeActivity and getTabBarActivity both
     * resolve to HomesTabBarActivity, and getHomeActivity is also what goToHome uses.
     */
    @Override protected Class<?> getHomeActivity() {
        return HomesTabBarActivity.class;
    }

    @Override protected Class<?> getSearchesActivity() {
        return SearchesActivity.class;
    }

    @Override protected Class<?> getResultsActivity() {
        return ResultsActivity.class;
    }

    @Override protected Class<?> getResultDetailActivity() {
        return ResultDetailActivity.class;
    }

    @Override protected Class<?> getDetailActivity() {
        return HomesDetailActivity.class;
    }

    /**
     * goToFilters builds its intent from this class, so changing it changes where filters open.
     */
    @Override protected Class<?> getFiltersActivity() {
        return AdvancedSearchActivity.class;
    }

    @Override protected Class<?> getFavoritesActivity() {
        return FavoritesActivity.class;
    }

    @Override protected Class<?> getSettingsActivity() {
        return SettingsActivity.class;
    }

    @Override protected Class<?> getTabBarActivity() {
        return HomesTabBarActivity.class;
    }

    @Override public Intent getSplash(Context context) {
        return SplashActivity.getIntent(context);
    }


    /**
     * Both home intents target HomesTabBarActivity but come from different factories: this one
     * from getIntentAutoLastSearch, and getHomeIntent from getIntent.
     */
    @Override public Intent getHomeStartIntent(Context context) {
        return HomesTabBarActivity.getIntentAutoLastSearch(context);
    }

    @Override public Intent getHomeIntent(Context context) {
        return HomesTabBarActivity.getIntent(context);
    }

    /**
     * adsResponse must be non-null. Its query and filters travel under the keys "query" and
     * "filters", and the receiving screen must read them by the same names. context must be an
     * AppCompatActivity or the cast throws ClassCastException. The result comes back with request
     * code REQUEST_CODE_FILTERS.
     */
    @Override public void goToFilters(HomesAdsResponse adsResponse) {
        // Uses the context field rather than a parameter, so the caller is whatever activity the
        // navigator was injected with.
        Intent intent = new Intent(context, getFiltersActivity());
        Bundle b = new Bundle();
        b.putParcelable("query", adsResponse.getQuery());
        b.putParcelable("filters", adsResponse.getHomesFilters());
        intent.putExtras(b);
        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_FILTERS);
    }
}
