/*
 * Connects the home screen's map card to stored coordinates and to navigation. init must run
 * before onMapReady, which reads latitude and longitude from preferences and passes them to the
 * viewer. A tap only asks the navigator to open the map.
 */
package es.garlebex.and.pelvolix.ui.presenters.home;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.viewers.home.HomeMapDataViewer;

/**
 * The home screen's map card: it shows the stored location and opens the map when tapped.
 */
public class HomeMapPresenter extends EmptyPresenter {

    private final HomesNavigator navigator;
    private final Preferences preferences;
    private HomeMapDataViewer viewer;

    @Inject
    public HomeMapPresenter(HomesNavigator navigator, Preferences preferences) {
        this.navigator = navigator;
        this.preferences = preferences;
    }

    public void init(HomeMapDataViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Throws NullPointerException if init was not called first, because the viewer field starts
     * null.
     */
    public void onMapReady() {
        viewer.updateMapLocation(preferences.getDouble(Preferences.LATITUDE),
                preferences.getDouble(Preferences.LONGITUDE));
    }

    public void mapClick() {
        navigator.goToMap();
    }
}
