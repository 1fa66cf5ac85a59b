/*
 * Builds a MonetizeView ad view for one of five placements. get() reads the stored country code,
 * getMetadata() turns the placement into metadata, and a new view is created with the injected
 * context. For the two Facebook placements, the unit id is the second element of the app's
 * facebookNativeAdsIds and the flags come from two stored booleans. The Google SERP and adpage
 * placements format the unit id from a template with the country code and vertical name, and pass
 * flags 1. In every matched case, the stored location is attached only when neither coordinate is
 * zero.
 */
package com.pelvolix.android.apps.commons.factories;

import android.content.Context;
import android.location.Location;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

public class MonetizeViewFactory {

    private final Context context;
    private final PelvolixApp pelvolixApp;
    private final Preferences preferences;
    /**
     * Both templates take the upper-cased country code first, then the upper-cased vertical name:
     * country "es" and vertical "cars" give "/1014363/ES_CARS/APP-Android-Serp".
     */
    private final String UNIT_ID_GOOGLE_SERP = "/1014363/%s_%s/APP-Android-Serp";
    private final String UNIT_ID_GOOGLE_ADPAGE = "/1014363/%s_%s/APP-Android-adpage";

    public enum Type {
        GOOGLE_TOP,
        GOOGLE_BOTTOM,
        AFS_FACEBOOK_BOTTOM,
        AFS_FACEBOOK_TOP,
        ADPAGE
    }

    @Inject
    public MonetizeViewFactory(@ForActivityContext Context context, PelvolixApp pelvolixApp,
                               Preferences preferences) {
        this.context = context;
        this.pelvolixApp = pelvolixApp;
        this.preferences = preferences;
    }

    /**
     * Each call builds a new view. Google and adpage types need a non-null country code, because
     * getMetadata calls toUpperCase on it.
     */
    public MonetizeView get(Type type) {
        String countryCode = preferences.getString("country_code");

        MonetizeView.Metadata metadata = getMetadata(type, countryCode);

        MonetizeView monetizeView = new MonetizeView(context, metadata);

        return monetizeView;
    }

    /**
     * Chooses metadata type, unit id, position and flags by placement. The top and bottom Facebook
     * cases use the same id and differ only in position.
     */
    private MonetizeView.Metadata getMetadata(Type type, String countryCode) {
        MonetizeView.Metadata metadata;

        switch (type) {
            case AFS_FACEBOOK_TOP:

                String ftid = pelvolixApp.facebookNativeAdsIds.second;

                metadata = new MonetizeView.Metadata(MonetizeView.Metadata.Type.SERP, ftid, countryCode,
                        MonetizeView.Position.TOP, getAfsFbFlags());
                break;

            case AFS_FACEBOOK_BOTTOM:

                String fbid = pelvolixApp.facebookNativeAdsIds.second;

                metadata = new MonetizeView.Metadata(MonetizeView.Metadata.Type.SERP, fbid, countryCode,
                        MonetizeView.Position.BOTTOM, getAfsFbFlags());
                break;

            case GOOGLE_TOP:

                String gtid = String.format(UNIT_ID_GOOGLE_SERP,
                        countryCode.toUpperCase(), pelvolixApp.verticalName.toUpperCase());

                metadata = new MonetizeView.Metadata(MonetizeView.Metadata.Type.SERP, gtid, countryCode,
                        MonetizeView.Position.TOP, 1);
                break;

            case GOOGLE_BOTTOM:

                String gbid = String.format(UNIT_ID_GOOGLE_SERP,
                        countryCode.toUpperCase(), pelvolixApp.verticalName.toUpperCase());

                metadata = new MonetizeView.Metadata(MonetizeView.Metadata.Type.SERP, gbid, countryCode,
                        MonetizeView.Position.BOTTOM, 1);
                break;

            case ADPAGE:

                String gapid = String.format(UNIT_ID_GOOGLE_ADPAGE,
                        countryCode.toUpperCase(), pelvolixApp.verticalName.toUpperCase());

                metadata = new MonetizeView.Metadata(MonetizeView.Metadata.Type.ADPAGE, gapid, countryCode,
                        MonetizeView.Position.MID, 1);
                break;

            default:
                return null;
        }

        Location location = preferences.getLocation();

        // Both coordinates must be non-zero: a location with latitude 0 or longitude 0 leaves the
        // metadata without a location.
        if (location.getLongitude() != 0 && location.getLatitude() != 0) {
            metadata.setLocation(location);
        }
        return metadata;
    }

    // Bit flags: 2 = AdSense enabled, 4 = Facebook native ads enabled
    private int getAfsFbFlags() {
        boolean afsAds = preferences.getBoolean("adsense");
        boolean fbAds = preferences.getBoolean("adNativeFacebook");
        // Both enabled gives 2 | 4 = 6; only Facebook gives 4; neither gives 0.
        return (afsAds ? 2 : 0) | (fbAds ? 4 : 0);
    }


}
