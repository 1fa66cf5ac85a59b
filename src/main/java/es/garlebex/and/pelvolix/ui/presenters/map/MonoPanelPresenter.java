/*
 * Drives a single ad slider panel on the map screen. init connects the adapter to the slider and
 * sends ad open actions and slide selections to a MapPanelListener. Map clicks, home-type changes,
 * new searches and clear all hide the slider. A marker click moves the slider to the matching
 * position and shows it.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;

import es.garlebex.and.pelvolix.ui.activities.MapActivity;
import es.garlebex.and.pelvolix.ui.viewers.MapViewer;

import java.util.List;

public class MonoPanelPresenter implements MapActivity.MapAdPanelController {

    private AdsSlider adSlider;
    private AdsSliderAdapter adsSliderAdapter;
    private MapViewer viewer;
    private MapPanelListener listener;

    public MonoPanelPresenter(MapViewer viewer, AdsSlider slider, AdsSliderAdapter sliderAdapter,
            MapPanelListener listener) {
        this.viewer = viewer;
        this.adSlider = slider;
        this.adsSliderAdapter = sliderAdapter;
        this.listener = listener;
        // init runs from the constructor, so the adapter and both listeners are attached as soon
        // as the presenter exists.
        init();
    }

    public void init() {
        adSlider.setSliderAdapter(adsSliderAdapter);

        adsSliderAdapter.setOnAdActionListener(new OnAdActionListener<HomesAd>() {
            @Override
            public void onAction(AdAction action, HomesAd ad) {
                // Only OPEN actions reach the listener, and every other AdAction is ignored.
                if (action.equals(AdAction.OPEN)) {
                    listener.onAdOpen(ad);
                }
            }
        });

        adSlider.setOnSliderChangeListener(new AdsSlider.OnSliderChangeListener() {
            @Override
            public void onSlideSelected(int position, int lastPosition) {
                viewer.showSlider();
                // The item is cast to HomesAd, so the adapter must hold the HomesAd list most
                // recently passed to updateAds.
                listener.onAdSelected((HomesAd) adsSliderAdapter.getItemAtPosition(position));
            }
        });
    }

    @Override
    public void mapClick() {
        viewer.hideSlider();
    }

    @Override
    public void homeTypeChange() {
        viewer.hideSlider();
    }

    @Override
    public boolean markerClick(int position) {
        // The marker index is used directly as the slider position, so it must point into the list
        // last given to updateAds. The method always returns true.
        adSlider.setPosition(position);
        viewer.showSlider();
        return true;
    }

    @Override
    public void updateAds(List<HomesAd> ads) {
        adsSliderAdapter.update(ads);
    }

    @Override
    public void startSearch() {
        viewer.hideSlider();
    }

    @Override
    public void endSearch() {
        // Nothing
    }

    @Override
    public LatLngBounds getBounds(Projection projection) {
        // Returns the whole visible region of the projection, with no padding or trimming.
        return projection.getVisibleRegion().latLngBounds;
    }

    @Override
    public void clear() {
        viewer.hideSlider();
    }
}
