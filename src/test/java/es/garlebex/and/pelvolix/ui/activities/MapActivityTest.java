package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import stub.backend.Request;

/** The map, the sale flavour's home screen, as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Rule public AppRule appRule = new AppRule();
    private MapFlavoredActivity map;
    private GoogleMap googleMap;

    @Before public void openTheMap() throws Exception {
        map = appRule.launchToHome("es", MapFlavoredActivity.class);
        googleMap = ((MapView) ((MapFragment) map.getFragmentManager().findFragmentById(R.id.f_map)).getView()).getMap();
        waitForMarkers();
        appRule.backend.requests().clear();
    }

    private void waitForMarkers() throws Exception {
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return totalText().matches("\\d+ of \\d+");
            }
        });
    }

    private String totalText() {
        return ((TextView) map.findViewById(R.id.tv_total_ads)).getText().toString();
    }

    @Test
    public void theAdsOfTheVisibleAreaShowAsMarkersAndOpenFromTheSlider() throws Exception {
        String[] total = totalText().split(" of ");
        assertEquals(total[0], total[1]);
        assertEquals(Integer.parseInt(total[0]), googleMap.getMarkers().size());

        Marker marker = googleMap.getMarkers().get(3);
        googleMap.performMarkerClick(marker);
        AdsSlider slider = (AdsSlider) map.findViewById(R.id.ads_slider);
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return map.findViewById(R.id.pager_container).getVisibility() == View.VISIBLE;
            }
        });
        Ad shown = ((com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter<?>) slider.getAdapter())
                .getItemAtPosition(slider.getCurrentItem());
        assertEquals(marker.getPosition().latitude, shown.getLatitude(), 1e-5);

        slider.getChildAt(0).performClick();
        Intent detail = appRule.nextStartedActivity();
        assertEquals(HomesDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void belowTheMinimumZoomNoAdsAreAskedForAndTheZoomTextShows() throws Exception {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(googleMap.getCameraPosition().target, 10));
        AppRule.waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return map.getString(R.string.zoomTooFarText).equals(totalText());
            }
        });
        for (Request request : appRule.backend.requests()) {
            assertTrue(!request.path.endsWith("/ads"));
        }
    }
}
