/*
 * Fills an ad detail view from an Ad. The photo slider is turned on and given photos only when the
 * ad has them. A fallback phone label is shown when the SIM is not ready. The contact form,
 * contacted state and advertisement are then set from the ad's own flags, and subclasses supply
 * the rest of the DetailsViewBinder contract.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.ui.widgets.AdDetailsView;

import java.util.List;

public abstract class AdDetailsViewBinder<T extends Ad, V extends AdDetailsView>
        extends DetailsViewBinder<T, V> {

    private final Context context;

    public AdDetailsViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bind(T ad, V adView, String impressionId) {
        if (ad.hasPhotos()) {
            adView.enablePhotosSlider(true);

            List<PhotoFormats> mediumPhotos = ad.getMultiPhotos();
            // When the ad has photos but no multi-photo entries, its single PhotoFormats is added
            // to the returned list so the slider gets at least one photo.
            if (mediumPhotos.isEmpty()) {
                mediumPhotos.add(ad.getPhotoFormats());
            }

            adView.setPhotos(mediumPhotos);
        } else {
            adView.enablePhotosSlider(false);
        }

        TelephonyManager telMgr = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than ready, such as absent or locked, replaces the phone number with
        // the adpage_view_phone string.
        if (telMgr.getSimState() != TelephonyManager.SIM_STATE_READY) {
            adView.setPhoneNumber(context.getResources().getString(R.string.adpage_view_phone));
        }

        adView.showContactForm(ad.hasForm(), ad.getId(), impressionId);
        adView.showContacted(ad.isContacted());

        if (ad.hasAdvertisment()) {
            adView.showAdvertisement();
        }
    }

}
