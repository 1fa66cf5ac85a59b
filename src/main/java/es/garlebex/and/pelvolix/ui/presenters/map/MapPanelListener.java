/*
 * Callbacks a map panel sends when an ad is chosen or opened, or the map resizes.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;

public interface MapPanelListener {

    public void onAdSelected(HomesAd ad);

    public void onAdOpen(HomesAd ad);

    public void onMapResize();
}
