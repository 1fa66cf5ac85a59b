/*
 * Builds the content of Google Maps info windows. A marker that maps to an ad shows a bound ad
 * snippet view, and any other marker shows a simple title and description layout. updateMarkers
 * must supply the markers controller before any window is requested, because getInfoContents looks
 * up ads through it.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final int maxWidth;
    private Context context;
    private AdViewBinder binder;
    private MapMarkersController markersController;
    private AdViewPolicy policy;

    public MapInfoWindowAdapter(Context context, AdViewBinder binder, AdViewPolicy policy) {
        this.context = context;
        this.binder = binder;
        maxWidth = context.getResources().getDimensionPixelSize(R.dimen.width_max_ad);
        this.policy = policy;
    }

    public void updateMarkers(MapMarkersController markersController) {
        this.markersController = markersController;
    }

    /**
     * Returning null makes Google Maps keep its default window frame and call getInfoContents for
     * the inner content.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Ad ad = markersController.getAdByMarker(marker);
        View view;
        if (ad != null) {
            SnippetView snippetView = binder.getView(context);
            view = snippetView;
            // The width is fixed to the width_max_ad dimension and the height wraps the content,
            // so the snippet cannot grow wider than that limit.
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            snippetView.setLayoutParams(layoutParams);
            binder.bind(ad, snippetView, policy);
        } else {
            // A marker with no ad falls back to its own title and snippet text.
            view = View.inflate(context, R.layout.info_window_poi, null);
            ((TextView) view.findViewById(R.id.title)).setText(marker.getTitle());
            ((TextView) view.findViewById(R.id.description)).setText(marker.getSnippet());
        }

        return view;
    }
}
