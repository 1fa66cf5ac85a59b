package es.garlebex.and.pelvolix.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultsActivity;
import stub.backend.Request;

/** What the app reports about itself, and the ads and A/B tests it runs, from its start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TrackingTest {

    @Rule public AppRule appRule = new AppRule();

    @After public void resetTheRemoteConfiguration() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>emptyMap());
    }

    @Test public void theResultsScreenReachesEachAnalyticsBackendUnderItsOwnName() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        appRule.showResults(AppRule.flats("Madrid"));

        assertTrue(FirebaseAnalytics.getInstance(appRule.app).getEventNames().contains("view_search_results"));
        boolean analytics = false;
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            analytics |= hit.msg.contains("search-results");
        }
        assertTrue(analytics);
    }

    @Test public void theRemoteConfigurationsOptionsGoOutWithEachRequest() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("testABCD", "c"));
        appRule.launchToHome("es", MapFlavoredActivity.class);

        Request last = appRule.backend.requests().get(appRule.backend.requests().size() - 1);
        assertEquals("c", last.header("X-Test-testABCD"));
    }

    @Test public void withNoAdToShowTheAdSlotsOfTheResultsStayEmpty() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        ResultsActivity results = appRule.showResults(AppRule.flats("Madrid"));
        // The slot after the page's ads.
        android.support.v7.widget.RecyclerView list = results.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);

        final List<MonetizeView> slots = new ArrayList<>();
        AppRule.waitUntil(() -> {
            slots.clear();
            collect(results.getWindow().getDecorView(), slots);
            return !slots.isEmpty();
        });
        AppRule.waitUntil(() -> {
            for (MonetizeView slot : slots) {
                if (slot.getChildCount() > 0 && slot.getHeight() > 0) {
                    return false;
                }
            }
            return true;
        });
    }

    private static void collect(View view, List<MonetizeView> slots) {
        if (view instanceof MonetizeView) {
            slots.add((MonetizeView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), slots);
            }
        }
    }
}
