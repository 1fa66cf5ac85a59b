/*
 * Fills a HomesDetailsView with a home ad's title, price, date, description, room counts, floor
 * area, parking and location. These are set on top of whatever the parent binder binds, using the
 * injected AdFormatter for every formatted value.
 */
package es.garlebex.and.pelvolix.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.binders.AdDetailsViewBinder;

import es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView;
import es.garlebex.and.pelvolix.utils.AdFormatter;

import javax.inject.Inject;

public class HomesAdDetailsViewBinder extends AdDetailsViewBinder<HomesAd, HomesDetailsView> {

    private final Context context;
    private final AdFormatter adFormatter;

    @Inject
    public HomesAdDetailsViewBinder(@ForActivityContext Context context, AdFormatter adFormatter) {
        super(context);
        this.context = context;
        this.adFormatter = adFormatter;
    }

    @Override
    public void bind(HomesAd adItem, HomesDetailsView adView, String impressionId) {
        // The parent's binding runs first, so the home-specific setters below are applied after
        // it.
        super.bind(adItem, adView, impressionId);
        adView.setTopTitle(adItem.getTitle());
        adView.setTopPrice(adFormatter.parsePrice(adItem));
        adView.setDate(adFormatter.parseTime(adItem));
        adView.setDescription(adFormatter.parseDescription(adItem));
        adView.setDetails(adFormatter.parseDetails(context, adItem));
        adView.setBathrooms(adItem.getBathrooms());
        adView.setRooms(adItem.getRooms());
        adView.setFloorArea(adFormatter.getDescriptionFormatter().parseAreaNoUnit(adItem), adFormatter.getDescriptionFormatter().getAreaUnit());
        adView.setParking(adItem.hasParking());

        String locationText = adFormatter.getLocation(adItem);
        // A zero latitude or longitude counts as missing coordinates. The map is shown only when
        // both are non-zero: for example, 40.4, -3.7 shows it, while 0.0, -3.7 does not.
        if (adItem.getLatitude() != 0 && adItem.getLongitude() != 0) {
            adView.showMap(adItem.getLatitude(), adItem.getLongitude(), adItem.hasApproximateCoordinates());
            if (locationText != null) {
                adView.setLocationText(locationText);
            }
        } else if (locationText != null) {
            adView.hideMap();
            adView.setLocationText(locationText);
        } else {
            adView.hideMapContainer();
        }
    }

    @Override
    public HomesDetailsView getView() {
        // Each call builds a new details view from the injected context.
        return new HomesDetailsView(context);
    }
}
