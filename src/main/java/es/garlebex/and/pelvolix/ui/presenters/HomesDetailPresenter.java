/*
 * Homes-specific detail-screen presenter. It fills in the hooks that DetailPresenter leaves to
 * subclasses by passing them to injected collaborators. Contacted and favorite state go to
 * AdController and FavoriteController. Dialer, web, gallery and related-ad navigation go to
 * HomesNavigator. Ad and related-ad loading build HomesRequestMetaData for AdController. After the
 * base sync finishes, an ad with no coordinates is geocoded from its formatted location.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.utils.CustomLatLng;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.utils.AdFormatter;

import java.util.Map;

import rx.functions.Action1;

public class HomesDetailPresenter extends DetailPresenter<
        HomesAd,
        HomesQuery,
        HomesAdsResponse,
        HomesAdResponse> {

    private HomesNavigator navigator;
    private AdController adController;
    private FavoriteController favoriteController;
    private GeocoderController geocoderController;
    private AdFormatter adFormatter;

    public HomesDetailPresenter(Context context,
                                EventTracker eventTracker,
                                AttributionTracker attributionTracker,
                                ApiRequestManager apiRequestmanager,
                                AdController adController,
                                FavoriteController favoriteController,
                                HomesNavigator navigator,
                                ReportAdController reportInteractor,
                                FiltersService filtersService,
                                Bus bus,
                                GeocoderController geocoderController,
                                AdFormatter adFormatter,
                                Shares shares) {
        super(context, eventTracker, attributionTracker, apiRequestmanager, reportInteractor,
                filtersService, bus, shares);
        this.navigator = navigator;
        this.adController = adController;
        this.favoriteController = favoriteController;
        this.geocoderController = geocoderController;
        this.adFormatter = adFormatter;
    }

    @Override
    protected void addContacted(HomesAd homesAd, ControllerCallback<HomesAd> callback) {
        adController.addContacted(homesAd, callback);
    }

    @Override
    protected boolean isContacted(HomesAd homesAd) {
        return adController.isContacted(homesAd);
    }


    @Override
    protected void toggleFavorite(HomesAd homesAd, final Ad.OnAdChangedListener<HomesAd> listener) {
        // Only the success callback is overridden, so the listener hears nothing when the toggle
        // does not succeed.
        favoriteController.toggleFavorite(homesAd, new ControllerCallback<HomesAd>() {
            @Override
            public void onSuccess(HomesAd homesAd) {
                listener.onAdChanged(homesAd);
            }
        });
    }

    @Override
    protected void callToRequestInfo(HomesAd homesAd) {
        navigator.goToDialer(homesAd);
    }

    @Override
    protected void goToWebView(HomesAd homesAd, int requestCode) {
        // requestCode is not passed to the navigator, so no result code is tied to the opened
        // page.
        navigator.goToWebView(homesAd);
    }

    @Override
    protected void photosClicked(HomesAd homesAd) {
        navigator.goToPhotoGallery(homesAd);
    }

    @Override
    protected void loadAd(HomesAd homesAd, ControllerCallback<HomesAdResponse> callback) {
        // A single-ad request identified by id and country; the constructor argument is 1 here and
        // 2 in getRelated().
        HomesRequestMetaData metaData = new HomesRequestMetaData(1);
        metaData.adId(homesAd.getId());
        metaData.country(homesAd.getCountry());

        adController.getAd(metaData, callback);
    }

    @Override
    protected void getRelated(String id, String impressionId, ControllerCallback<HomesAdsResponse> callback) {
        // per_page is set to "5" on the map returned by the filters service, which limits the
        // related list to five ads along with the currently applied filters.
        Map<String, String> filters = filtersService.getFiltersAsMap();
        filters.put("per_page", String.valueOf(5));
        HomesRequestMetaData metaData = new HomesRequestMetaData(2);
        // adId() returns the metadata, so the impression id can be chained onto the same request.
        metaData.adId(id).impressionId(impressionId);
        metaData.filters(filters);

        adController.getAds(metaData, callback);
    }

    @Override
    public void openRelatedAdDetails(HomesAd ad) {

        navigator.goToDetail(ad);
    }

    @Override
    protected void onSyncFinished(HomesAd ad) {
        // The base sync runs first, so any geocoded coordinates are applied on top of its result.
        super.onSyncFinished(ad);
        checkMapCoordinates(ad);
    }

    /**
     * Geocodes only when both coordinates are exactly 0 and the formatted location is non-null.
     * For example, (0, 0) with a location triggers a lookup, but (0, 3.7) does not.
     */
    private void checkMapCoordinates(final HomesAd ad) {
        final String address = adFormatter.getLocation(ad);
        if(ad.getLatitude() == 0f && ad.getLongitude() == 0f && address != null) {
            // The lookup runs through RxUtils, so the ad is updated in the callback, which may run
            // after this method has returned.
            RxUtils.run(geocoderController.getLatLongFromAddress(address), new Action1<CustomLatLng>() {
                @Override
                public void call(CustomLatLng latLng) {
                    // The geocoder's values are narrowed to float to fit the ad's fields. The ad
                    // is then flagged as approximate so the coordinates are known to come from the
                    // address rather than the ad itself.
                    ad.setLatitude((float)latLng.lat);
                    ad.setLongitude((float)latLng.lng);
                    ad.setApproximateCoordinates(true);
                }
            });
        }
    }
}
