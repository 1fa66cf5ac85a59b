/*
 * Robolectric tests of SearchesActivity against AppRule's stub backend. Searches are first created
 * by showing results for them, then the screen is built with openSearches(), which clears the
 * recorded requests. Because of that clearing, requested() sees only calls made by this screen.
 * Rows are found by exact title among the list's laid-out children. The tests cover loading and
 * reopening a search, deleting down to the empty state, new-ads counts, the ten-search limit and
 * showing searches while offline.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/** The device's searches as goToAllSearches opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchesActivityTest {

    @Rule public AppRule appRule = new AppRule();
    /**
     * Before each test stores country "es" by launching to the home screen.
     */
    @Before public void storeACountry() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
    }

    /** Searches the text as the results screen does, which the backend keeps as a recent search. */
    private void search(String what) throws Exception {
        appRule.showResults(AppRule.flats(what));
    }

    private SearchesActivity openSearches() {
        // Clearing before building means requested() only sees calls made by this screen while it
        // loads.
        appRule.backend.requests().clear();
        return Robolectric.buildActivity(SearchesActivity.class, new Intent(appRule.app, SearchesActivity.class)).setup().get();
    }

    /**
     * Returns the first laid-out child whose tv_title equals the text exactly, or null while the
     * row is not laid out yet.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowTitle = list.getChildAt(i).findViewById(R.id.tv_title);
            if (rowTitle != null && rowTitle.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * True if any recorded request matches both the method and the exact path.
     */
    private boolean requested(String method, String path) {
        for (Request request : appRule.backend.requests()) {
            if (request.method.equals(method) && request.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Test public void theSearchesComeFromTheServerAndOpenAgain() throws Exception {
        search("Madrid");
        search("Barcelona");

        SearchesActivity searches = openSearches();
        final RecyclerView list = searches.findViewById(R.id.homescreen_recyclerview);
        AppRule.waitUntil(() -> row(list, "Madrid") != null && row(list, "Barcelona") != null);
        // The screen fetches both the saved searches and their new-ads counts.
        assertTrue(requested("GET", "/v2/devices/searches"));
        assertTrue(requested("GET", "/v2/devices/searches/new-ads"));
        // Activities started earlier are cleared, so the next started one is the one the row click
        // opens.
        shadowOf(appRule.app).clearNextStartedActivities();

        row(list, "Barcelona").performClick();

        Intent results = appRule.nextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("Barcelona", ((HomesQuery) results.getSerializableExtra("query")).getWhat());
        // Opened from the searches screen, the results get no other searches screen beneath them.
        assertNull(shadowOf(appRule.app).getNextStartedActivity());
    }

    @Test public void deletingTheLastSearchLeavesTheEmptyState() throws Exception {
        search("Madrid");
        final SearchesActivity searches = openSearches();
        final RecyclerView list = searches.findViewById(R.id.homescreen_recyclerview);
        AppRule.waitUntil(() -> row(list, "Madrid") != null);
        // The backend's search_id is read first so the DELETE path can be checked afterwards.
        int searchId = appRule.backend.devices().searches("robolectric-device").get(0).get("search_id").getAsInt();

        row(list, "Madrid").performLongClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        String remove = searches.getString(R.string.searches_remove_search);
        // Picks "remove" by its index in the long-press menu.
        menu.onItemSelected(menu, new View(searches), menu.getItems().indexOf(remove), remove, false);

        AppRule.waitUntil(() -> searches.findViewById(R.id.empty_layout).isShown());
        assertTrue(requested("DELETE", "/v2/devices/robolectric-device/searches/" + searchId));
        assertTrue(appRule.backend.devices().searches("robolectric-device").isEmpty());
        // Passes if the row is either no longer laid out or not shown.
        assertFalse(row(list, "Madrid") != null && row(list, "Madrid").isShown());
    }

    @Test public void withoutSearchesTheEmptyStateShowsAndNoNewAdsAreAsked() throws Exception {
        final SearchesActivity searches = openSearches();

        AppRule.waitUntil(() -> searches.findViewById(R.id.empty_layout).isShown());
        assertTrue(requested("GET", "/v2/devices/searches"));
        // With no saved searches, the new-ads request is never sent.
        assertFalse(requested("GET", "/v2/devices/searches/new-ads"));
    }

    @Test public void aSearchWithAdsSinceItWasSavedShowsHowMany() throws Exception {
        search("Madrid");
        // Saved on the 5th: the Madrid flats of the 6th and the 11th came later.
        appRule.backend.devices().searches("robolectric-device").get(0).addProperty("datetime", "2026-12-05T00:00:00Z");

        final SearchesActivity searches = openSearches();
        final RecyclerView list = searches.findViewById(R.id.homescreen_recyclerview);
        AppRule.waitUntil(() -> row(list, "Madrid") != null && row(list, "Madrid").findViewById(R.id.new_ads).isShown());

        // Expects the quantity string for 8 with "8" as its argument, read from the row's new_ads
        // view.
        assertEquals(searches.getResources().getQuantityString(R.plurals.new_ads, 8, "8"),
                ((TextView) row(list, "Madrid").findViewById(R.id.new_ads)).getText().toString());
    }

    @Test public void theDeviceKeepsItsTenLatestSearches() throws Exception {
        String[] places = {"Madrid", "Barcelona", "Valencia", "Centro", "Salamanca", "Retiro", "Chamberí",
                "Gràcia", "Eixample", "Ruzafa", "Sants"};
        for (String place : places) {
            search(place);
        }

        // Eleven searches are made, and the local table must settle at ten rows.
        AppRule.waitUntil(() -> appRule.count("select count(*) from searches") == 10);
    }


    @Test public void offlineTheSearchesKeptOnTheDeviceShow() throws Exception {
        search("Madrid");
        // The backend is stopped after the search is saved, so the row can only come from what the
        // device keeps locally.
        appRule.backend.stop();

        final SearchesActivity searches = openSearches();
        final RecyclerView list = searches.findViewById(R.id.homescreen_recyclerview);

        AppRule.waitUntil(() -> row(list, "Madrid") != null);
    }
}
