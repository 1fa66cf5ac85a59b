/*
 * Forwards each my-location update from the map to a MapActivity's userLocationChange.
 */
package es.garlebex.and.pelvolix.ui.activities.map;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

import es.garlebex.and.pelvolix.ui.activities.MapActivity;

import java.lang.ref.WeakReference;

public class LocationChangeListener implements GoogleMap.OnMyLocationChangeListener {

  /**
   * Held weakly so the map's listener does not keep a finished activity alive; updates after it is
   * collected are dropped.
   */
  private final WeakReference<MapActivity> activity;

  public LocationChangeListener(MapActivity activity) {
    this.activity = new WeakReference<>(activity);
  }

  @Override
  public void onMyLocationChange(Location location) {
    if (activity != null && activity.get() != null) {
      activity.get().userLocationChange(location);
    }
  }
}
