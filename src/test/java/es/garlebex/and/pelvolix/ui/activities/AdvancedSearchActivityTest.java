/*
 * Robolectric tests of the filters screen reached as a user reaches it: the results for Madrid are
 * built, their toolbar's filters item starts AdvancedSearchActivity for a result, and that intent
 * is fed to a fresh activity. Each filter change makes the screen ask the backend for a count, a
 * request with per_page=0, and awaitCount blocks until that count carries the expected value and
 * the search button reads the total the backend gives for it. The results, the intent and the
 * filters are kept in fields so a test can hand the filters' result back to the results and check
 * the list request that follows. page and row find the shown tab and a filter by its label, and
 * are package-visible and static so they take the activity as an argument.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.widgets.filters.CheckFilterView;
import com.pelvolix.android.apps.commons.ui.widgets.filters.FilterView;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/** The filters, as the results' toolbar opens them through HomesNavigator.goToFilters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AdvancedSearchActivityTest {

    @Rule public AppRule appRule = new AppRule();
    /**
     * These three are null until openFromTheResults runs, so each test calls it before any helper.
     */
    private ResultsActivity results;
    private Intent filtersIntent;
    private AdvancedSearchActivity filters;

    @Before public void storeACountry() throws Exception {
        // Stores the country "es" before the results are built, since those results depend on the
        // stored country.
        appRule.launchToHome("es", MapFlavoredActivity.class);
    }

    /** The results of Madrid for sale, then the filters their toolbar opens. */
    private void openFromTheResults() throws Exception {
        HomesQuery query = new HomesQuery();
        query.setWhat("Madrid");
        // Madrid with type 1, passed as a Serializable under "query", the extra the results are
        // started with here.
        query.setType(1);
        Bundle extras = new Bundle();
        extras.putSerializable("query", query);
        results = Robolectric.buildActivity(ResultsActivity.class, new Intent(appRule.app, ResultsActivity.class).putExtras(extras))
                .setup().get();
        // Waits for the first ad title, so the results have loaded before the filters item is
        // used.
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return results.findViewById(R.id.ad_title_text) != null;
            }
        });
        ((Toolbar) results.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_filters, 0);
        // The filters are started for a result, so the intent is read from the next activity
        // started for result; it is kept for receiveResult later.
        filtersIntent = shadowOf(results).getNextStartedActivityForResult().intent;
        assertEquals(AdvancedSearchActivity.class.getName(), filtersIntent.getComponent().getClassName());
        // The intent the app built is replayed into a new activity, so the filters get exactly the
        // query the results sent.
        filters = Robolectric.buildActivity(AdvancedSearchActivity.class, filtersIntent).setup().get();
    }

    /** The form of the tab now shown. */
    static View page(Activity filters) {
        ViewPager pager = (ViewPager) filters.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the pager's scroll offset: with
            // pages 720 px wide and the second tab shown, scrollX is 720 and the child laid out at
            // left 720 is returned.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached when no child lines up with the offset, for instance while the pager is between
        // pages.
        throw new AssertionError("No page shown");
    }

    /** The row of the filter with the title, or null when the form has none. */
    static View row(Activity filters, int title) {
        // Only rows attached to the RecyclerView are searched, so a filter outside the laid-out
        // area gives null.
        RecyclerView rows = (RecyclerView) page(filters).findViewById(R.id.filters_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // The label sits in a different view per row kind: a check filter's label is its
            // switch's own text, other rows use filter_title or, when they have none, title.
            TextView label = row instanceof CheckFilterView
                    ? (TextView) row.findViewById(R.id.filter_switch)
                    : (TextView) row.findViewById(row.findViewById(R.id.filter_title) != null ? R.id.filter_title : R.id.title);
            // Compared with the resolved string of the title resource; only FilterView rows match,
            // so a plain row with the same text is skipped.
            if (row instanceof FilterView && filters.getString(title).equals(label.getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private View page() {
        return page(filters);
    }

    private View row(int title) {
        return row(filters, title);
    }

    private Spinner spinner(int title, int spinner) {
        // Throws NullPointerException when the form has no row with that title.
        return (Spinner) row(title).findViewById(spinner);
    }

    /** Waits for a count that asks for the value, and the button reading the total the server gives for it. */
    private void awaitCount(final String name, final String value) throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception {
                Request last = null;
                for (Request request : appRule.backend.requests()) {
                    // Counts are told apart from list requests by per_page=0; the loop keeps the
                    // latest one sent.
                    if ("0".equals(request.query("per_page"))) {
                        last = request;
                    }
                }
                // String.valueOf turns null into "null" on both sides, so awaitCount(name, null)
                // waits for a count that lacks the parameter, as after a reset.
                if (last == null || !String.valueOf(value).equals(String.valueOf(last.query(name)))) {
                    return false;
                }
                // The expected total is what the backend computes for that very request, and the
                // text comes from the same plural the button uses, so a total of 12 must read as
                // the "12" form of searchbox_search_with_number.
                int expected = appRule.backend.total(last);
                String text = filters.getResources().getQuantityString(R.plurals.searchbox_search_with_number, expected, String.valueOf(expected));
                return text.equals(((TextView) page().findViewById(R.id.button_search)).getText().toString());
            }
        });
        // An earlier count with the same total may still be on its way; its answer replaces the
        // form's query, so it has to land before the next change.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of 50 ms, about half a second, each draining the main looper so answers
            // posted meanwhile are applied.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eachKindOfFilterCountsItsAdsAndTheSearchReloadsTheResults() throws Exception {
        openFromTheResults();
        // Each change is awaited before the next so counts do not overlap; the indexes give the
        // values checked: price from index 3 is price_min 100000, the third radio button is
        // rooms_min 2, floor area to index 4 is area_max 100.
        spinner(R.string.detail_home_price, R.id.filter_from_spinner).setSelection(3);
        awaitCount("price_min", "100000");
        ((RadioGroup) row(R.string.detail_home_rooms).findViewById(R.id.radio_selector)).getChildAt(2).performClick();
        awaitCount("rooms_min", "2");
        spinner(R.string.detail_home_floor_area, R.id.filter_to_spinner).setSelection(4);
        awaitCount("area_max", "100");
        row(R.string.detail_home_parking).findViewById(R.id.filter_switch).performClick();
        awaitCount("parking", "true");
        spinner(R.string.detail_home_city_area, R.id.filter_spinner).setSelection(1);
        String area = spinner(R.string.detail_home_city_area, R.id.filter_spinner).getSelectedItem().toString();
        // The city area entry reads as its name followed by " (" and more; cutting at the last "
        // (" leaves the name the request carries.
        awaitCount("city_area", area.substring(0, area.lastIndexOf(" (")));
        // The order change is not awaited; it is checked only on the reload, as order=price.
        spinner(R.string.filter_order, R.id.filter_spinner).setSelection(3);

        page().findViewById(R.id.button_search).performClick();
        assertTrue(filters.isFinishing());
        // Searching finishes the filters with RESULT_OK, which the results need to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        // Cleared so lastListRequest can only be the reload this result causes.
        appRule.backend.requests().clear();
        // The result reaches the results by hand, with the same intent the filters were started
        // with.
        shadowOf(results).receiveResult(filtersIntent, Activity.RESULT_OK, null);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return appRule.lastListRequest() != null;
            }
        });
        Request reload = appRule.lastListRequest();
        // The reload starts again from the first page and carries every filter set above.
        assertEquals("1", reload.query("page"));
        assertEquals("100000", reload.query("price_min"));
        assertEquals("2", reload.query("rooms_min"));
        assertEquals("100", reload.query("area_max"));
        assertEquals("true", reload.query("parking"));
        assertEquals("price", reload.query("order"));
        assertEquals(area.substring(0, area.lastIndexOf(" (")), reload.query("city_area"));
    }

    @Test
    public void theHomeTypeRebuildsTheFormAndResetOrBackLeaveNoFilter() throws Exception {
        openFromTheResults();
        // With photos on, the type change at index 1 sends type 7 and rebuilds the form, so rows
        // are looked up again after it.
        row(R.string.filter_with_photo).findViewById(R.id.filter_switch).performClick();
        awaitCount("photos", "true");
        spinner(R.string.detail_home_type, R.id.filter_spinner).setSelection(1);
        awaitCount("type", "7");

        // Reset is awaited as a count without photos, the null case of awaitCount.
        shadowOf(filters).clickMenuItem(R.id.menu_reset_filters);
        awaitCount("photos", null);
        // The switch is read from the row found anew, as the form was rebuilt by the type change.
        assertFalse(((CompoundButton) row(R.string.filter_with_photo).findViewById(R.id.filter_switch)).isChecked());

        row(R.string.detail_home_parking).findViewById(R.id.filter_switch).performClick();
        awaitCount("parking", "true");
        // Back cancels; the results get that same code, so their query must keep none of the
        // filters' changes.
        filters.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filters).getResultCode());
        shadowOf(results).receiveResult(filtersIntent, Activity.RESULT_CANCELED, null);
        // Cleared after the cancelled result so only the requests of the new typing are checked.
        appRule.backend.requests().clear();
        // Typing "Madrid" in the results' search field makes the form prefetch; the wait ends at
        // the first request with prefetch=true.
        ResultsActivityTest.type((TextView) results.findViewById(R.id.search_view), "Madrid");
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                for (Request request : appRule.backend.requests()) {
                    if ("true".equals(request.query("prefetch"))) {
                        return true;
                    }
                }
                return false;
            }
        });
        for (Request request : appRule.backend.requests()) {
            // Neither the reset filter nor the one set before going back reaches any request.
            assertNull(request.query("parking"));
            assertNull(request.query("photos"));
        }
    }
}
