/*
 * Keeps Google Maps markers for a list of ads, keyed by the LatLng string of each position, so a
 * marker leads back to its ad and, through its title, to its list row. addMarkers rebuilds every
 * marker; selecting a position gives the base marker the visited icon and places a separate
 * selected marker on top, which showInfo uses for the info window. infoWindowMarker records that
 * open window so removeSelectedMarker(false) keeps it. Icons are loaded on the first addMarkers
 * call.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.map.MapAccessor;
import es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapMarkersController {


    private BitmapDescriptor markerIconDefaultDescriptor;
    private BitmapDescriptor markerVisitedIconDescriptor;
    private BitmapDescriptor markerSelectedIconDescriptor;

    /**
     * Both maps use LatLng.toString as key, so ads at identical coordinates share one marker and
     * the later ad and index overwrite the earlier.
     */
    private Map<String, Marker> markersByLatLng = new HashMap<>();
    private Map<String, HomesAd> adsByLatLng = new HashMap<>();

    private MapAccessor mapAccessor;
    private MapInfoWindowAdapter markersAdapter;

    private Marker selectedMarker;
    private MarkerOptions markerSelectedOption;

    private Marker infoWindowMarker;

    public MapMarkersController(MapAccessor mapAccessor, MapInfoWindowAdapter markersAdapter) {
        this.markersAdapter = markersAdapter;
        // The adapter receives this controller.
        markersAdapter.updateMarkers(this);
        // The selected icon is not loaded yet at this point, so updateSelectedMarker sets it on
        // the marker each time.
        markerSelectedOption = getMarkerOptions(new LatLng(0, 0)
                , markerSelectedIconDescriptor);

        this.mapAccessor = mapAccessor;
    }

    public void addMarkers(List<HomesAd> ads) {
        // Clears both maps and any selected marker without an open info window before the new
        // batch is added.
        removeMarkers();
        initBitmapDescriptors();
        for (int x = 0; x < ads.size(); x++) {
            HomesAd ad = ads.get(x);

            BitmapDescriptor markerIconDescriptor = ad.isVisited() ?
                    markerVisitedIconDescriptor : markerIconDefaultDescriptor;

            LatLng latlng = new LatLng(ad.getLatitude(), ad.getLongitude());
            // Finds an earlier ad of this same batch at identical coordinates, so its marker is
            // reused.
            Marker marker = markersByLatLng.get(latlng.toString());
            if (marker == null) {
                marker = mapAccessor.addMarker(getMarkerOptions(latlng, markerIconDescriptor));
            }

            if (marker != null) {
                // The title holds the list index, read back by getListPositionByMarker; the third
                // ad gets the title "2".
                marker.setTitle(String.valueOf(x));
                addMarker(marker, ad);
            }
        }
    }

    public void updateSelectedMarker(LatLng latLng) {
        // Only positions added by addMarkers are found, and the toString key must match exactly.
        Marker marker = markersByLatLng.get(latLng.toString());
        if (marker != null) {
            updateVisitedMarker(marker);
            // Passing true removes the previous selected marker even with its info window open, so
            // a new one is added below.
            removeSelectedMarker(true);
            if (selectedMarker == null) {
                selectedMarker = mapAccessor.addMarker(markerSelectedOption);
            }
            if (selectedMarker != null) {
                selectedMarker.setPosition(latLng);
                // Copying the title lets a click on the selected marker resolve to the same list
                // row.
                selectedMarker.setTitle(marker.getTitle());
                selectedMarker.setIcon(markerSelectedIconDescriptor);
            }
        }
    }

    public void removeSelectedMarker(boolean selected) {
        // With true the selected marker is always removed; with false it is kept while it carries
        // the open info window.
        if (selectedMarker != null && (selected || selectedMarker != infoWindowMarker)) {
            selectedMarker.remove();
            if (selectedMarker == infoWindowMarker) {
                infoWindowMarker = null;
            }
            selectedMarker = null;
        }
    }

    public MapInfoWindowAdapter getInfoWindowAdapter() {
        return markersAdapter;
    }

    public int getListPositionByMarker(Marker marker){
        // Parses the title as the row index; a title that is not a number makes Integer.valueOf
        // throw NumberFormatException.
        return Integer.valueOf(marker.getTitle());
    }

    public HomesAd getAdByMarker(Marker marker){
        // Works for the selected marker too, since it sits at the same position as its base
        // marker.
        return adsByLatLng.get(marker.getPosition().toString());
    }

    public void showInfo(Marker marker) {
        updateSelectedMarker(marker.getPosition());
        // The window opens on the selected marker, which is then recorded so removeMarkers keeps
        // it.
        selectedMarker.showInfoWindow();
        infoWindowMarker = selectedMarker;
    }

    public void cleanWindow() {
        if (infoWindowMarker != null) {
            infoWindowMarker.hideInfoWindow();
            infoWindowMarker = null;
        }
        removeSelectedMarker(true);
    }

    private void updateVisitedMarker(Marker selected) {
        // The visited icon stays on the base marker after selection moves elsewhere.
        selected.setIcon(markerVisitedIconDescriptor);
    }

    private MarkerOptions getMarkerOptions(LatLng position, BitmapDescriptor icon) {
        return new MarkerOptions().position(position).icon(icon).flat(false);
    }

    private void addMarker(Marker marker, HomesAd ad) {
        markersByLatLng.put(marker.getPosition().toString(), marker);
        adsByLatLng.put(marker.getPosition().toString(), ad);
    }

    private void removeMarker(Marker marker) {
        markersByLatLng.remove(marker.getPosition().toString());
        adsByLatLng.remove(marker.getPosition().toString());
        marker.remove();
    }

    public void removeMarkers() {
        removeSelectedMarker(false);
        for (Marker marker : markersByLatLng.values()) {
            marker.remove();
        }
        markersByLatLng.clear();
        adsByLatLng.clear();
    }

    private void initBitmapDescriptors() {
        // The three icons are loaded together, once, the first time markers are added.
        if (markerIconDefaultDescriptor == null && markerSelectedIconDescriptor == null
                && markerVisitedIconDescriptor == null) {
            markerIconDefaultDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_point);
            markerVisitedIconDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_point_visited);
            markerSelectedIconDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_point_active);
        }
    }
}
