/*
 * Binds a home ad into the shared square ad view, showing only its cover photo, address and price.
 * The AdViewPolicy passed to bind is not consulted.
 */
package es.garlebex.and.pelvolix.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.AdSquareView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.utils.DescriptionFormatter;

import java.util.List;

public class HomesAdSquareViewBinder implements AdViewBinder<HomesAd, AdSquareView> {

    private DateFormatter dateFormatter;
    private DescriptionFormatter descriptionFormatter;
    private boolean isDividerTestActivated;

    public HomesAdSquareViewBinder(
            DateFormatter dateFormatter,
            DescriptionFormatter descriptionFormatter) {

        this.dateFormatter = dateFormatter;
        this.descriptionFormatter = descriptionFormatter;
        this.isDividerTestActivated = false;
    }

    @Override
    public void bind(HomesAd adItem, AdSquareView adView, AdViewPolicy adViewPolicy) {

        String photo = null;

        // The cover is the first multi-photo entry, or the single photo format when that list is
        // empty. An ad without photos, or with a null single format, keeps a null URL.
        if (adItem.hasPhotos()) {
            List<PhotoFormats> photoFormatses = adItem.getMultiPhotos();
            if (photoFormatses.isEmpty()) {
                photo = adItem.getPhotoFormats() != null ?
                        adItem.getPhotoFormats().getXhigh().getUrl() :
                        null;
            } else {
                photo = photoFormatses.get(0).getXhigh().getUrl();
            }
        }

        // The home placeholder drawable is passed alongside the URL, which may be null as traced
        // above.
        adView.setImage(photo, R.drawable.home_placeholder);
        adView.setLocation(descriptionFormatter.parseAddress(adItem));
        adView.setPrice(descriptionFormatter.parsePrice(adItem));
    }

    @Override
    public AdSquareView getView(Context context) {
        // Each call creates a new square view, with no layout resource involved.
        return new AdSquareView(context);
    }
}
