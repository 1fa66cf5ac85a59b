/*
 * Robolectric tests of HomesTabBarActivity: its tabs and badge, the search form whose choices are
 * counted through prefetch requests, the price and room limits, filter chips after
 * AdvancedSearchActivity returns, and the home screen cards. The permission, suggestion and
 * locate-me tests also run here. Setup stores Spain through launchToHome. Each open() builds a new
 * activity and replaces tabBar, so helpers always look at the latest one. awaitCount ties the form
 * to appRule.backend: it polls until the latest prefetch request carries the expected choice and
 * the button shows the plural text for the total the backend computes for that same request. Most
 * checks poll with AppRule.waitUntil because loading and layout happen asynchronously.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.widgets.card.MessageCardView;
import com.pelvolix.android.apps.commons.ui.widgets.card.RateCardView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.FixedGeocoder;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/** The tab bar as the navigator opens it (HomesNavigator.getHomeIntent), with its search form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class TabBarActivityTest {

    @Rule public AppRule appRule = new AppRule();
    /**
     * The controller is kept so a test can pause, stop and destroy the activity.
     */
    private ActivityController<HomesTabBarActivity> opened;
    private HomesTabBarActivity tabBar;

    @Before public void storeACountry() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
    }

    private void open() {
        // Earlier activities are not destroyed here; only the reference is replaced.
        opened = Robolectric.buildActivity(HomesTabBarActivity.class, HomesTabBarActivity.getIntent(appRule.app)).setup();
        tabBar = opened.get();
    }

    /**
     * The ViewPager's children are its pages, and the page whose left edge equals the scroll
     * offset is the one on screen. It falls back to the first child, and ids are then looked up
     * only inside that page.
     */
    private View onTab(int id) {
        ViewPager pager = (ViewPager) tabBar.findViewById(R.id.view_pager);
        View tab = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                tab = pager.getChildAt(i);
            }
        }
        return tab.findViewById(id);
    }

    /**
     * The last request in recorded order whose query has prefetch=true, or null if none was made.
     */
    private Request lastPrefetch() {
        Request last = null;
        for (Request request : appRule.backend.requests()) {
            if ("true".equals(request.query("prefetch"))) {
                last = request;
            }
        }
        return last;
    }

    @Test
    public void eachTabOpensItsScreenAndTheSearchesTabShowsItsBadge() throws Exception {
        // One search saved for the device before opening, so the searches tab (position 1) should
        // show the badge "1".
        JsonObject older = new JsonObject();
        older.addProperty("what", "Madrid");
        older.addProperty("country", "es");
        older.addProperty("type", "1");
        older.addProperty("name", "Madrid");
        older.addProperty("datetime", "2026-12-01T00:00:00Z");
        appRule.backend.devices().saveSearch("robolectric-device", older);
        open();
        final AHBottomNavigation tabs = (AHBottomNavigation) tabBar.findViewById(R.id.bottom_navigation);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return "1".equals(((TextView) tabs.getViewAtPosition(1).findViewById(R.id.bottom_navigation_notification)).getText().toString());
            }
        });

        // The first tab shows the search form.
        assertTrue(onTab(R.id.search_form_card_container) != null);
        tabs.setCurrentItem(1);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return onTab(R.id.homescreen_recyclerview) != null;
            }
        });
        tabs.setCurrentItem(2);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return onTab(R.id.favorites_recyclerview) != null;
            }
        });
    }

    /** Waits for the count of the form's choices: a prefetch that matches and the button showing its total. */
    private void awaitCount(final TextView button, final String name, final String value) throws Exception {
        // Example: after typing Madrid it waits for a prefetch with type=1 and what=Madrid, then
        // for the button to read the plural string for the total the backend gives that request.
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception {
                Request last = lastPrefetch();
                if (last == null || !value.equals(last.query(name)) || !"Madrid".equals(last.query("what"))) {
                    return false;
                }
                // Computed by the backend from that request, so the expected number follows the
                // backend's data rather than a fixed value.
                int expected = appRule.backend.total(last);
                return button.getText().toString().equals(tabBar.getResources().getQuantityString(
                        R.plurals.searchbox_search_with_number, expected, String.valueOf(expected)));
            }
        });
    }

    /** The form with "Madrid" typed and rent chosen, once each is counted; its search button. */
    private TextView openForRentInMadrid() throws Exception {
        open();
        TextView button = (TextView) tabBar.findViewById(R.id.search_button).findViewById(R.id.button);
        // Reuses the typing helper of ResultsActivityTest on the place field.
        ResultsActivityTest.type((TextView) tabBar.findViewById(R.id.search_view), "Madrid");
        awaitCount(button, "type", "1");
        // Rent switches the counted type from 1 to 2.
        tabBar.findViewById(R.id.rent).performClick();
        awaitCount(button, "type", "2");
        return button;
    }

    @Test
    public void theFormCountsTheAdsOfItsChoicesAndSearchesThemButNotWithoutAPlace() throws Exception {
        final TextView button = openForRentInMadrid();
        ((Spinner) tabBar.findViewById(R.id.price_max_selector).findViewById(R.id.spinner)).setSelection(5);
        awaitCount(button, "price_max", "1500");
        // This rooms button is expected to send rooms_min=2.
        tabBar.findViewById(R.id.more_two).performClick();
        awaitCount(button, "rooms_min", "2");
        Request count = lastPrefetch();
        assertEquals("2", count.query("type"));
        assertEquals("1500", count.query("price_max"));
        int expected = appRule.backend.total(count);
        assertEquals(tabBar.getResources().getQuantityString(R.plurals.searchbox_search_with_number, expected, String.valueOf(expected)),
                button.getText().toString());

        // The results open inside this activity's fragment container; an ad title shows they have
        // loaded.
        button.performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                View results = tabBar.findViewById(R.id.fragments_container);
                return results.getVisibility() == View.VISIBLE && results.findViewById(R.id.ad_title_text) != null;
            }
        });

        // Back returns to the form; with a blank place, pressing search shows the empty-place
        // error instead of searching.
        tabBar.onBackPressed();
        ResultsActivityTest.type((TextView) tabBar.findViewById(R.id.search_view), " ");
        button.performClick();
        TextView error = (TextView) tabBar.findViewById(R.id.search_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(tabBar.getString(R.string.searchbox_geo_field_empty), error.getText().toString());
    }

    @Test
    public void aClosedFormCountsNothingWhenTheCountryChanges() throws Exception {
        openForRentInMadrid();
        // The form's activity is fully destroyed and the log cleared, so only requests made
        // afterwards are checked.
        opened.pause().stop().destroy();
        appRule.backend.requests().clear();

        // Results of another country, as a link or a push opens them, switch the country.
        HomesQuery rome = AppRule.flats("Roma");
        rome.setCountry("it");
        appRule.showResults(rome);

        // Any request still asking for Madrid would mean the closed form counted again.
        for (Request request : appRule.backend.requests()) {
            assertFalse(request.toString(), "Madrid".equals(request.query("what")));
        }
    }

    @Test
    public void crossedPricesSwapAndRoomsStopAtTheMostTheAdsOfTheTypeHave() throws Exception {
        final TextView button = openForRentInMadrid();
        Spinner min = (Spinner) tabBar.findViewById(R.id.price_min_selector).findViewById(R.id.spinner);
        Spinner max = (Spinner) tabBar.findViewById(R.id.price_max_selector).findViewById(R.id.spinner);
        // Minimum at index 5 (1500) and maximum at index 2 (500) cross. The form swaps them,
        // leaving price_min=500 and price_max=1500 and the spinners at positions 2 and 5.
        min.setSelection(5);
        awaitCount(button, "price_min", "1500");
        max.setSelection(2);
        awaitCount(button, "price_max", "1500");
        assertEquals("500", lastPrefetch().query("price_min"));
        assertEquals(2, min.getSelectedItemPosition());
        assertEquals(5, max.getSelectedItemPosition());

        // Five rooms stays selectable and six is disabled for rent ads.
        assertTrue(tabBar.findViewById(R.id.more_five).isEnabled());
        assertFalse(tabBar.findViewById(R.id.more_six).isEnabled());
    }

    @Test
    public void theFiltersOfTheResultsShowAsChipsAndRemovingOneClearsItsRange() throws Exception {
        open();
        ResultsActivityTest.type((TextView) tabBar.findViewById(R.id.search_view), "Madrid");
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return lastPrefetch() != null;
            }
        });
        // The search starts once Madrid has been counted.
        tabBar.findViewById(R.id.search_button).findViewById(R.id.button).performClick();
        final View serp = tabBar.findViewById(R.id.fragments_container);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return serp.findViewById(R.id.ad_title_text) != null;
            }
        });
        // Cleared so the next started activity is the one for the filters.
        shadowOf(appRule.app).clearNextStartedActivities();
        serp.findViewById(R.id.advanced_search).performClick();
        Intent intent = shadowOf(tabBar).getNextStartedActivityForResult().intent;
        // The filters screen is built from the very intent the results started for a result.
        AdvancedSearchActivity filters = Robolectric.buildActivity(AdvancedSearchActivity.class, intent).setup().get();
        View price = AdvancedSearchActivityTest.row(filters, R.string.detail_home_price);
        ((Spinner) price.findViewById(R.id.filter_from_spinner)).setSelection(2);
        ((Spinner) price.findViewById(R.id.filter_to_spinner)).setSelection(6);
        // Price index 2 to 6 and parking on; the search button closes the filters.
        AdvancedSearchActivityTest.row(filters, R.string.detail_home_parking).findViewById(R.id.filter_switch).performClick();
        AdvancedSearchActivityTest.page(filters).findViewById(R.id.button_search).performClick();
        appRule.backend.requests().clear();
        // The result carries no data intent; the list request that follows is still expected to
        // carry the chosen filters.
        shadowOf(tabBar).receiveResult(intent, Activity.RESULT_OK, null);
        final ViewGroup chips = (ViewGroup) serp.findViewById(R.id.filters_container);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Only one chip is expected for these filters.
                return appRule.lastListRequest() != null && chips.getChildCount() == 1;
            }
        });
        assertEquals("75000", appRule.lastListRequest().query("price_min"));
        assertEquals("true", appRule.lastListRequest().query("parking"));
        // The chip shows the price range with grouped thousands and the euro sign.
        assertEquals("75,000 € - 300,000 €", ((TextView) chips.findViewById(R.id.value_textview)).getText().toString());

        appRule.backend.requests().clear();
        // Removing the chip clears both price bounds and leaves parking set.
        chips.findViewById(R.id.remove_area).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return appRule.lastListRequest() != null;
            }
        });
        assertEquals(0, chips.getChildCount());
        assertNull(appRule.lastListRequest().query("price_min"));
        assertNull(appRule.lastListRequest().query("price_max"));
        assertEquals("true", appRule.lastListRequest().query("parking"));
    }

    @Test
    public void theHomeScreenShowsTheTwoNewestSearchesAndTheFavouritesAndItsCardsLeadOn() throws Exception {
        ResultsActivity results = null;
        // Three searches shown in order, so Valencia is the newest; the last results screen is
        // kept.
        for (String what : new String[] {"Madrid", "Barcelona", "Valencia"}) {
            results = appRule.showResults(AppRule.flats(what));
        }
        // The first ad's price is kept so it can be found among the favourites on the home screen.
        final String favourite = ((TextView) results.findViewById(R.id.ad_price_text)).getText().toString();
        results.findViewById(R.id.tv_favorite_bottom).performClick();

        open();
        final View home = tabBar.findViewById(R.id.fragments_container);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                ViewGroup searches = (ViewGroup) home.findViewById(R.id.searches_list);
                // Waits for exactly two search rows and the favourites title to be present.
                return searches != null && searches.getChildCount() == 2 && home.findViewById(R.id.favourites_title) != null;
            }
        });
        ArrayList<View> shown = new ArrayList<>();
        home.findViewsWithText(shown, favourite, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(shown.isEmpty());
        // The newest first: Valencia, then Barcelona; Madrid, the oldest, is left out.
        ArrayList<View> newest = new ArrayList<>();
        ((ViewGroup) home.findViewById(R.id.searches_list)).getChildAt(0).findViewsWithText(newest, "Valencia", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(newest.isEmpty());

        shadowOf(appRule.app).clearNextStartedActivities();
        // The map mask opens the map screen.
        home.findViewById(R.id.mask_map).performClick();
        assertEquals(MapFlavoredActivity.class.getName(), appRule.nextStartedActivity().getComponent().getClassName());

        ((ViewGroup) home.findViewById(R.id.searches_list)).getChildAt(1).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                TextView title = (TextView) tabBar.findViewById(R.id.fragments_container).findViewById(R.id.ad_title_text);
                return title != null && title.getText().toString().contains("Barcelona");
            }
        });

        open();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return tabBar.findViewById(R.id.searches_list) != null;
            }
        });
        shadowOf(appRule.app).clearNextStartedActivities();
        ((ViewGroup) ((View) tabBar.findViewById(R.id.searches_list).getParent()).findViewById(R.id.button_bar)).getChildAt(0).performClick();
        assertEquals(SearchesActivity.class.getName(), appRule.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeRateCardSendsGoodRatingsToTheStoreAndOnceDismissedStaysAway() throws Exception {
        open();
        AppRule.waitUntil(() -> tabBar.findViewById(R.id.rating_view) != null);
        // Walks up from the rating view to its enclosing RateCardView.
        View card = (View) tabBar.findViewById(R.id.rating_view).getParent();
        while (!(card instanceof RateCardView)) {
            card = (View) card.getParent();
        }
        // Five stars, then the rate button, must open the store's details page.
        card.findViewById(R.id.star5).performClick();
        shadowOf(appRule.app).clearNextStartedActivities();
        button(card, R.string.button_rate_pelvolix).performClick();
        Intent store = appRule.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details"));

        button(card, R.string.button_no_thanks).performClick();
        // No thanks removes the card.
        AppRule.waitUntil(() -> tabBar.findViewById(R.id.rating_view) == null);
        open();
        // Waits for the home content first, so the card's absence below cannot just mean the
        // screen has not loaded yet.
        AppRule.waitUntil(() -> tabBar.findViewById(R.id.searches_list) != null || tabBar.findViewById(R.id.mask_map) != null);
        assertEquals(null, tabBar.findViewById(R.id.rating_view));
    }

    @Test
    public void theMessageCardsShowUntilTheyAreClosed() throws Exception {
        open();
        final String welcome = appRule.app.getString(R.string.homescreen_tip_welcome_message_title);
        AppRule.waitUntil(() -> shows(welcome));
        // The close button of the welcome card hides it.
        button(card(welcome), R.string.homescreen_tip_close_button).performClick();
        AppRule.waitUntil(() -> !shows(welcome));

        // After a search, with no favourites, the favourites card shows instead.
        appRule.showResults(AppRule.flats("Madrid"));
        open();
        final String noFavourites = appRule.app.getString(R.string.homescreen_tip_favourites_message_title);
        // After the search the favourites card shows and the welcome card stays closed.
        AppRule.waitUntil(() -> shows(noFavourites));
        assertFalse(shows(welcome));
        button(card(noFavourites), R.string.homescreen_tip_close_button).performClick();
        AppRule.waitUntil(() -> !shows(noFavourites));

        open();
        AppRule.waitUntil(() -> tabBar.findViewById(R.id.searches_list) != null);
        // With both closed, a new tab bar shows neither.
        assertFalse(shows(welcome) || shows(noFavourites));
    }

    @Test
    public void aDeniedLocationOffersTheHelpPage() throws Exception {
        // Both location permissions are denied in Robolectric before the screen opens.
        shadowOf(appRule.app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        open();
        tabBar.findViewById(R.id.icon_location).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(tabBar).getLastRequestedPermission();
        // The denial is delivered by hand: every permission of the last request gets
        // PERMISSION_DENIED.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        tabBar.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        final String learnMore = appRule.app.getString(R.string.permissions_learn_more);
        AppRule.waitUntil(() -> shows(learnMore));
        ArrayList<View> found = new ArrayList<>();
        tabBar.getWindow().getDecorView().findViewsWithText(found, learnMore, View.FIND_VIEWS_WITH_TEXT);
        // The first view with the learn-more text is clicked.
        found.get(0).performClick();

        // The help dialog is a framework DialogFragment, so it is looked up in getFragmentManager
        // rather than the support one.
        AppRule.waitUntil(() -> tabBar.getFragmentManager().findFragmentByTag(
                com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog.TAG) != null);
        assertTrue(((android.app.DialogFragment) tabBar.getFragmentManager().findFragmentByTag(
                com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog.TAG)).getDialog().isShowing());
    }

    private boolean shows(String text) {
        ArrayList<View> found = new ArrayList<>();
        // isShown is true only for an attached view that, like all its ancestors, is visible, so
        // hidden cards don't count.
        tabBar.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    private View card(String title) {
        ArrayList<View> found = new ArrayList<>();
        tabBar.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Starts at the first view holding the title and walks up to the MessageCardView around
        // it.
        View card = found.get(0);
        while (!(card instanceof MessageCardView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    private static View button(View card, int text) {
        ArrayList<View> found = new ArrayList<>();
        // The first view whose text contains the resource string, matched regardless of case.
        card.findViewsWithText(found, card.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void suggestionsForTheTypedTextFillTheFieldWhenPicked() throws Exception {
        open();
        final AutoCompleteTextView field = (AutoCompleteTextView) tabBar.findViewById(R.id.search_view);
        // Typing "Bar" must fetch suggestions; the wait ends when the adapter holds at least one.
        ResultsActivityTest.type(field, "Bar");
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return field.getAdapter() != null && field.getAdapter().getCount() > 0;
            }
        });
        // The last suggester request must be a GET on this path.
        assertEquals("GET /v2/suggester/what/homes", lastSuggesterRequest());
        // Picking position 0 through the listener, with no parent or view, fills the field.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Barcelona", field.getText().toString());
    }

    private String lastSuggesterRequest() {
        String last = null;
        // The method and path of the last request whose path contains "suggester", or null if
        // none.
        for (Request request : appRule.backend.requests()) {
            if (request.path.contains("suggester")) {
                last = request.method + " " + request.path;
            }
        }
        return last;
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void locateMeFillsThePlaceFromTheDevicesLocation() throws Exception {
        // The geocoder returns an address with Valencia as locality and sub-admin area.
        Address here = new Address(Locale.getDefault());
        here.setLocality("Valencia");
        here.setSubAdminArea("Valencia");
        FixedGeocoder.address = here;
        open();
        tabBar.findViewById(R.id.icon_location).performClick();
        // A location fix is fed in after the tap; the field must then read Valencia.
        appRule.simulateFix(39.4699, -0.3763);
        final TextView field = (TextView) tabBar.findViewById(R.id.search_view);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return "Valencia".equals(field.getText().toString());
            }
        });
    }
}
