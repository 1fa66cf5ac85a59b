/*
 * Robolectric tests that drive ResultsActivity against the stub backend held by AppRule. Each test
 * builds the activity from a query intent and waits for ad titles to appear in its RecyclerView.
 * It then works the screen's search form, pagination, alerts switch, long-press menu and
 * snackbars. Finally it checks what the backend recorded: requests, device searches, favourites
 * and reports. Helpers read only the children currently laid out in the list, so tests scroll to
 * the end before looking for the pagination bar or the alerts switch.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.gson.JsonObject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.AdListItemMediumView;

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

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.database.HomesDatabaseHelper;
import es.garlebex.and.pelvolix.tracker.CrashlyticsCrashTracker;
import stub.backend.Request;

/** The results of a search, as CommonBaseNavigator.goToSerp opens them, with the form on top. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ResultsActivityTest {

    /**
     * Gives each test the app, the stub backend and the waiting helper; every test's setup and
     * assertions go through it.
     */
    @Rule public AppRule appRule = new AppRule();
    /**
     * Set only by open(), so every helper that reads the screen needs open() to have run first.
     */
    private ResultsActivity results;

    /**
     * Runs before each test, so every test starts with country "es" stored; the indexed search
     * link later carries country=es from here.
     */
    @Before public void storeACountry() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
    }

    /** The intent goToSerp builds for the query. */
    private void open(String what) throws Exception {
        HomesQuery query = new HomesQuery();
        query.setWhat(what);
        // Type 1 is passed through unchanged, and it is what the indexed link checks as type=1.
        query.setType(1);
        Bundle extras = new Bundle();
        extras.putSerializable("query", query);
        Intent intent = new Intent(appRule.app, ResultsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(extras);
        // Clearing first means lastListRequest and the prefetch checks see only requests made by
        // this activity, not those from launching home.
        appRule.backend.requests().clear();
        // setup() takes the activity through create, start and resume, so the results fragment
        // starts its first load here.
        results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    }

    /** The list of the results fragment now shown. */
    private RecyclerView list() {
        // Looked up again on every call, so after a new query reloads the fragment callers get the
        // list that is shown now.
        return (RecyclerView) results.findViewById(R.id.recycler_view);
    }

    /**
     * Collects only children that are AdListItemMediumView, so pagination bars and the alerts row
     * are skipped; only laid-out children count, not the adapter's whole content.
     */
    private List<String> titles() {
        RecyclerView list = list();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof AdListItemMediumView) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.ad_title_text)).getText().toString());
            }
        }
        return titles;
    }

    /**
     * With an empty string this just waits for any ad, since every title contains "".
     */
    private void waitForTitles(final String containing) throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                List<String> titles = titles();
                return !titles.isEmpty() && titles.get(0).contains(containing);
            }
        });
    }

    @Test
    public void theResultsShownAreIndexedAsTheAppsSearchLink() throws Exception {
        open("Valencia");
        waitForTitles("Valencia");
        // The link is built from the query's what, the country stored in setup and the type set in
        // open().
        final android.net.Uri link = android.net.Uri.parse("android-app://" + appRule.app.getPackageName()
                + "/pelvolix-homes/search?what=Valencia&country=es&type=1");
        // Waits until this exact link shows up among the links the AppIndex API reports as viewed.
        AppRule.waitUntil(() -> com.google.android.gms.appindexing.AppIndex.AppIndexApi.getViewed().contains(link));
    }

    @Test
    public void theAdsOfTheQueryShowUnderItsFormAreStoredAsARecentSearchAndANewQueryReloads() throws Exception {
        open("Madrid");
        waitForTitles("Madrid");

        assertEquals("Madrid", ((TextView) results.findViewById(R.id.search_view)).getText().toString());
        // The list request sent to the backend must carry the same what as the intent's query.
        assertEquals("Madrid", appRule.lastListRequest().query("what"));
        TextView price = (TextView) list().getChildAt(0).findViewById(R.id.ad_price_text);
        assertTrue(price.getText().toString().endsWith("€"));
        // Reads the app's local searches table directly; with a single search done, its first row
        // must be Madrid.
        Cursor recent = new HomesDatabaseHelper(appRule.app, new CrashlyticsCrashTracker()).getReadableDatabase()
                .rawQuery("SELECT what FROM searches", null);
        assertTrue(recent.moveToFirst());
        assertEquals("Madrid", recent.getString(0));

        // The count shown on the search button is read before typing, so the wait below can detect
        // that it changed.
        final TextView search = (TextView) results.findViewById(R.id.search_button).findViewById(R.id.button);
        final String countForMadrid = search.getText().toString();
        // Each letter typed can trigger a prefetch; the wait needs a prefetch for the full word
        // "Barcelona" and a button text different from Madrid's count.
        type((TextView) results.findViewById(R.id.search_view), "Barcelona");
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return lastPrefetchOf("Barcelona") && !search.getText().toString().equals(countForMadrid);
            }
        });
        // Only the click loads the new results; after it, every laid-out title must mention
        // Barcelona.
        search.performClick();
        waitForTitles("Barcelona");
        for (String title : titles()) {
            assertTrue(title, title.contains("Barcelona"));
        }
    }

    /** Types the text letter by letter, as a keyboard does. */
    static void type(TextView field, String text) {
        // Clearing first makes the text replace the field's content; appending one character at a
        // time fires the text listeners once per letter, nine times for "Barcelona".
        field.setText("");
        for (char letter : text.toCharArray()) {
            field.append(String.valueOf(letter));
        }
    }

    /**
     * True if any recorded request, not only the latest, is a prefetch (prefetch=true) for exactly
     * this what.
     */
    private boolean lastPrefetchOf(String what) {
        for (Request request : appRule.backend.requests()) {
            if ("true".equals(request.query("prefetch")) && what.equals(request.query("what"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aQueryWithoutAdsShowsTheNoResultsPanel() throws Exception {
        open("Atlantis");
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The empty state is detected through the visibility of no_results_layout; no ad
                // snippet may be laid out at the same time.
                return results.findViewById(R.id.no_results_layout).getVisibility() == View.VISIBLE;
            }
        });
        assertTrue(titles().isEmpty());
    }

    @Test
    public void theNextPageIsPrefetchedThenShownAndPagesGoBackWithinTheirBounds() throws Exception {
        // An empty what gives an unfiltered query, so there are enough results to fill a second
        // page.
        open("");
        waitForTitles("");
        String firstOfPageOne = titles().get(0);
        // Scrolling to the last item is what leads to the page 2 prefetch; the wait needs that
        // request and a laid-out next button.
        list().smoothScrollToPosition(list().getAdapter().getItemCount() - 1);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                for (Request request : appRule.backend.requests()) {
                    if ("2".equals(request.query("page")) && "true".equals(request.query("prefetch"))) {
                        return list().findViewById(R.id.next_button) != null;
                    }
                }
                return false;
            }
        });

        // On page one the previous button exists but is not shown.
        assertFalse(list().findViewById(R.id.previous_button).isShown());
        list().findViewById(R.id.next_button).performClick();
        // Page two is recognised by its first title differing from page one's first title.
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !titles().isEmpty() && !titles().get(0).equals(firstOfPageOne);
            }
        });
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Scrolls again on every check because the list may have re-laid its children
                // after the page changed.
                list().scrollToPosition(list().getAdapter().getItemCount() - 1);
                View previous = list().findViewById(R.id.previous_button);
                return previous != null && previous.getVisibility() == View.VISIBLE;
            }
        });
        // On page two the next button is gone, so with this stub data page two is the last page.
        assertEquals(View.GONE, list().findViewById(R.id.next_button).getVisibility());
        list().findViewById(R.id.previous_button).performClick();
        waitForTitles(firstOfPageOne);
    }

    @Test
    public void underThePaginatorsOptionCPagesAreAddedBelowAndPreviousScrollsBackToThePageBefore() throws Exception {
        // The paginator's variant "c" of the A/B test adds each next page below the ones shown.
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>singletonMap("andPaginator", "c"));
        // The finally block resets the remote config defaults, so later tests see the default
        // paginator.
        try {
            open("");
            waitForTitles("");
            String firstOfPageOne = titles().get(0);
            // Page one's item count is kept to prove that page two is added below it rather than
            // replacing it.
            final int pageOne = list().getAdapter().getItemCount();
            AppRule.waitUntil(() -> lastPaginationBar() != null);
            // The current button reads the "page" string followed by " 1", for example "Page 1".
            assertEquals(results.getString(R.string.page) + " 1",
                    ((TextView) lastPaginationBar().findViewById(R.id.current_button)).getText().toString());
            assertFalse(lastPaginationBar().findViewById(R.id.previous_button).isShown());

            lastPaginationBar().findViewById(R.id.next_button).performClick();
            // Waits for both the grown item count and a shown previous button on the new last bar.
            AppRule.waitUntil(() -> list().getAdapter().getItemCount() > pageOne
                    && lastPaginationBar().findViewById(R.id.previous_button).isShown());
            // Previous must scroll back until page one's first title is again the first laid-out
            // one.
            lastPaginationBar().findViewById(R.id.previous_button).performClick();
            waitForTitles(firstOfPageOne);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.<String, Object>emptyMap());
        }
    }

    /** The pagination bar at the end of the list, scrolled to. */
    private View lastPaginationBar() {
        // Scrolls to the end first, then searches from the bottom child upward, so the lowest
        // laid-out bar is returned; null if no child has a current_button.
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        for (int i = list().getChildCount() - 1; i >= 0; i--) {
            if (list().getChildAt(i).findViewById(R.id.current_button) != null) {
                return list().getChildAt(i);
            }
        }
        return null;
    }

    /** The state of the device's recent search of the text, as the backend keeps it. */
    private boolean alertsOn(String what) {
        // Looks only at device "robolectric-device" and returns the active flag of the first
        // search whose query has this what; throws AssertionError if there is none.
        for (JsonObject search : appRule.backend.devices().searches("robolectric-device")) {
            if (what.equals(search.getAsJsonObject("query").get("what").getAsString())) {
                return search.get("active").getAsBoolean();
            }
        }
        throw new AssertionError("No search of " + what);
    }

    @Test
    public void theAlertsOfTheSearchGoOffOnlyOnceConfirmedAndOnAgain() throws Exception {
        open("Madrid");
        waitForTitles("Madrid");
        // A one-element array lets the anonymous Callable hand the found switch back to the test.
        final CompoundButton[] alerts = new CompoundButton[1];
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                list().scrollToPosition(list().getAdapter().getItemCount() - 1);
                alerts[0] = (CompoundButton) list().findViewById(R.id.switch_compat);
                return alerts[0] != null && alerts[0].isShown();
            }
        });
        assertTrue(alerts[0].isChecked());

        // Clicking opens a confirmation dialog and leaves the switch checked; cancelling it keeps
        // the backend search active.
        alerts[0].performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alerts[0].isChecked());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(alertsOn("Madrid"));

        alerts[0].performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(alerts[0].isChecked());
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !alertsOn("Madrid");
            }
        });

        // Switching alerts back on asks no confirmation; the test just waits for the backend flag
        // to turn true.
        alerts[0].performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return alertsOn("Madrid");
            }
        });
    }

    /** Long-presses the first snippet and picks the action of the title from its menu. */
    private void pickFromTheMenuOfTheFirstAd(int title) {
        // Long-pressing the first laid-out child opens a MaterialDialog menu, read back as the
        // latest dialog.
        list().getChildAt(0).performLongClick();
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        List<CharSequence> items = menu.getItems();
        // Selects the item by calling onItemSelected directly with the index of the title's text
        // in the menu and a throwaway View.
        menu.onItemSelected(menu, new View(results), items.indexOf(results.getString(title)), results.getString(title), false);
    }

    /** Discards the first snippet through its menu and waits for it to leave the list. */
    private void discardTheFirstAd() throws Exception {
        // The title is recorded before discarding, so the wait ends once that title is no longer
        // laid out.
        final String first = titles().get(0);
        pickFromTheMenuOfTheFirstAd(R.string.discard_title);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !titles().contains(first);
            }
        });
    }

    /** The snackbar showing the message, once it is in the screen's content. */
    private View snackbar(final String message) throws Exception {
        final View[] bar = new View[1];
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                ArrayList<View> texts = new ArrayList<>();
                // Searches the screen's content for views showing the message and keeps the parent
                // of the one with id snackbar_text, so its action button can be found.
                results.findViewById(android.R.id.content).findViewsWithText(texts, message, View.FIND_VIEWS_WITH_TEXT);
                for (View text : texts) {
                    if (text.getId() == R.id.snackbar_text) {
                        bar[0] = (View) text.getParent();
                    }
                }
                return bar[0] != null;
            }
        });
        return bar[0];
    }

    @Test
    public void aPageTakesElevenDiscardsAndRefusesTheTwelfth() throws Exception {
        open("");
        waitForTitles("");
        // Eleven discards in a row must each succeed and remove their snippet.
        for (int i = 0; i < 11; i++) {
            discardTheFirstAd();
        }
        String first = titles().get(0);
        pickFromTheMenuOfTheFirstAd(R.string.discard_title);
        // The twelfth discard must show the limit message, formatted with 10.
        snackbar(results.getString(R.string.discard_limit_reached, 10));
        AppRule.waitUntil(new Callable<Boolean>() { @Override public Boolean call() { return true; } });
        // The refused discard leaves the same snippet first.
        assertEquals(first, titles().get(0));
    }

    @Test
    public void aSnippetIsFavouritedSharedDiscardedWithUndoAndReported() throws Exception {
        open("Madrid");
        waitForTitles("Madrid");
        final String first = titles().get(0);

        // The favourite tap is checked only through the backend, by waiting for the device's
        // favourites to be non-empty.
        list().getChildAt(0).findViewById(R.id.tv_favorite_bottom).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !appRule.backend.devices().favourites("robolectric-device").isEmpty();
            }
        });

        pickFromTheMenuOfTheFirstAd(R.string.long_press_menu_share);
        // Sharing must start a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(appRule.app).getNextStartedActivity().getAction());

        discardTheFirstAd();
        // Tapping the snackbar's undo action must bring the discarded title back into the list.
        snackbar(results.getString(R.string.discard_successful)).findViewById(R.id.snackbar_action).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return titles().contains(first);
            }
        });
        discardTheFirstAd();

        pickFromTheMenuOfTheFirstAd(R.string.report_ad_title);
        Dialog report = ShadowDialog.getLatestDialog();
        // Picks the radio button tagged "2" before confirming, so the report is sent with an
        // answer chosen.
        report.findViewById(R.id.radio_group).findViewWithTag("2").performClick();
        ((MaterialDialog) report).getActionButton(DialogAction.POSITIVE).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return !appRule.backend.reports().isEmpty();
            }
        });
        // The backend must have received the report with a non-empty body.
        assertFalse(appRule.backend.reports().get(0).body.isEmpty());
    }
}
