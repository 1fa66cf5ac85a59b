/*
 * Shows points of interest around a map location as markers, one icon per category. The three
 * public flags pick the categories; localInfoClicked lets the user change them and the map type in
 * a dialog, and loadPois, also called by cameraChange, requests the chosen categories at a point
 * and on success replaces the markers in markerPois. Markers with an open info window survive that
 * replacement. consumeMarkerClick tells the caller whether a tapped marker was one of these
 * points.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Poi;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.map.MapAccessor;
import es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MapPoisController {

    /**
     * Markers made by addPois plus any kept by removeAllPois because their info window was open.
     */
    private List<Marker> markerPois = new ArrayList<>();
    /**
     * Category flags read on each loadPois call; all false means no request and no markers.
     */
    public boolean schools;
    public boolean hospitals;
    public boolean markets;
    private MapAccessor mapAccessor;
    private ApiRequestManager requestManager;
    private Context context;
    private BitmapDescriptor superMarketDescriptor;
    private BitmapDescriptor schoolDescriptor;
    private BitmapDescriptor hospitalDescriptor;
    private PoisSelectionDialog poisSelectionDialog;

    public MapPoisController(Context context,
                             MapAccessor mapAccessor,
                             ApiRequestManager requestManager,
                             PoisSelectionDialog poisSelectionDialog) {
        this.context = context;
        this.mapAccessor = mapAccessor;
        this.requestManager = requestManager;
        this.poisSelectionDialog = poisSelectionDialog;
    }

    public void localInfoClicked(final LatLng location) {
        // The dialog opens filled with the current flags and map type; the chosen location is
        // captured for the reload.
        poisSelectionDialog.show(schools, hospitals, markets,
                mapAccessor.getMapType(),
                new PoisSelectionDialog.OnChangeListener() {
                    @Override
                    public void onChange(boolean schools,
                                         boolean hospitals,
                                         boolean markets,
                                         int googleMapType) {
                        MapPoisController.this.schools = schools;
                        MapPoisController.this.hospitals = hospitals;
                        MapPoisController.this.markets = markets;
                        // Reloads at the location given when the dialog opened, not at the current
                        // camera target.
                        loadPois(location);

                        if (mapAccessor.getMapType() != googleMapType) {
                            mapAccessor.setMapType(googleMapType);
                        }
                    }
                });
    }

    /**
     * True means the marker is one of these points: its info window is shown and the camera moves
     * to it, so the caller should skip its own handling.
     */
    public boolean consumeMarkerClick(Marker marker) {
        boolean consume;
        if (markerPois.contains(marker)) {
            marker.showInfoWindow();
            consume = true;
            mapAccessor.animateCamera(marker.getPosition().latitude, marker.getPosition().longitude);
        } else {
            consume = false;
        }
        return consume;

    }

    /**
     * Each camera change sends a new request when any category is on.
     */
    public void cameraChange(LatLng target) {
        loadPois(target);
    }


    private MarkerOptions getMarkerOptions(LatLng position, BitmapDescriptor icon) {
        return new MarkerOptions().position(position).icon(icon).flat(false);
    }

    private BitmapDescriptor getPoiMarkerDescriptor(Poi poi) {
        BitmapDescriptor descriptor;
        // A null category makes the String switch throw NullPointerException; an unknown one gets
        // the supermarket icon.
        switch (poi.getCategory()) {
            case "school":
                descriptor = schoolDescriptor;
                break;
            case "hospital":
                descriptor = hospitalDescriptor;
                break;
            case "supermarket":
                descriptor = superMarketDescriptor;
                break;
            default:
                descriptor = superMarketDescriptor;
                break;
        }
        return descriptor;
    }

    public void loadPois(final LatLng latlng) {
        // With every category off the markers are removed locally and no request is sent.
        if (!schools && !hospitals && !markets) {
            removeAllPois();
        } else {
            initBitmapDescriptors();
            // Each enabled category adds itself to the same request, so one call covers all chosen
            // types.
            PoisRequest poisRequest = requestManager.pois().latitude(latlng.latitude).longitude(latlng.longitude);
            if (schools) {
                poisRequest.schools();
            }
            if (hospitals) {
                poisRequest.hospital();
            }
            if (markets) {
                poisRequest.supermarket();
            }

            // The request runs asynchronously; on failure nothing changes and the current markers
            // stay.
            poisRequest.pois(new Callback<List<Poi>>() {
                @Override
                public void success(List<Poi> poisResponse, Response response) {
                    // Old markers are removed before the new ones are added, so on success the map
                    // shows only the latest response plus kept markers.
                    removeAllPois();
                    // When the map isn't allowing markers, the old points are still removed but
                    // none are added.
                    if (mapAccessor.isAllowingMarkers()) {
                        addPois(poisResponse);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    private void addPois(List<Poi> ads) {
        for (int x = 0; x < ads.size(); x++) {
            Poi poi = ads.get(x);

            BitmapDescriptor markerIconDescriptor = getPoiMarkerDescriptor(poi);

            LatLng latlng = new LatLng(poi.getLatitude(), poi.getLongitude());
            MarkerOptions markerOptions = getMarkerOptions(latlng, markerIconDescriptor);
            // Name and address become the info window's title and snippet.
            markerOptions.title(poi.getName());
            markerOptions.snippet(poi.getAddress());
            Marker marker = mapAccessor.addMarker(markerOptions);
            if (marker != null) {
                markerPois.add(marker);
            } else {
                // The first null marker stops the loop, so the remaining points of the response
                // get no marker.
                break;
            }
        }
    }


    public void removeAllPois() {
        List<Marker> backups = new ArrayList<>();
        for (int i = 0; i < markerPois.size(); i++) {
            Marker marker = markerPois.get(i);

            // Markers with an open info window are kept
            if (!marker.isInfoWindowShown()) {
                marker.remove();
            }else{
                backups.add(marker);
            }
        }
        markerPois.clear();
        // Kept markers stay in the list, so consumeMarkerClick still handles them and a later call
        // can remove them once their window closes.
        markerPois.addAll(backups);
    }

    private void initBitmapDescriptors() {
        // All three icons are loaded together on the first request.
        if (superMarketDescriptor == null && hospitalDescriptor == null
                && schoolDescriptor == null) {
            superMarketDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_market_small);
            hospitalDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_hospital_small);
            schoolDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_school_small);
        }
    }
}
