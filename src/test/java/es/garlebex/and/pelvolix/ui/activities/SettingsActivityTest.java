/*
 * Robolectric tests that drive the settings screen of SettingsActivity: the store and licence
 * rows, a country change, the per-search notification switches, the feedback form, and a developer
 * screen reached by repeated taps on "about". Setup stores Spain through launchToHome, clears the
 * backend's request log, builds the activity and keeps the preference fragment it finds as the
 * root. Each test clicks preferences and then polls with AppRule.waitUntil until the UI, the
 * stored preferences or appRule.backend show the effect. Any other PreferenceFragmentCompat
 * present is taken as the screen pushed on top, whether notifications or developer settings. A
 * small list type gathers every text of a view tree, and the tests use it to find rows and check
 * their order.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.pelvolix.android.apps.commons.api.Endpoint;
import com.pelvolix.android.apps.commons.ui.fragments.DevSettingsFragment;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/** The settings as goToSettings opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsActivityTest {

    /**
     * Titles the notification screen gives the saved and the recent search, used to find them and
     * to check their order.
     */
    private static final String BARCELONA = "Barcelona (Homes for sale)";
    private static final String MADRID = "Madrid (Homes for sale)";

    /**
     * Gives the app, the recorded backend and the launch helpers, all fresh for each test.
     */
    @Rule public AppRule appRule = new AppRule();
    private SettingsActivity settings;
    /**
     * The root preference fragment found in setup; notifications() relies on it to tell it apart
     * from any fragment pushed later.
     */
    private PreferenceFragmentCompat preferences;

    @Before public void openTheSettings() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        // Drops the requests made by the launch, so the checks below see only what the settings
        // screen sends, e.g. the empty log after the first taps on "about".
        appRule.backend.requests().clear();
        settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(appRule.app, SettingsActivity.class)).setup().get();
        // Only the root preference fragment is expected at this point; if there were several, the
        // last one would be kept.
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferenceFragmentCompat) {
                preferences = (PreferenceFragmentCompat) fragment;
            }
        }
        // Discards the activities started during launch, so appRule.nextStartedActivity returns
        // the one a click starts.
        shadowOf(appRule.app).clearNextStartedActivities();
    }

    @Test public void theStoreRowsOpenTheStoreAndTheLicencesShow() throws Exception {
        // The title follows the "es" code stored in setup.
        assertEquals("Spain", preferences.findPreference("countryPreference").getTitle().toString());
        // The summary must equal the versionName the package manager reports for the app itself.
        assertEquals(appRule.app.getPackageManager().getPackageInfo(appRule.app.getPackageName(), 0).versionName,
                preferences.findPreference("about").getSummary().toString());

        preferences.findPreference("rateApp").performClick();
        Intent rate = appRule.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + appRule.app.getPackageName(), rate.getDataString());

        preferences.findPreference("moreApps").performClick();
        Intent more = appRule.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString(), more.getDataString().startsWith("market://search"));

        preferences.findPreference("libraries").performClick();
        // The licences dialog appears asynchronously, so the test polls for it before checking its
        // type.
        AppRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    }

    @Test public void choosingAnotherCountryStoresItAndFetchesItsConfiguration() throws Exception {
        preferences.findPreference("countryPreference").performClick();
        AppRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The country list lives in the dialog's custom view.
        RecyclerView countries = (RecyclerView) dialog.findViewById(R.id.countries_list);
        View italy = null;
        // Only rows already laid out are children, so Italy must be among them or italy stays null
        // and the click below throws; the tall screen set in @Config gives the list room for more
        // rows.
        for (int i = 0; i < countries.getChildCount(); i++) {
            ArrayListOfTexts texts = new ArrayListOfTexts(countries.getChildAt(i));
            if (texts.contains("Italy")) {
                italy = countries.getChildAt(i);
            }
        }
        italy.performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        // The title changes asynchronously; once it reads Italy the stored code and the requests
        // are checked.
        AppRule.waitUntil(() -> "Italy".equals(preferences.findPreference("countryPreference").getTitle().toString()));
        assertEquals("it", PreferenceManager.getDefaultSharedPreferences(appRule.app).getString("country_code", null));
        // ORed over every recorded request, so it ends true if any request path ends with
        // /configuration and carries country=it.
        boolean configuration = false;
        for (Request request : appRule.backend.requests()) {
            configuration |= request.path.endsWith("/configuration") && "it".equals(request.query("country"));
        }
        assertTrue(configuration);
    }

    @Test public void theNotificationSettingsListTheSavedAndTheRecentSearches() throws Exception {
        // Saved on the backend for the rule's device before the notification screen opens.
        saveBarcelona();
        // A search of the results screen is kept as a recent one.
        appRule.showResults(AppRule.flats("Madrid"));

        preferences.findPreference("manageNotifications").performClick();

        // Waits until all five texts are on screen; containsAll guarantees each indexOf below is
        // found, so none of them returns -1.
        AppRule.waitUntil(() -> shown().containsAll(java.util.Arrays.asList(
                "Related homes", "Saved", BARCELONA, "Recent", MADRID)));
        java.util.List<String> texts = shown();
        // Checks order by first occurrence in the depth-first walk: "Saved" before Barcelona,
        // Barcelona before "Recent", and "Recent" before Madrid.
        assertTrue(texts.toString(), texts.indexOf("Saved") < texts.indexOf(BARCELONA)
                && texts.indexOf(BARCELONA) < texts.indexOf("Recent") && texts.indexOf("Recent") < texts.indexOf(MADRID));
    }

    @Test public void turningASearchsNotificationsOffAsksFirstOnSendsAtOnceAndARefusalPutsTheSwitchBack() throws Exception {
        final int searchId = saveBarcelona();
        preferences.findPreference("manageNotifications").performClick();
        // The notification screen is the second preference fragment, and each search's switch has
        // the search id as its key.
        AppRule.waitUntil(() -> notifications() != null && notifications().findPreference(String.valueOf(searchId)) != null);
        android.support.v14.preference.SwitchPreference search =
                (android.support.v14.preference.SwitchPreference) notifications().findPreference(String.valueOf(searchId));
        assertTrue(search.isChecked());

        // Turning the switch off opens a confirmation dialog first.
        search.performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Until the dialog is answered, no PUT may have been sent.
        for (Request sent : appRule.backend.requests()) {
            assertFalse(sent.toString(), "PUT".equals(sent.method));
        }
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        // Both must hold: the backend's stored "active" flag of the device's first search is
        // false, and the switch is unchecked.
        AppRule.waitUntil(() -> !appRule.backend.devices().searches("robolectric-device").get(0).get("active").getAsBoolean()
                && !search.isChecked());

        // Turning it back on needs no confirmation; the request goes out at once and the flag
        // becomes true again.
        search.performClick();
        AppRule.waitUntil(() -> appRule.backend.devices().searches("robolectric-device").get(0).get("active").getAsBoolean()
                && search.isChecked());

        // A change the server refuses (it no longer has the search) puts the switch back.
        appRule.backend.devices().searches("robolectric-device").clear();
        // With the search gone from the backend, switching off and confirming makes the request
        // fail.
        search.performClick();
        // Clicks the positive button by its view id in the material-dialogs layout.
        ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive).performClick();
        // The switch returns to checked, and the latest toast shows the dialog_inet_desc text.
        AppRule.waitUntil(() -> search.isChecked()
                && settings.getString(R.string.dialog_inet_desc).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A search the device saved on the server; its id. */
    private int saveBarcelona() {
        // Builds the JSON body the backend stores for the device and returns the "search_id" its
        // response holds.
        com.google.gson.JsonObject saved = new com.google.gson.JsonObject();
        saved.addProperty("what", "Barcelona");
        saved.addProperty("country", "es");
        saved.addProperty("type", "1");
        saved.addProperty("name", "Barcelona");
        return appRule.backend.devices().saveSearch("robolectric-device", saved).get("search_id").getAsInt();
    }

    /**
     * Returns the first preference fragment that is not the root, or null while none is shown. The
     * developer test uses it too, for DevSettingsFragment.
     */
    private PreferenceFragmentCompat notifications() {
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferenceFragmentCompat && fragment != preferences) {
                return (PreferenceFragmentCompat) fragment;
            }
        }
        return null;
    }

    @Test public void feedbackNeedsAReasonAndIsMailedWithTheAppsDetails() throws Exception {
        preferences.findPreference("sendFeedback").performClick();
        // The feedback form opens in this activity; the test waits for its reason group to exist.
        AppRule.waitUntil(() -> settings.findViewById(R.id.feedback_radiogroup) != null);
        // Rebuilding the menu makes it reflect the form's state; with no reason chosen the send
        // item must be hidden.
        settings.invalidateOptionsMenu();
        AppRule.waitUntil(() -> shadowOf(settings).getOptionsMenu() != null);
        assertFalse(shadowOf(settings).getOptionsMenu().findItem(R.id.menu_send_feedback).isVisible());

        android.widget.RadioGroup reasons = settings.findViewById(R.id.feedback_radiogroup);
        android.widget.RadioButton reason = (android.widget.RadioButton) reasons.getChildAt(0);
        reason.setChecked(true);
        ((TextView) settings.findViewById(R.id.tell_us_more_edit_text)).setText("The map is slow\nin the centre");
        // Rebuilt again once a reason and a text are set, after which the send item must become
        // visible.
        settings.invalidateOptionsMenu();
        AppRule.waitUntil(() -> shadowOf(settings).getOptionsMenu().findItem(R.id.menu_send_feedback).isVisible());
        shadowOf(settings).clickMenuItem(R.id.menu_send_feedback);

        // The started intent carries the mail intent inside EXTRA_INTENT.
        Intent mail = appRule.nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        String body = String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_TEXT));
        // The body must hold the chosen reason's label, the multi-line text unchanged, and the
        // literal "1.0".
        assertTrue(body, body.contains(reason.getText()) && body.contains("The map is slow\nin the centre") && body.contains("1.0"));
    }

    @Test public void threeTapsOnAboutOpenTheDeveloperSettingsWhereTheEndpointTestsAndDialogsChange() throws Exception {
        // The QA client has a fixed address; the JVM's proxy setting takes its requests to the stand-in.
        java.net.URI backend = java.net.URI.create(appRule.backend.url());
        // Set before the taps because the developer screen may make requests as soon as it opens;
        // the finally block clears both properties so later tests are not redirected.
        System.setProperty("http.proxyHost", backend.getHost());
        System.setProperty("http.proxyPort", String.valueOf(backend.getPort()));
        try {
            // A pause longer than a double tap starts the count again.
            preferences.findPreference("about").performClick();
            // After two quick taps, the pause below restarts the count, so the tap after it counts
            // as the first of a new series.
            preferences.findPreference("about").performClick();
            Thread.sleep(android.view.ViewConfiguration.getDoubleTapTimeout() + 100);
            preferences.findPreference("about").performClick();
            // An empty request log shows the developer screen has sent nothing yet.
            assertTrue(appRule.backend.requests().isEmpty());
            // These two taps make three in a row with the one above, and the developer offer
            // showing "Open" appears.
            preferences.findPreference("about").performClick();
            preferences.findPreference("about").performClick();
            AppRule.waitUntil(() -> shown().contains("Open"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // findViewsWithText matches on contained text regardless of case, so the message holding
        // the word is found as well.
        java.util.ArrayList<View> open = new java.util.ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(open, "Open", View.FIND_VIEWS_WITH_TEXT);
        for (View action : open) {
            // The message holds the word too; the action is the one that says only "Open".
            if ("Open".equals(((TextView) action).getText().toString())) {
                action.performClick();
            }
        }
        // The developer screen is pushed as the second preference fragment, so notifications()
        // returns it.
        AppRule.waitUntil(() -> notifications() instanceof DevSettingsFragment);
        PreferenceFragmentCompat dev = notifications();
        // The endpoint summary starts out as the backend URL the rule configured.
        assertEquals(appRule.backend.url(), dev.findPreference("endpoint").getSummary().toString());

        // The endpoint: one of the list, then a custom one; each rebuilds the object graph.
        Object graph = appRule.app.getApplicationGraph();
        dev.findPreference("endpoint").performClick();
        // Index 1 of the endpoint list sets the fixed URL checked below.
        pick(1);
        assertEquals("https://api.vendor.example", Endpoint.getEndpoint());
        assertTrue(graph != appRule.app.getApplicationGraph());
        dev.findPreference("endpoint").performClick();
        // Index 4 opens a second dialog with a text field for a custom URL.
        pick(4);
        MaterialDialog custom = (MaterialDialog) ShadowDialog.getLatestDialog();
        custom.getInputEditText().setText(appRule.backend.url());
        custom.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(appRule.backend.url(), Endpoint.getEndpoint());
        assertEquals(appRule.backend.url(), dev.findPreference("endpoint").getSummary().toString());

        // An A/B test's option forced, then the ids and the sample deep link.
        android.support.v7.preference.PreferenceCategory tests =
                (android.support.v7.preference.PreferenceCategory) dev.findPreference("abTestsCategory");
        // The first A/B test's key is reused below to read its summary and to name its request
        // header.
        String test = tests.getPreference(0).getKey();
        tests.getPreference(0).performClick();
        // Index 1 of the option list forces option "b".
        pick(1);
        assertEquals("option: b", tests.findPreference(test).getSummary().toString());

        // A long press on the device id row copies the id to the clipboard.
        rowOf(dev, "Device id").performLongClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                appRule.app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("robolectric-device", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A long press on the sample link row starts a VIEW intent for it.
        rowOf(dev, "Sample deep link").performLongClick();
        Intent link = appRule.nextStartedActivity();
        assertEquals("pelvolix-homes://search?what=barcelona&country=es", link.getDataString());
        // The link must resolve, through the manifest, to DeepLinkActivity.
        assertEquals(DeepLinkActivity.class.getName(),
                appRule.app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        // The no-click feedback dialog sends its answer.
        rowOf(dev, "No-click feedback").performLongClick();
        MaterialDialog feedback = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's options are radio buttons; the first one is chosen before sending.
        android.widget.RadioGroup options = (android.widget.RadioGroup) feedback.findViewById(R.id.radio_group);
        ((android.widget.RadioButton) options.getChildAt(0)).setChecked(true);
        feedback.getActionButton(DialogAction.POSITIVE).performClick();
        // Polls until the backend has recorded the answer.
        AppRule.waitUntil(() -> !appRule.backend.feedback().isEmpty());
        assertEquals("2", appRule.backend.feedback().get(0).jsonBody().get("feedbackType").getAsString());
        // It carries the option forced above.
        assertEquals("b", appRule.backend.feedback().get(0).header("X-Test-" + test));
    }

    /** Picks an entry of the list dialog showing. */
    private static void pick(int index) throws Exception {
        // Waits until the latest dialog is a MaterialDialog and is showing, then calls
        // onItemSelected directly with a throwaway view, the index and that item's text as a plain
        // (not long) press. This picks entries the list has not laid out.
        AppRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog list = (MaterialDialog) ShadowDialog.getLatestDialog();
        list.onItemSelected(list, new View(list.getContext()), index, list.getItems().get(index), false);
    }

    /** The list row of a preference, by its title. */
    private static View rowOf(PreferenceFragmentCompat fragment, String title) {
        // Only rows already laid out are searched. A title that is missing throws AssertionError
        // rather than returning null.
        RecyclerView list = fragment.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (new ArrayListOfTexts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row " + title);
    }

    private java.util.List<String> shown() {
        // Every text in the activity's window, parents before children in child order; it is
        // rebuilt on each call so polls see the current screen.
        return new ArrayListOfTexts(settings.getWindow().getDecorView());
    }

    /** The texts of a view and its children. */
    private static final class ArrayListOfTexts extends java.util.ArrayList<String> {
        /**
         * Collects the texts at construction; the result is a snapshot that later view changes do
         * not update.
         */
        ArrayListOfTexts(View view) {
            add(view);
        }

        /**
         * Recursive walk: a TextView, including subclasses such as buttons, adds its text, then a
         * ViewGroup's children follow in index order. add(String) is ArrayList's own method.
         */
        private void add(View view) {
            if (view instanceof TextView) {
                add(((TextView) view).getText().toString());
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
