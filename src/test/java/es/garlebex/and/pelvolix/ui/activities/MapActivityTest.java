/*
 * Tests the map home screen against the stub backend and the mocked map: markers for the visible
 * area, the minimum zoom, the home-type spinner, the filters screen, a drawn area, the places
 * dialog, saving a search and moving the camera by a place search or the device location.
 * openTheMap runs before each test: it opens the map through the splash, digs the GoogleMap out of
 * its fragment, waits for the "N of M" total that marks markers loaded, then empties the request
 * log. Later checks poll with AppRule.waitUntil, and lastAdsRequest picks the most recent ads
 * request out of the log.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.database.Cursor;
import android.location.Address;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.FixedGeocoder;
import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.database.HomesDatabaseHelper;
import es.garlebex.and.pelvolix.tracker.CrashlyticsCrashTracker;
import es.garlebex.and.pelvolix.utils.RayCasting;
import stub.backend.Request;

/** The map, the sale flavour's home screen, as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Rule public AppRule appRule = new AppRule();
    private MapFlavoredActivity map;
    private GoogleMap googleMap;

    @Before public void openTheMap() throws Exception {
        map = appRule.launchToHome("es", MapFlavoredActivity.class);
        // The map is reached through the fragment's MapView so tests can read markers, polygons
        // and the camera directly.
        googleMap = ((MapView) ((MapFragment) map.getFragmentManager().findFragmentById(R.id.f_map)).getView()).getMap();
        waitForMarkers();
        // Cleared after the first load so tests see only requests their own actions cause.
        appRule.backend.requests().clear();
    }

    private void waitForMarkers() throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The total reads "N of M" only once markers are loaded; other texts, such as the
                // zoom-too-far text, do not match.
                return totalText().matches("\\d+ of \\d+");
            }
        });
    }

    private String totalText() {
        return ((TextView) map.findViewById(R.id.tv_total_ads)).getText().toString();
    }

    @Test
    public void theAdsOfTheVisibleAreaShowAsMarkersAndOpenFromTheSlider() throws Exception {
        // Equal halves mean every ad of the area is shown; that number must also be the marker
        // count.
        String[] total = totalText().split(" of ");
        assertEquals(total[0], total[1]);
        assertEquals(Integer.parseInt(total[0]), googleMap.getMarkers().size());

        // The fourth marker, so this needs at least four ads in the area.
        Marker marker = googleMap.getMarkers().get(3);
        googleMap.performMarkerClick(marker);
        AdsSlider slider = (AdsSlider) map.findViewById(R.id.ads_slider);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return map.findViewById(R.id.pager_container).getVisibility() == View.VISIBLE;
            }
        });
        // The slider's current ad must be the tapped marker's, compared by latitude within 1e-5
        // degrees.
        Ad shown = ((com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter<?>) slider.getAdapter())
                .getItemAtPosition(slider.getCurrentItem());
        assertEquals(marker.getPosition().latitude, shown.getLatitude(), 1e-5);

        // Tapping the slider's page opens the ad's detail.
        slider.getChildAt(0).performClick();
        Intent detail = appRule.nextStartedActivity();
        assertEquals(HomesDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void belowTheMinimumZoomNoAdsAreAskedForAndTheZoomTextShows() throws Exception {
        // Zoom 10, which this test expects to be below the minimum zoom that loads ads.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(googleMap.getCameraPosition().target, 10));
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return map.getString(R.string.zoomTooFarText).equals(totalText());
            }
        });
        // No request path may end in /ads while zoomed out.
        for (Request request : appRule.backend.requests()) {
            assertTrue(!request.path.endsWith("/ads"));
        }
    }

    private Request lastAdsRequest() {
        Request last = null;
        for (Request request : appRule.backend.requests()) {
            // Overwritten on each match, so the latest ads request wins; null when none.
            if (request.path.endsWith("/ads")) {
                last = request;
            }
        }
        return last;
    }

    private void waitForAdsRequest() throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Both are needed: a request alone may come before markers are redrawn.
                return lastAdsRequest() != null && totalText().matches("\\d+ of \\d+");
            }
        });
    }

    @Test
    public void theHomeTypeChosenInTheToolbarIsStoredAndTheMapReloadsForIt() throws Exception {
        ((Spinner) map.findViewById(R.id.spinner)).setSelection(1);
        // Spinner position 1 is expected to store home type 7 and send type=7.
        waitForAdsRequest();

        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(appRule.app).getInt("homes_type", 0));
        assertEquals("7", lastAdsRequest().query("type"));
        for (Marker marker : googleMap.getMarkers()) {
            // A marker may have no title, but a set title must not be empty.
            assertTrue(marker.getTitle() == null || !marker.getTitle().isEmpty());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    public void theFiltersOfTheMapOfferNoSortAndReloadTheAreaWithTheirChoice() throws Exception {
        // Filters open through startActivityForResult, and the same intent builds the filters
        // screen.
        shadowOf(map).clickMenuItem(R.id.menu_filters);
        Intent intent = shadowOf(map).getNextStartedActivityForResult().intent;
        AdvancedSearchActivity filters = Robolectric.buildActivity(AdvancedSearchActivity.class, intent).setup().get();
        // The map's filters offer no sort row.
        assertNull(AdvancedSearchActivityTest.row(filters, R.string.filter_order));
        AdvancedSearchActivityTest.row(filters, R.string.detail_home_parking).findViewById(R.id.filter_switch).performClick();
        AdvancedSearchActivityTest.page(filters).findViewById(R.id.button_search).performClick();
        // Robolectric does not deliver results between activities, so RESULT_OK is fed back to the
        // map by hand.
        shadowOf(map).receiveResult(intent, Activity.RESULT_OK, null);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Waits for an ads request with the parking filter and 50 per page, and a redrawn
                // total.
                return lastAdsRequest() != null && "true".equals(lastAdsRequest().query("parking"))
                        && "50".equals(lastAdsRequest().query("per_page")) && totalText().matches("\\d+ of \\d+");
            }
        });
        // The marker count must match the backend's total for that request.
        assertEquals(appRule.backend.total(lastAdsRequest()), googleMap.getMarkers().size());
    }

    private void touch(View view, int action, float x, float y) {
        // A single-pointer event with down time 0 and no meta state is enough for the drawing
        // view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void aDrawnAreaKeepsOnlyTheAdsInsideItAndTappingAgainResets() throws Exception {
        // Marker count before drawing, to compare against both the filtered and the reset map.
        int all = googleMap.getMarkers().size();
        map.findViewById(R.id.ib_draw).performClick();
        View area = map.findViewById(R.id.fl_draw_area);
        // A triangle is traced from the top-left corner to the top middle and down to the
        // bottom-left, ending with ACTION_UP.
        touch(area, MotionEvent.ACTION_DOWN, 5, 5);
        touch(area, MotionEvent.ACTION_MOVE, area.getWidth() / 2f, 5);
        touch(area, MotionEvent.ACTION_MOVE, 5, area.getHeight() - 5);
        touch(area, MotionEvent.ACTION_UP, 5, area.getHeight() - 5);
        waitForAdsRequest();

        // The drawn area becomes one polygon on the map.
        assertEquals(1, googleMap.getPolygons().size());
        Polygon drawn = googleMap.getPolygons().get(0);
        RayCasting rayCasting = new RayCasting();
        assertTrue(googleMap.getMarkers().size() < all);
        for (Marker marker : googleMap.getMarkers()) {
            // Each remaining marker must fall inside the polygon by ray casting.
            assertTrue(rayCasting.pointInPolygon(marker.getPosition(), drawn));
        }

        // Cleared so the wait below matches the reload after resetting.
        appRule.backend.requests().clear();
        // Tapping draw again removes the polygon and reloads all the area's ads.
        map.findViewById(R.id.ib_draw).performClick();
        waitForAdsRequest();
        assertTrue(googleMap.getPolygons().isEmpty());
        assertEquals(all, googleMap.getMarkers().size());
    }

    @Test
    public void thePlacesDialogPutsTheChosenPlacesOnTheMapAndChangesItsType() throws Exception {
        // tv_left opens the places dialog.
        map.findViewById(R.id.tv_left).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Schools, markets and satellite view are toggled on; hospitals are not.
        dialog.findViewById(R.id.bt_schoolview).performClick();
        dialog.findViewById(R.id.bt_marketview).performClick();
        dialog.findViewById(R.id.bt_satview).performClick();
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                java.util.List<String> titles = new java.util.ArrayList<>();
                for (Marker marker : googleMap.getMarkers()) {
                    titles.add(marker.getTitle());
                }
                // Markers load asynchronously, so the test polls for one school and one market
                // title.
                return titles.contains("Madrid School 1") && titles.contains("Madrid Market 1");
            }
        });

        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());
        for (Marker marker : googleMap.getMarkers()) {
            // No hospital marker appears, since hospitals were not chosen.
            assertTrue(String.valueOf(marker.getTitle()), !String.valueOf(marker.getTitle()).contains("Hospital"));
        }
    }

    @Test
    public void aTapOnSaveBeforeTheMapIsReadyIsIgnored() throws Exception {
        // Only create() runs, so the map is not ready when save is tapped.
        MapFlavoredActivity opening = Robolectric.buildActivity(MapFlavoredActivity.class).create().get();

        opening.findViewById(R.id.tv_right).performClick();
        // One second of looper time lets any delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // The save panel stays invisible after the early tap.
        assertEquals(View.INVISIBLE, opening.findViewById(R.id.save_name_container).getVisibility());
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void aSearchIsSavedFromTheMapUnderTheGivenNameButNotWithoutOne() throws Exception {
        // FixedGeocoder, installed as a shadow, returns the address set here for any lookup.
        Address street = new Address(Locale.getDefault());
        street.setAddressLine(0, "Calle Mayor 1, Madrid");
        FixedGeocoder.address = street;
        // On a slow network the panel opens before the address is found.
        FixedGeocoder.network = new CountDownLatch(1);
        map.findViewById(R.id.tv_right).performClick();
        // Idling lets the panel open while the blocked lookup has not returned.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        final EditText name = (EditText) map.findViewById(R.id.et_save_name);
        assertTrue(map.findViewById(R.id.save_name_container).isShown());
        // The name starts empty until the address arrives.
        assertEquals("", name.getText().toString());
        // Releasing the latch lets the lookup finish and fill the name with the address line.
        FixedGeocoder.network.countDown();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return "Calle Mayor 1, Madrid".equals(name.getText().toString());
            }
        });

        name.setText("");
        map.findViewById(R.id.save_name_container).findViewById(R.id.tv_right).performClick();
        // An empty name shows an error on the field; the tap does not save.
        assertEquals(map.getString(R.string.map_save_error_empty_name), name.getError().toString());

        name.setText("Near the office");
        map.findViewById(R.id.save_name_container).findViewById(R.id.tv_right).performClick();
        final TextView mask = (TextView) map.findViewById(R.id.mask_feedback);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The feedback mask shows the completed text once the save finishes.
                return map.getString(R.string.searches_save_completed).equals(mask.getText().toString());
            }
        });
        // The server stores the search under this device with the given name.
        assertEquals("Near the office", appRule.backend.devices().searches("robolectric-device").get(0).get("name").getAsString());
        // The search is also written to the local searches table; the first row's name is checked.
        Cursor stored = new HomesDatabaseHelper(appRule.app, new CrashlyticsCrashTracker()).getReadableDatabase()
                .rawQuery("SELECT name FROM searches", null);
        assertTrue(stored.moveToFirst());
        assertEquals("Near the office", stored.getString(0));
    }

    @Test
    @Config(shadows = FixedGeocoder.class)
    public void aSearchedPlaceAndMyLocationMoveTheCamera() throws Exception {
        Address barcelona = new Address(Locale.getDefault());
        barcelona.setLatitude(41.3874);
        barcelona.setLongitude(2.1686);
        barcelona.setLocality("Barcelona");
        FixedGeocoder.address = barcelona;
        // The search menu item opens a place dialog; idling lets it show before it is read.
        shadowOf(map).clickMenuItem(R.id.menu_search);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog place = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) place.findViewById(R.id.et_location)).setText("Barcelona");
        // Confirming geocodes the typed place and moves the camera to it.
        place.getActionButton(DialogAction.POSITIVE).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // Latitude is allowed 0.01 degrees of slack, longitude only 1e-4.
                return Math.abs(googleMap.getCameraPosition().target.latitude - 41.3874) < 0.01
                        && Math.abs(googleMap.getCameraPosition().target.longitude - 2.1686) < 1e-4;
            }
        });

        // A location fix at the given coordinates; idling delivers it before the button is
        // pressed.
        appRule.simulateFix(39.4699, -0.3763);
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.ib_location).performClick();
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                // The sum tests a negative longitude: 0 when the camera is at -0.3763.
                return Math.abs(googleMap.getCameraPosition().target.longitude + 0.3763) < 1e-4
                        && Math.abs(googleMap.getCameraPosition().target.latitude - 39.4699) < 0.01;
            }
        });
    }
}
