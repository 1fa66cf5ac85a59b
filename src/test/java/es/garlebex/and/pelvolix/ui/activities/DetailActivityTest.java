/*
 * Robolectric tests of an ad's page opened from the results for Madrid flats. tapResult searches
 * when needed, taps a row by its title and returns the intent the app started; openDetail clears
 * the recorded requests, builds that intent into HomesDetailActivity and waits until related ads
 * appear or the expired message shows. The results activity is kept in a field, so later taps
 * reuse the same list, and search replaces it with a new query. Checks read the backend's recorded
 * requests, applications and reports, text on screen through the recursive shows, and the intents
 * started for the dialer, chooser, gallery and browser.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;
import com.pelvolix.android.apps.commons.ui.activities.ResultActionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/**
 * An ad as the navigator opens it from the results of "Madrid" (flats): es0003 has no page of its
 * own, es0008 has three photos, es0017 has no phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class DetailActivityTest {

    /**
     * Titles as the result rows show them; rows are picked out by exact text.
     */
    private static final String ES0001 = "1-room flat for sale in Centro, Madrid";
    private static final String ES0002 = "4-room flat for sale in Salamanca, Madrid";
    private static final String ES0003 = "2-room flat for sale in Chamberí, Madrid";
    private static final String ES0008 = "2-room flat for sale in Retiro, Madrid";
    private static final String ES0017 = "4-room flat for sale in Centro, Madrid";

    @Rule public AppRule appRule = new AppRule();
    /**
     * Null until search runs; tapResult runs a plain search when it is still null.
     */
    private ResultsActivity results;

    @Before public void storeACountry() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
    }

    private void search(Integer roomMin) throws Exception {
        HomesQuery query = AppRule.flats("Madrid");
        // A null minimum adds no room filter; the visited test searches again with 4.
        query.setRoomMin(roomMin);
        results = appRule.showResults(query);
    }

    private RecyclerView list() {
        // The list is reached through the first ad title, so it throws when no result is shown.
        View row = results.findViewById(R.id.ad_title_text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return (RecyclerView) row.getParent();
    }

    /** The result with the title. */
    private View result(String title) {
        RecyclerView list = list();
        // Only attached rows are searched; a row outside the laid-out area is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView adTitle = list.getChildAt(i).findViewById(R.id.ad_title_text);
            if (adTitle != null && adTitle.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        // Throws rather than returning null so a missing row fails with its title.
        throw new AssertionError("No result " + title);
    }

    /** Taps the result with the title and gives the intent the navigator starts. */
    private Intent tapResult(String title) throws Exception {
        // The search runs once per test, so a second tap reuses the list that was already shown.
        if (results == null) {
            search(null);
        }
        // Cleared so nextStartedActivity returns the activity this tap starts.
        shadowOf(appRule.app).clearNextStartedActivities();
        result(title).performClick();
        return appRule.nextStartedActivity();
    }

    private HomesDetailActivity openDetail(Intent intent) throws Exception {
        // Cleared before the page is built so requested and the request loops see only the page's
        // own requests.
        appRule.backend.requests().clear();
        final HomesDetailActivity detail = Robolectric.buildActivity(HomesDetailActivity.class, intent).setup().get();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                ViewGroup related = detail.findViewById(R.id.ads_container);
                // && binds tighter than ||: the wait ends on a non-empty related container or on
                // the expired text shown.
                return related != null && related.getChildCount() > 0 || shows(detail, detail.getString(R.string.ad_expired_problem_toast));
            }
        });
        return detail;
    }

    private boolean requested(String path) {
        for (Request request : appRule.backend.requests()) {
            // Matches the path exactly; the query string plays no part.
            if (request.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a text is on the screen (a snackbar's too). */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Only shown TextViews count, so hidden text is ignored; walking the whole decor view is
        // how a snackbar's text is found.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void waitFor(final Activity activity, final String text) throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    @Test public void theAdPageShowsTheFullAdAndItsRelatedAds() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));

        assertEquals(ES0001, text(detail, R.id.tv_top_title));
        // Price, description and location come from the backend's data for es0001, formatted for
        // Spain.
        assertEquals("120,000 €", text(detail, R.id.tv_top_price));
        assertTrue(shows(detail, "Bright home of 40 m² in Centro with 1 bathroom(s), close to transport and shops."));
        assertEquals("Madrid, Calle Mayor 1", text(detail, R.id.tv_location));
        assertTrue(requested("/v2/homes/ads/es0001"));
        Request related = null;
        for (Request request : appRule.backend.requests()) {
            // Keeps the last request for es0001's related ads; the assertion below fails on null
            // if there was none.
            related = request.path.equals("/v2/homes/related/es0001") ? request : related;
        }
        // The page asks for five related ads and shows all five.
        assertEquals("5", related.query("per_page"));
        assertEquals(5, ((ViewGroup) detail.findViewById(R.id.ads_container)).getChildCount());
    }

    @Test public void aRelatedAdOpensItsOwnPage() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));
        // Cleared after the page is built so the next intent is the related ad's.
        shadowOf(appRule.app).clearNextStartedActivities();

        ViewGroup related = detail.findViewById(R.id.ads_container);
        String title = ((TextView) related.getChildAt(0).findViewById(R.id.ad_title_text)).getText().toString();
        // Taps the first related ad, whose title was read before the click.
        related.getChildAt(0).performClick();

        Intent next = appRule.nextStartedActivity();
        assertEquals(HomesDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, ((HomesAd) next.getParcelableExtra("ad")).getTitle());
        HomesDetailActivity relatedDetail = openDetail(next);
        assertEquals(title, text(relatedDetail, R.id.tv_top_title));
    }

    @Test public void anAdGoneFromTheServerSaysItExpired() throws Exception {
        search(null);
        // Dropped after the search, so the row is still listed but the page's fetch of es0001
        // finds nothing.
        appRule.backend.dropAd("es0001");

        HomesDetailActivity detail = openDetail(tapResult(ES0001));

        waitFor(detail, detail.getString(R.string.ad_expired_problem_toast));
        // The results ask for the tapped ad's related ads; the page, which asks for five, does not.
        for (Request request : appRule.backend.requests()) {
            // A related request asking for five would mean the page went on as if the ad existed.
            assertFalse(request.path.equals("/v2/homes/related/es0001") && "5".equals(request.query("per_page")));
        }
    }

    @Test public void anAdTheServerCannotBeReachedForSaysSoAfterItsRetries() throws Exception {
        Intent intent = tapResult(ES0001);
        // Stopped after the tap, so the results loaded but every request of the page fails.
        appRule.backend.stop();

        HomesDetailActivity detail = Robolectric.buildActivity(HomesDetailActivity.class, intent).setup().get();

        waitFor(detail, detail.getString(R.string.connectivity_problem_toast));
    }

    @Test public void losingTheConnectionSaysSoAndDisablesTheContact() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));
        ConnectivityManager connectivity = (ConnectivityManager) appRule.app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both types are marked disconnected, so no network is left reported as connected.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // Changing the shadow's network info notifies nobody; the broadcast is what makes the page
        // react.
        appRule.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        waitFor(detail, detail.getString(R.string.no_connection_title));
        assertFalse(detail.findViewById(R.id.b_contact_by_form).isEnabled());
    }

    @Test public void tappingThePhotosOpensThemFullScreenWithTheirCounter() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0008));
        // The slider's first child is the pager; es0008 has three photos.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.photo_slider)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        shadowOf(appRule.app).clearNextStartedActivities();

        pager.getChildAt(0).performClick();

        Intent gallery = appRule.nextStartedActivity();
        PhotoSlideActivity photos = Robolectric.buildActivity(PhotoSlideActivity.class, gallery).setup().get();
        // The counter reads the shown photo over the total: first of three.
        assertEquals("1 / 3", text(photos, R.id.value));
        assertEquals(3, ((ViewPager) ((ViewGroup) photos.findViewById(R.id.photo_slider)).getChildAt(0)).getAdapter().getCount());
    }

    @Test public void theContactFormMarksEmptyFieldsShowsServerErrorsAndSends() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));
        TextView name = detail.findViewById(R.id.et_name);
        TextView email = detail.findViewById(R.id.et_email);
        TextView message = detail.findViewById(R.id.et_message);
        String required = detail.getString(R.string.adpage_empty_field);

        // Submitting an empty form flags name, email and message but not the phone, which may stay
        // empty.
        detail.findViewById(R.id.bt_request).performClick();
        assertEquals(required, String.valueOf(name.getError()));
        assertEquals(required, String.valueOf(email.getError()));
        assertEquals(required, String.valueOf(message.getError()));
        assertNull(((TextView) detail.findViewById(R.id.et_telephone)).getError());
        // Passes when nothing was requested at all, or nothing to the apply path.
        assertTrue(appRule.backend.requests().isEmpty() || !requested("/v2/homes/ads/es0001/apply"));

        name.setText("Ana");
        email.setText("ana-at-example");
        message.setText("Is it still for sale?");
        detail.findViewById(R.id.bt_request).performClick();
        // The malformed email gets past the empty-field check; the wait ends when another error
        // replaces the required mark.
        AppRule.waitUntil(() -> email.getError() != null && !required.equals(email.getError().toString()));
        assertEquals("The email is not valid", email.getError().toString());
        assertNull(name.getError());
        // The rejected application is not recorded.
        assertTrue(appRule.backend.applications().isEmpty());

        email.setText("ana@example.com");
        detail.findViewById(R.id.bt_request).performClick();
        AppRule.waitUntil(() -> detail.findViewById(R.id.contacted_view).isShown());
        assertEquals(detail.getString(R.string.adpage_successful_contact), ShadowToast.getTextOfLatestToast());
        Request application = appRule.backend.applications().get(0);
        // A form contact is sent with type "0"; a call is recorded with type "1".
        assertEquals("0", application.jsonBody().get("type").getAsString());
        assertEquals("Ana", application.jsonBody().get("name").getAsString());
        assertEquals("es", application.jsonBody().get("country").getAsString());

        HomesDetailActivity again = openDetail(tapResult(ES0001));
        // A second page for the same ad shows the contacted view at once, so the contact is
        // remembered.
        assertTrue(again.findViewById(R.id.contacted_view).isShown());
    }

    @Test public void callingRegistersTheCallAndOpensTheDialer() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));
        shadowOf(appRule.app).clearNextStartedActivities();

        detail.findViewById(R.id.b_contact_by_telephone).performClick();

        Intent dial = appRule.nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Decoding %20 and %2B makes the check hold whether or not the number is encoded in the
        // URI.
        assertEquals("tel:+34 600 001 000", dial.getData().toString().replace("%20", " ").replace("%2B", "+"));
        AppRule.waitUntil(() -> appRule.backend.applications().size() == 1);
        assertEquals("1", appRule.backend.applications().get(0).jsonBody().get("type").getAsString());
    }

    @Test public void anAdWithoutAPhoneOffersNoCall() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0017));

        assertEquals(ES0017, text(detail, R.id.tv_top_title));
        // Without a phone the call button is hidden while the form button stays.
        assertFalse(detail.findViewById(R.id.b_contact_by_telephone).isShown());
        assertTrue(detail.findViewById(R.id.b_contact_by_form).isShown());
    }

    @Test public void reportingSendsTheChosenReason() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));
        Toolbar toolbar = detail.findViewById(R.id.toolbar);

        toolbar.getMenu().performIdentifierAction(R.id.menu_report, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The send button stays disabled until a reason is chosen.
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        RadioGroup reasons = (RadioGroup) dialog.findViewById(R.id.radio_group);
        // The second reason; its tag is the value the report body must carry.
        RadioButton reason = (RadioButton) reasons.getChildAt(1);
        reason.setChecked(true);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        waitFor(detail, detail.getString(R.string.report_ad_successful));
        Request report = appRule.backend.reports().get(0);
        assertEquals("/v2/homes/ads/es0001/reports", report.path);
        assertTrue(report.body.contains(String.valueOf(reason.getTag())));
    }

    @Test public void sharingOffersAChooserWithTheAd() throws Exception {
        HomesDetailActivity detail = openDetail(tapResult(ES0001));
        shadowOf(appRule.app).clearNextStartedActivities();

        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_share, 0);

        Intent chooser = appRule.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The body is the assertion's message, so a failure shows what was sent.
        assertTrue(body, body.contains("https://listings.example/es/0001"));
    }

    @Test public void anAdWithoutItsOwnPageOpensTheAdvertisersPage() throws Exception {
        // The tooltips' variant "c" of the A/B test shows the host and offers the browser.
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("andTooltip", "c"));
        // The finally block empties the defaults even when an assertion fails.
        try {
            Intent intent = tapResult(ES0003);
            // es0003 has no page of its own, so the tap opens ResultDetailActivity.
            assertEquals(ResultDetailActivity.class.getName(), intent.getComponent().getClassName());
            final ResultDetailActivity page = Robolectric.buildActivity(ResultDetailActivity.class, intent).setup().get();
            // Before the page loads, the intermediate view shows the advertiser, "Agency C".
            assertTrue(page.findViewById(R.id.intermediate_view).isShown());
            assertTrue(shows(page, "Agency C"));
            WebView web = page.findViewById(R.id.ads_webview);
            assertEquals("https://listings.example/es/0003", shadowOf(web).getLastLoadedUrl());

            shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.listings.example/es/0003");
            AppRule.waitUntil(() -> !page.findViewById(R.id.intermediate_view).isShown());
            assertFalse(page.findViewById(R.id.loading_view).isShown());
            assertEquals("listings.example", text(page, R.id.url));

            shadowOf(appRule.app).clearNextStartedActivities();
            ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_browser, 0);
            Intent browser = appRule.nextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://listings.example/es/0003", browser.getDataString());
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>emptyMap());
        }
    }

    @Test public void anOpenedAdIsMarkedVisitedInLaterResults() throws Exception {
        tapResult(ES0002);
        // The tapped row is marked at once, in the list that is still shown; an untapped row is
        // not.
        AppRule.waitUntil(() -> result(ES0002).findViewById(R.id.overlay_mask).isShown());
        assertFalse(result(ES0001).findViewById(R.id.overlay_mask).isShown());

        // A new search for four rooms or more builds new results; es0017 is also listed, but only
        // es0002 was opened.
        search(4);
        List<String> visited = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            View result = list().getChildAt(i);
            // Rows without an overlay mask are skipped.
            if (result.findViewById(R.id.overlay_mask) != null && result.findViewById(R.id.overlay_mask).isShown()) {
                visited.add(((TextView) result.findViewById(R.id.ad_title_text)).getText().toString());
            }
        }
        assertEquals(Collections.singletonList(ES0002), visited);
    }

    @Test public void theActionsTrampolineRunsTheActionOfItsIntent() throws Exception {
        // The ad comes from the tap's intent and feeds each action's bundle.
        HomesAd ad = tapResult(ES0001).getParcelableExtra("ad");

        Bundle favourite = ResultActionActivity.getBundle(ad, ResultActionActivity.ACTION_BUTTON_FAV);
        HomesResultActionsActivity action = Robolectric.buildActivity(HomesResultActionsActivity.class,
                new Intent(appRule.app, HomesResultActionsActivity.class).putExtras(favourite)).setup().get();
        // Adding a favourite finishes at once; the request to favourites follows.
        assertTrue(action.isFinishing());
        AppRule.waitUntil(() -> requested("/v2/devices/favourites"));

        shadowOf(appRule.app).clearNextStartedActivities();
        Bundle share = ResultActionActivity.getBundle(ad, ResultActionActivity.ACTION_BUTTON_SHARE);
        // Sharing starts a chooser straight from the trampoline.
        Robolectric.buildActivity(HomesResultActionsActivity.class,
                new Intent(appRule.app, HomesResultActionsActivity.class).putExtras(share)).setup();
        assertEquals(Intent.ACTION_CHOOSER, appRule.nextStartedActivity().getAction());

        Bundle report = ResultActionActivity.getBundle(ad, ResultActionActivity.ACTION_BUTTON_REPORT);
        HomesResultActionsActivity reporting = Robolectric.buildActivity(HomesResultActionsActivity.class,
                new Intent(appRule.app, HomesResultActionsActivity.class).putExtras(report)).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reporting stays open behind its dialog until a reason is sent, then finishes with the
        // same toast as the page.
        assertFalse(reporting.isFinishing());
        ((RadioButton) ((RadioGroup) dialog.findViewById(R.id.radio_group)).getChildAt(0)).setChecked(true);
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        AppRule.waitUntil(() -> reporting.isFinishing());
        assertEquals(appRule.app.getString(R.string.report_ad_successful), ShadowToast.getTextOfLatestToast());
        // Exactly one report, the one sent through the trampoline.
        assertEquals(1, appRule.backend.reports().size());
    }
}
