/*
 * Robolectric tests of SplashActivity's launch path for each way of getting a country: one already
 * stored, the SIM's, one the user picks in the countries dialog, and a located country the
 * settings do not offer. Each test seeds preferences, telephony or location, calls
 * appRule.launch(), and then uses nextScreenOnceConfigured to wait until both the next activity
 * has started and Preferences.ADSENSE has been stored. Only after that does it check the stored
 * preferences and the backend's requests. The last test installs FixedGeocoder as a shadow, and
 * its static address field decides what the located point resolves to.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog;

import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.FixedGeocoder;

/** The launch: the splash finds the country, fetches its configuration and opens the map. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule public AppRule appRule = new AppRule();
    /**
     * The default shared preferences the app reads and writes, opened once per test in setUp.
     */
    private SharedPreferences preferences;

    @Before public void setUp() {
        preferences = PreferenceManager.getDefaultSharedPreferences(appRule.app);
    }

    /** Waits for the configuration of the country to be stored and returns the screen opened next. */
    private Intent nextScreenOnceConfigured() throws Exception {
        // A one-slot array lets the anonymous Callable keep the intent. It is taken once because
        // Robolectric's getNextStartedActivity removes the intent it returns, so a later poll
        // would get null.
        final Intent[] next = new Intent[1];
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                if (next[0] == null) {
                    next[0] = shadowOf(appRule.app).getNextStartedActivity();
                }
                // Both must hold: a screen was started and the configuration was stored, since
                // ADSENSE being present is the sign of a stored configuration.
                return next[0] != null && preferences.contains(Preferences.ADSENSE);
            }
        });
        return next[0];
    }

    @Test
    public void withAStoredCountryTheConfigurationIsFetchedAndStoredAndTheMapOpens() throws Exception {
        // commit writes synchronously, so the country is stored before the splash reads it.
        preferences.edit().putString(Preferences.COUNTRY_CODE, "es").commit();

        appRule.launch();

        assertEquals(MapFlavoredActivity.class.getName(), nextScreenOnceConfigured().getComponent().getClassName());
        // The first recorded request must ask for the stored country.
        assertEquals("es", appRule.backend.requests().get(0).query("country"));
        assertTrue(preferences.getBoolean(Preferences.ADSENSE, false));
        assertTrue(preferences.getBoolean(Preferences.ADNATIVE_FACEBOOK, false));
        // The default true means this passes only when a false value was actually stored.
        assertFalse(preferences.getBoolean(Preferences.ADMOB, true));
    }

    @Test
    public void onAFirstLaunchWithoutLocationTheSimCountryIsStoredFromTheSettings() throws Exception {
        // Location is granted but no fix or geocoder address is set, so the SIM's country is what
        // the test expects to decide.
        appRule.grantLocation();
        TelephonyManager telephony = (TelephonyManager) appRule.app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("it");

        appRule.launch();

        assertEquals(MapFlavoredActivity.class.getName(), nextScreenOnceConfigured().getComponent().getClassName());
        assertEquals("it", preferences.getString(Preferences.COUNTRY_CODE, null));
        // The currency format and ad flags stored here come from the backend's configuration for
        // "it".
        assertEquals("€ %s", preferences.getString(Preferences.CURRENCY_FORMAT, null));
        assertTrue(preferences.getBoolean(Preferences.ADMOB, false));
        assertEquals("it", appRule.backend.requests().get(0).query("country"));
    }

    @Test
    public void whenNeitherLocationNorSimGiveACountryTheChosenOneIsStored() throws Exception {
        // Neither a SIM country nor a location is set, so the splash shows the countries dialog,
        // found by its fragment tag.
        appRule.grantLocation();
        final SplashActivity splash = appRule.launch();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return splash.getSupportFragmentManager().findFragmentByTag(CountriesFragmentDialog.TAG) != null;
            }
        });
        MaterialDialog dialog = (MaterialDialog) ((DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(CountriesFragmentDialog.TAG)).getDialog();
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.countries_list);
        // A fixed measure and a 1000 by 5000 layout make the RecyclerView create its rows; without
        // them it may have no children to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only the row whose name text reads Portugal is clicked; the positive button then
            // confirms the choice.
            if ("Portugal".equals(((TextView) row.findViewById(R.id.country_name_text)).getText().toString())) {
                row.performClick();
            }
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals(MapFlavoredActivity.class.getName(), nextScreenOnceConfigured().getComponent().getClassName());
        // The choice is stored as the code "pt".
        assertEquals("pt", preferences.getString(Preferences.COUNTRY_CODE, null));
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void aLocatedCountryTheSettingsLackTakesNoOtherCountrysDataAndAsksForOne() throws Exception {
        appRule.grantLocation();
        // A GPS fix in Berlin becomes the last known location; FixedGeocoder resolves it to an
        // address with country code DE.
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        shadowOf((LocationManager) appRule.app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, berlin);
        Address address = new Address(Locale.GERMANY);
        address.setCountryCode("DE");
        address.setLocality("Berlin");
        FixedGeocoder.address = address;

        final SplashActivity splash = appRule.launch();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return splash.getSupportFragmentManager().findFragmentByTag(CountriesFragmentDialog.TAG) != null;
            }
        });

        // Nothing may be started while the dialog waits for a choice.
        assertNull(shadowOf(appRule.app).getNextStartedActivity());
        // The default true means this passes only when a false value is stored; the currency
        // format must stay absent.
        assertFalse(preferences.getBoolean(Preferences.ACTIVE_HOMES, true));
        assertNull(preferences.getString(Preferences.CURRENCY_FORMAT, null));
    }
}
