/*
 * Robolectric tests that start the app at its home through AppRule, drive it to a screen, then
 * check what left the app: Firebase Analytics event names, log lines under the "GoogleAnalytics"
 * tag, headers of the last backend request, and the MonetizeView slots in the view tree. The
 * remote configuration defaults are process-wide state, so a test that sets them relies on the
 * @After step to empty them again. The helpers work on views only: placed builds one lone slot and
 * reports what it put inside at once, and collect walks a view tree for slots.
 */
package es.garlebex.and.pelvolix.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultsActivity;
import stub.backend.Request;

/** What the app reports about itself, and the ads and A/B tests it runs, from its start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TrackingTest {

    /**
     * The rule holds the app, its backend and the waiting helpers; each test launches the Spanish
     * home through it before touching any screen.
     */
    @Rule public AppRule appRule = new AppRule();

    @After public void resetTheRemoteConfiguration() {
        // Runs after every test, failed ones too, so a default such as "testABCD" never reaches
        // the next test's requests.
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>emptyMap());
    }

    @Test public void theResultsScreenReachesEachAnalyticsBackendUnderItsOwnName() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        appRule.showResults(AppRule.flats("Madrid"));

        // The Firebase side is checked by event name and the Google Analytics side by the lines
        // its tracker logs under its tag; each names the results screen differently.
        assertTrue(FirebaseAnalytics.getInstance(appRule.app).getEventNames().contains("view_search_results"));
        boolean analytics = false;
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            // OR-ing over every line means one matching hit anywhere in the log is enough; order
            // and count are not checked.
            analytics |= hit.msg.contains("search-results");
        }
        assertTrue(analytics);
    }

    @Test public void theMapReachesAnalyticsUnderItsOwnName() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);

        boolean analytics = false;
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            // A hit counts only when it is both a screen view and names the map path, so a screen
            // view of another screen, or another hit type naming the map, does not pass.
            analytics |= hit.msg.contains("&t=screenview") && hit.msg.contains("/map}");
        }
        assertTrue(analytics);
    }

    @Test public void theRemoteConfigurationsOptionsGoOutWithEachRequest() throws Exception {
        // Set before the launch so the first requests already carry it; the header is "X-Test-"
        // plus the key, here "X-Test-testABCD" with the value "c".
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("testABCD", "c"));
        appRule.launchToHome("es", MapFlavoredActivity.class);

        // Only the latest request is read; with no requests the index would be -1 and get would
        // throw.
        Request last = appRule.backend.requests().get(appRule.backend.requests().size() - 1);
        assertEquals("c", last.header("X-Test-testABCD"));
    }

    @Test public void withNoAdToShowTheAdSlotsOfTheResultsAndTheAdPageStayEmpty() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        ResultsActivity results = appRule.showResults(AppRule.flats("Madrid"));

        // The ad page's slot, under the ad's first details.
        ArrayList<View> titles = new ArrayList<>();
        // Finds the first ad's results row by its visible title; get(0) throws when no view shows
        // that text.
        results.getWindow().getDecorView().findViewsWithText(titles, "1-room flat for sale in Centro, Madrid",
                View.FIND_VIEWS_WITH_TEXT);
        // Cleared so nextStartedActivity returns the page this click starts, not an activity
        // started during the launch.
        shadowOf(appRule.app).clearNextStartedActivities();
        View row = titles.get(0);
        // Climbs from the title to the list's direct child, the whole row, which is what gets
        // clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity page = Robolectric.buildActivity(HomesDetailActivity.class, appRule.nextStartedActivity()).setup().get();
        // Waits until the related ads are in, so the page is built before its slots are counted.
        AppRule.waitUntil(() -> {
            ViewGroup related = page.findViewById(R.id.ads_container);
            return related != null && related.getChildCount() > 0;
        });
        List<MonetizeView> onThePage = new ArrayList<>();
        collect(page.getWindow().getDecorView(), onThePage);
        // Exactly one slot on the page, and with no ad to show it holds no child view.
        assertEquals(1, onThePage.size());
        assertEquals(0, onThePage.get(0).getChildCount());

        // The slot after the page's ads.
        RecyclerView list = results.findViewById(R.id.recycler_view);
        // Scrolls to the last item so the rows near the end, where the slot after the page's ads
        // sits, get bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);

        final List<MonetizeView> slots = new ArrayList<>();
        AppRule.waitUntil(() -> {
            // The tree is walked again on each poll; clearing first keeps slots of earlier polls
            // from piling up.
            slots.clear();
            collect(results.getWindow().getDecorView(), slots);
            return !slots.isEmpty();
        });
        // Passes only when no slot both has a child and takes up height; a child of zero height,
        // or height with no child, still counts as empty.
        AppRule.waitUntil(() -> {
            for (MonetizeView slot : slots) {
                if (slot.getChildCount() > 0 && slot.getHeight() > 0) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test public void theFlagsChooseGoogleNativeOverAdSense() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        ResultsActivity results = appRule.showResults(AppRule.flats("Madrid"));

        // With both flags Google native wins, and since native places its view only when an ad
        // loads, nothing is there at once and placed gives null; AdSense alone places the AFS view
        // at once, and no flag places nothing.
        assertEquals(null, placed(results, MonetizeView.FLAG_GOOGLE_NATIVE | MonetizeView.FLAG_ADSENSE));
        assertEquals(com.pelvolix.android.apps.commons.ui.widgets.ads.GoogleAfsView.class,
                placed(results, MonetizeView.FLAG_ADSENSE));
        assertEquals(null, placed(results, 0));
    }

    /** The view a results slot with the flags places at once (Google native places it when an ad loads). */
    private static Class<?> placed(Activity activity, int flags) {
        // A SERP slot at the TOP position for Spain, with the same name in all three cases, so
        // only the flags differ between them.
        MonetizeView slot = new MonetizeView(activity, new MonetizeView.Metadata(MonetizeView.Metadata.Type.SERP,
                "slot", "es", MonetizeView.Position.TOP, flags));
        slot.place("Madrid", 1);
        // Only the class of the first child is reported, or null when the slot stayed empty.
        return slot.getChildCount() == 0 ? null : slot.getChildAt(0).getClass();
    }

    private static void collect(View view, List<MonetizeView> slots) {
        // Depth-first; a slot is added but not searched inside, so a slot within a slot is not
        // collected.
        if (view instanceof MonetizeView) {
            slots.add((MonetizeView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), slots);
            }
        }
    }
}
