/*
 * Routes incoming deep links through the navigator. Plain links go to the home screen and settings
 * links to the settings screen. Id-style and search-style links are parsed into a country, a
 * search text and a type, and both use gotoDeepLink. That method accepts a link only when the
 * country is in the preference list and the type is a numeric, active homes type. It then stores
 * the type and opens a query built from the three values. A rejected link is reported to the crash
 * tracker as an InvalidDeeplinkException, and the user is sent home.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import es.garlebex.and.pelvolix.injections.UiModules;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

public class DeepLinkActivity extends BaseDeepLinkActivity {

    @Inject PelvolixApp pelvolixApp;
    @Inject AttributionTracker attributionTracker;
    @Inject HomesNavigator navigator;
    @Inject CrashTracker crashTracker;

    @Override protected void parseDeepLink(Uri data) {
        navigator.goToHome();
    }

    @Override protected void parseDeepLinkSettings(Uri data) {
        navigator.goToSettings();
    }

    @Override protected Object[] getInjectModules() {
        return UiModules.list(this);
    }

    /**
     * The id is URL-decoded, split on "/", and segments 2, 3 and 5 are read. Fewer than six
     * segments falls back to the home screen.
     */
    @Override protected void parseDeepLinkId(String deepLinkId) {
        Intent intent = new Intent();
        try {
            // If decoding fails, the id is used undecoded.
            deepLinkId = URLDecoder.decode(deepLinkId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            //do nothing
        }
        // Example: "a/b/es/flat/c/2" splits into six segments, so country comes from "es", what
        // from "flat" and type from "2", each read through extractValue.
        String[] deepLinkIdSplitted = deepLinkId.split("/");
        if (deepLinkIdSplitted.length < 6) {
            navigator.goToHome();
            return;
        }
        String country = extractValue(deepLinkIdSplitted[2]);
        String what = extractValue(deepLinkIdSplitted[3]);
        String type = extractValue(deepLinkIdSplitted[5]);
        // A null or empty type defaults to "1", so gotoDeepLink always receives a non-empty type
        // from both parsers.
        if (StringHelper.isNullOrEmpty(type)) { type = "1"; }

        if (!gotoDeepLink(country, what, type)) {
            crashTracker.sendException(new InvalidDeeplinkException("From deeplinkId -> Country is: " + country
                + " , Type is: " + type + " and What is: " + what));
            navigator.goToHome();
        }
    }

    @Override protected void parseDeepLinkFromSearch(Uri searchData) {
        // getQueryParameter returns null for a parameter missing from the URI. These nulls reach
        // gotoDeepLink unchanged, except type, which is defaulted below.
        String country = searchData.getQueryParameter("country");
        String what = searchData.getQueryParameter("what");
        String type = searchData.getQueryParameter("type");
        if (StringHelper.isNullOrEmpty(type)) { type = "1"; }

        if (!gotoDeepLink(country, what, type)) {
            crashTracker.sendException(new InvalidDeeplinkException("From deeplinkSearch -> Country is: " + country
                + " , Type is: " + type + " and What is: " + what));
            navigator.goToHome();
        }
    }

    private boolean gotoDeepLink(String country, String what, String type) {
        boolean isValid = false;
        if (preferences.getCountriesIsoSorted().contains(country) && !TextUtils.isEmpty(type)) {
            // The country is switched as soon as it is found in the list, before the type is
            // checked. A link rejected for its type has therefore already changed the country.
            countryController.updateCountry(country);
            // A non-numeric type is rejected.
            try {
                isValid = preferences.getActiveHomesTypes().contains(Integer.valueOf(type));
            } catch (NumberFormatException e) {
                isValid = false;
            }

        }
        if(isValid) {
            // Example: type "2" found among the active types is saved to "homes_type" as 2 and
            // also set on the query that the navigator opens.
            preferences.set("homes_type", Integer.parseInt(type));
            HomesQuery query = new HomesQuery();
            query.setType(Integer.valueOf(type));
            query.setWhat(what);
            query.setCountry(country);
            navigator.openDeeplink(query);
        }
        return isValid;
    }

    /**
     * Used only to label the invalid-link reports sent to the crash tracker; it is never thrown.
     */
    private static class InvalidDeeplinkException extends Exception {
        public InvalidDeeplinkException(String msg) {
            super(msg);
        }
    }
}
