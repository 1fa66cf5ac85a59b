/*
 * Data viewer that can recenter its map on a latitude and longitude pair.
 */
package es.garlebex.and.pelvolix.ui.viewers.home;

import com.pelvolix.android.apps.commons.ui.viewers.DataViewer;

public interface HomeMapDataViewer extends DataViewer {

  void updateMapLocation(double latitude, double longitude);
}
