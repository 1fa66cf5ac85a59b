/*
 * Declares what a map screen must do. It moves or animates the camera to a point or to bounds, and
 * reports when ad loading starts, fails or succeeds for a given page. It also reacts to an invalid
 * zoom, to a granted location permission or a location failure, and shows or hides the slider.
 */
package es.garlebex.and.pelvolix.ui.viewers;

import com.google.android.gms.maps.model.LatLng;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;

import java.util.List;

public interface MapViewer {

  void moveToLocation(LatLng latLng, float zoom);

  void animateToBounds(Bounds bounds);

  void animateToLocation(LatLng latLng, float zoom);

  void onAdsLoading(int currentPage);

  void onAdsLoadingFailure(int currentPage);

  void onAdsLoadingSuccess(List<HomesAd> adList, int currentPage);

  void updateTypeSelector();

  void onInvalidZoom(int minZoom);

  void onLocationPermissionAllowed();

  void showLocationFailInfo();

  void hideSlider();

  void showSlider();
}
