/*
 * Hands the GoogleMap to its MapActivity through setGoogleMap once the map is ready.
 */
package es.garlebex.and.pelvolix.ui.activities.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import es.garlebex.and.pelvolix.ui.activities.MapActivity;

import java.lang.ref.WeakReference;

public class MapAsyncCallback implements OnMapReadyCallback {

  /**
   * Weak, so a map that finishes loading after the activity is gone is ignored instead of keeping
   * the activity in memory.
   */
  private WeakReference<MapActivity> mapActivity;

  public MapAsyncCallback(MapActivity activity) {
    this.mapActivity = new WeakReference<>(activity);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    if (mapActivity.get() != null) {
      mapActivity.get().setGoogleMap(googleMap);
    }
  }
}
