package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.FixedGeocoder;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/** The tab bar as the navigator opens it (HomesNavigator.getHomeIntent), with its search form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TabBarActivityTest {

    @Rule public AppRule appRule = new AppRule();
    private HomesTabBarActivity tabBar;

    @Before public void storeACountry() throws Exception {
        appRule.launchToHome("es", MapFlavoredActivity.class);
    }

    private void open() {
        tabBar = Robolectric.buildActivity(HomesTabBarActivity.class, HomesTabBarActivity.getIntent(appRule.app))
                .setup().get();
    }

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

    private static int total(String url) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject().get("total_ads").getAsInt();
        }
    }

    /** Waits for the count of the form's choices: a prefetch that matches and the button showing its total. */
    private void awaitCount(final TextView button, final String name, final String value) throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() throws Exception {
                Request last = lastPrefetch();
                if (last == null || !value.equals(last.query(name)) || !"Madrid".equals(last.query("what"))) {
                    return false;
                }
                StringBuilder url = new StringBuilder(appRule.backend.url() + "v2/homes/ads?");
                for (String field : last.query.keySet()) {
                    url.append(field).append('=').append(last.query(field)).append('&');
                }
                int expected = total(url.toString());
                return button.getText().toString().equals(tabBar.getResources().getQuantityString(
                        R.plurals.searchbox_search_with_number, expected, String.valueOf(expected)));
            }
        });
    }

    /** The form with "Madrid" typed and rent chosen, once each is counted; its search button. */
    private TextView openForRentInMadrid() throws Exception {
        open();
        TextView button = (TextView) tabBar.findViewById(R.id.search_button).findViewById(R.id.button);
        ResultsActivityTest.type((TextView) tabBar.findViewById(R.id.search_view), "Madrid");
        awaitCount(button, "type", "1");
        tabBar.findViewById(R.id.rent).performClick();
        awaitCount(button, "type", "2");
        return button;
    }

    @Test
    public void theFormCountsTheAdsOfItsChoicesAndSearchesThemButNotWithoutAPlace() throws Exception {
        final TextView button = openForRentInMadrid();
        ((Spinner) tabBar.findViewById(R.id.price_max_selector).findViewById(R.id.spinner)).setSelection(5);
        awaitCount(button, "price_max", "1500");
        tabBar.findViewById(R.id.more_two).performClick();
        awaitCount(button, "rooms_min", "2");
        Request count = lastPrefetch();
        assertEquals("2", count.query("type"));
        assertEquals("1500", count.query("price_max"));
        int expected = total(appRule.backend.url() + "v2/homes/ads?country=es&what=Madrid&type=2&price_max=1500&rooms_min=2");
        assertEquals(tabBar.getResources().getQuantityString(R.plurals.searchbox_search_with_number, expected, String.valueOf(expected)),
                button.getText().toString());

        button.performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                View results = tabBar.findViewById(R.id.fragments_container);
                return results.getVisibility() == View.VISIBLE && results.findViewById(R.id.ad_title_text) != null;
            }
        });

        tabBar.onBackPressed();
        ResultsActivityTest.type((TextView) tabBar.findViewById(R.id.search_view), " ");
        button.performClick();
        TextView error = (TextView) tabBar.findViewById(R.id.search_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(tabBar.getString(R.string.searchbox_geo_field_empty), error.getText().toString());
    }

    @Test
    public void crossedPricesSwapAndRoomsStopAtTheMostTheAdsOfTheTypeHave() throws Exception {
        final TextView button = openForRentInMadrid();
        Spinner min = (Spinner) tabBar.findViewById(R.id.price_min_selector).findViewById(R.id.spinner);
        Spinner max = (Spinner) tabBar.findViewById(R.id.price_max_selector).findViewById(R.id.spinner);
        min.setSelection(5);
        awaitCount(button, "price_min", "1500");
        max.setSelection(2);
        awaitCount(button, "price_max", "1500");
        assertEquals("500", lastPrefetch().query("price_min"));
        assertEquals(2, min.getSelectedItemPosition());
        assertEquals(5, max.getSelectedItemPosition());

        assertTrue(tabBar.findViewById(R.id.more_five).isEnabled());
        assertFalse(tabBar.findViewById(R.id.more_six).isEnabled());
    }

    @Test
    public void suggestionsForTheTypedTextFillTheFieldWhenPicked() throws Exception {
        open();
        final AutoCompleteTextView field = (AutoCompleteTextView) tabBar.findViewById(R.id.search_view);
        ResultsActivityTest.type(field, "Bar");
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return field.getAdapter() != null && field.getAdapter().getCount() > 0;
            }
        });
        assertEquals("GET /v2/suggester/what/homes", lastSuggesterRequest());
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Barcelona", field.getText().toString());
    }

    private String lastSuggesterRequest() {
        String last = null;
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
        Address here = new Address(Locale.getDefault());
        here.setLocality("Valencia");
        here.setSubAdminArea("Valencia");
        FixedGeocoder.address = here;
        open();
        tabBar.findViewById(R.id.icon_location).performClick();
        appRule.simulateFix(39.4699, -0.3763);
        final TextView field = (TextView) tabBar.findViewById(R.id.search_view);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return "Valencia".equals(field.getText().toString());
            }
        });
    }
}
