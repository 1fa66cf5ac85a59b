/*
 * Robolectric tests of the links the app handles. open first resolves a link through the package
 * manager to check it is routed to DeepLinkActivity, then runs it through that activity, which
 * must finish at once, and returns the activity it started. Tests read the country the link stored
 * in default shared preferences and the query carried in "extra.query", and for search links go on
 * to build the started screen and check what it asks the backend. The @Before step stores Spain,
 * so any other country seen later was stored by a link.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;

/** Links that the system opens in the app, as it resolves them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DeepLinkActivityTest {

    @Rule public AppRule appRule = new AppRule();

    @Before public void startInSpain() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
        // Clears what the launch started, so nextStartedActivity in open sees only what the link
        // starts.
        shadowOf(appRule.app).clearNextStartedActivities();
    }

    /** The screen the app opens for the link, once the link's activity is done. */
    private Intent open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // resolveActivity goes by the intent filters alone, so this checks the link would reach
        // DeepLinkActivity from outside; a link nothing handles makes the lookup null and the test
        // throws.
        assertEquals(DeepLinkActivity.class.getName(),
                appRule.app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // Made explicit so Robolectric builds the activity with the link's data on it.
        view.setClassName(appRule.app, DeepLinkActivity.class.getName());
        // An activity that stayed open fails here, before any started screen is checked.
        assertTrue(Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get().isFinishing());
        return appRule.nextStartedActivity();
    }

    private String country() {
        // The stored country, or null when none is stored.
        return PreferenceManager.getDefaultSharedPreferences(appRule.app).getString("country_code", null);
    }

    @Test public void aSearchLinkSwitchesTheCountryAndShowsItsResults() throws Exception {
        Intent tabBar = open("pelvolix-homes://search?country=it&what=Roma&type=1");

        assertEquals(HomesTabBarActivity.class.getName(), tabBar.getComponent().getClassName());
        // Masked so other flags on the intent do not matter; both of these must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME,
                tabBar.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME));
        // The link switched the stored country from "es" to "it" before any screen was built.
        assertEquals("it", country());
        HomesQuery query = tabBar.getParcelableExtra("extra.query");
        assertEquals("Roma", query.getWhat());

        HomesTabBarActivity results = Robolectric.buildActivity(HomesTabBarActivity.class, tabBar).setup().get();
        // The list request for Roma must carry country=it, so the stored country reaches the
        // request.
        AppRule.waitUntil(() -> appRule.lastListRequest() != null && "Roma".equals(appRule.lastListRequest().query("what")));
        assertEquals("it", appRule.lastListRequest().query("country"));
        AppRule.waitUntil(() -> results.findViewById(R.id.ad_title_text) != null);

        // A tapped result opens its ad's page.
        TextView title = results.findViewById(R.id.ad_title_text);
        View row = title;
        while (!(row.getParent() instanceof RecyclerView)) {
            // Climbs from the title to the row that is the list's direct child.
            row = (View) row.getParent();
        }
        shadowOf(appRule.app).clearNextStartedActivities();
        row.performClick();
        Intent detail = appRule.nextStartedActivity();
        assertEquals(HomesDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The page receives the ad as a Parcelable under "ad", with the tapped row's title.
        assertEquals(title.getText().toString(), ((HomesAd) detail.getParcelableExtra("ad")).getTitle());
    }

    @Test public void aSearchLinkForAPlaceTheFormCountedEmptyShowsNoResultsWithTheFormOpen() throws Exception {
        // The link is taken first; a separate home then types Zaragoza and waits for the
        // zero-count text, so the backend is known to have nothing there before the link's screen
        // is built.
        Intent link = open("pelvolix-homes://search?country=es&what=Zaragoza&type=1");
        HomesTabBarActivity home = Robolectric.buildActivity(HomesTabBarActivity.class,
                HomesTabBarActivity.getIntent(appRule.app)).setup().get();
        ResultsActivityTest.type((TextView) home.findViewById(R.id.search_view), "Zaragoza");
        TextView count = home.findViewById(R.id.search_button).findViewById(R.id.button);
        String none = home.getResources().getQuantityString(R.plurals.searchbox_search_with_number, 0, "0");
        AppRule.waitUntil(() -> none.equals(count.getText().toString()));

        HomesTabBarActivity results = Robolectric.buildActivity(HomesTabBarActivity.class, link).setup().get();
        View serp = results.findViewById(R.id.fragments_container);
        // The wait ends only when the no-results layout is actually shown, not just present in the
        // tree.
        AppRule.waitUntil(() -> serp.findViewById(R.id.no_results_layout).isShown());
        View form = serp.findViewById(R.id.search_view);
        // Climbs from the search field to the card that holds it; the form stays expanded when a
        // linked search finds nothing.
        while (!(form instanceof BaseSearchFormCardView)) {
            form = (View) form.getParent();
        }
        assertTrue(((BaseSearchFormCardView) form).isExpanded());
    }

    @Test public void aGoogleLinkCarriesItsSearchInItsId() throws Exception {
        // The Google link carries the whole search as a path in deep_link_id, URL-encoded:
        // country, what, then homes and type.
        String id = URLEncoder.encode("/search/country=es/what=Valencia/homes/type=1", "UTF-8");
        Intent tabBar = open("vnd.google.deeplink://link?deep_link_id=" + id);

        HomesQuery query = tabBar.getParcelableExtra("extra.query");
        assertEquals("Valencia", query.getWhat());
        // The type comes back from the id's path as the Integer 1.
        assertEquals(Integer.valueOf(1), query.getType());
    }

    @Test public void aLinkOfAnUnknownCountryOrTypeOpensTheHome() throws Exception {
        assertEquals(MapFlavoredActivity.class.getName(),
                open("pelvolix-homes://search?country=zz&what=Roma").getComponent().getClassName());
        // An unknown country such as "zz" opens the home and leaves the stored "es" in place.
        assertEquals("es", country());

        // The country is switched before the type is refused.
        assertEquals(MapFlavoredActivity.class.getName(),
                open("pelvolix-homes://search?country=it&what=Roma&type=99").getComponent().getClassName());
        // Type 99 is refused only after "it" was stored, so the country stays switched.
        assertEquals("it", country());
        // A type that is no number, or a Google id without one, opens the home as well.
        assertEquals(MapFlavoredActivity.class.getName(),
                open("pelvolix-homes://search?country=it&what=Roma&type=flat").getComponent().getClassName());
        // An id with only a country has neither what nor type, and opens the home.
        assertEquals(MapFlavoredActivity.class.getName(), open("vnd.google.deeplink://link?deep_link_id="
                + URLEncoder.encode("/search/country=es", "UTF-8")).getComponent().getClassName());
    }

    @Test public void theSettingsLinkOpensTheSettingsAndOtherHostsTheHome() throws Exception {
        assertEquals(SettingsActivity.class.getName(), open("pelvolix-homes://settings").getComponent().getClassName());
        assertEquals(MapFlavoredActivity.class.getName(), open("pelvolix-homes://offers").getComponent().getClassName());
        // The opaque form without "//" still reaches DeepLinkActivity and, having no known host,
        // opens the home.
        assertEquals(MapFlavoredActivity.class.getName(), open("pelvolix-homes:offers").getComponent().getClassName());
    }

    @Test public void theBackHomeBridgeOpensTheHomeAndFinishes() throws Exception {
        HomesBackHomeBridgeActivity bridge = Robolectric.buildActivity(HomesBackHomeBridgeActivity.class).setup().get();
        Intent home = appRule.nextStartedActivity();
        assertEquals(HomesTabBarActivity.class.getName(), home.getComponent().getClassName());
        // Compared with equals, not a mask, so CLEAR_TOP must be the intent's only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(bridge.isFinishing());
    }
}
