/*
 * Drives an ad detail screen. It takes an ad and impression id from a Bundle and pushes the ad,
 * the contact-button states, the favourite and sponsored flags and the related ads to a
 * DetailDataViewer. It also handles contact, share, favourite, report and connectivity actions.
 * The expected order is init to attach the viewer and restore the synced and related state, then
 * loadData to read the ad, then syncAdIfNeeded to fetch the fresh ad. Subclasses supply storage
 * and navigation through the abstract hooks. Each fetch result comes back through a
 * ControllerCallback that updates the shared ad, impressionId, synced and related fields before
 * redrawing through updateAd or updateRelated.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.RequestInfoType;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.model.AdRelated;
import com.pelvolix.android.apps.commons.ui.model.ContactType;
import com.pelvolix.android.apps.commons.ui.viewers.DetailDataViewer;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The type parameters tie the ad, query, list response and single-ad response together, so loadAd
 * yields an X whose getAd() is an A and getRelated yields an R whose ads fill the related section.
 */
public abstract class DetailPresenter<A extends Ad, Q extends Query, R extends AdsResponse<A, Q>,
        X extends AdResponse<A>> extends EmptyPresenter implements ReportAdController.ReportCallback {

    protected static final int MAX_RELATED_COUNT = 5;

    private static final String DETAIL_ANALYTICS_CATEGORY = "detail-ad-source";
    /**
     * Passed to goToWebView and matched again in onBackFromActivity, so both sides depend on this
     * one value.
     */
    protected static final int REQUEST_CODE_WEB_DETAIL = 1;
    /**
     * The status code that adLoadFails treats as an expired ad; any other failure code shows the
     * generic load error.
     */
    protected static final int STATUS_CODE_EXPIRED = 404;

    private static final String BUNDLE_KEY_ANALYTICS_CATEGORY = "analytics_category";
    public static final String BUNDLE_KEY_IMPRESSION = "impression";
    public static final String BUNDLE_KEY_AD = "ad";
    private static final String BUNDLE_KEY_SYNCED = "synced";
    private static final String BUNDLE_KEY_RELATED = "related";

    protected DetailDataViewer viewer;
    private Context context;
    private EventTracker eventTracker;
    private AttributionTracker attributionTracker;
    private ApiRequestManager apiRequestManager;
    private final ReportAdController reportInteractor;
    protected final Shares shares;
    protected FiltersService filtersService;
    private Bus bus;

    protected A ad;

    protected String impressionId;

    private boolean showCallButton;
    private boolean showContactButton;
    private boolean showRequestMoreInfoButton;

    /**
     * True once loadAd has returned an ad here or the restored state says so; syncAdIfNeeded and
     * onConnectionChange use it to skip refetching.
     */
    private boolean synced;
    /**
     * Related ads last received or restored; null until one of those happens, which updateRelated
     * treats as nothing to show.
     */
    private AdRelated<A> related;

    public DetailPresenter(Context context,
                           EventTracker eventTracker, AttributionTracker attributionTracker,
                           ApiRequestManager apiRequestmanager, ReportAdController reportInteractor,
                           FiltersService filtersService, Bus bus, Shares shares) {
        this.context = context;
        this.eventTracker = eventTracker;
        this.attributionTracker = attributionTracker;
        this.apiRequestManager = apiRequestmanager;
        this.reportInteractor = reportInteractor;
        this.filtersService = filtersService;
        this.bus = bus;
        this.shares = shares;
    }

    /**
     * Builds the launch arguments, but stores no impression id, so loadData leaves impressionId
     * null for such a bundle until adLoadReady sets one.
     */
    public static <A extends Ad> Bundle getBundle(A ad) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_ANALYTICS_CATEGORY, DETAIL_ANALYTICS_CATEGORY);
        bundle.putParcelable(BUNDLE_KEY_AD, ad);
        return bundle;
    }

    public void init(DetailDataViewer viewer, Bundle savedInstanceState) {
        this.viewer = viewer;
        // Restores only the sync flag and the related ads, since the ad itself comes back through
        // loadData; a state without related ads still yields an AdRelated built from a null list,
        // which updateRelated checks through getAds().
        if (savedInstanceState != null) {
            synced = savedInstanceState.getBoolean(BUNDLE_KEY_SYNCED, false);
            ArrayList<A> relatedAds = savedInstanceState.getParcelableArrayList(BUNDLE_KEY_RELATED);
            related = new AdRelated("", relatedAds);
        }
    }

    /**
     * Writes the ad and impression id under the same keys loadData reads, so the saved bundle can
     * be fed straight back to loadData.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean(BUNDLE_KEY_SYNCED, synced);
        if (related != null) {
            // Written as a Parcelable list; init reads it back as ArrayList<A> under the same key.
            ArrayList<Ad> relatedAds = (ArrayList<Ad>) related.getAds();
            outState.putParcelableArrayList(BUNDLE_KEY_RELATED, relatedAds);
        }
        outState.putParcelable(BUNDLE_KEY_AD, ad);
        outState.putString(BUNDLE_KEY_IMPRESSION, impressionId);
    }

    /**
     * The bundle must hold an ad under BUNDLE_KEY_AD, because updateAd dereferences it at once;
     * after logging the page view it draws the ad and any related ads restored by init.
     */
    public void loadData(Bundle bundle) {
        ad = bundle.getParcelable(BUNDLE_KEY_AD);
        impressionId = bundle.getString(BUNDLE_KEY_IMPRESSION);
        eventTracker.view("view.adpage");
        updateAd();
        updateRelated();
    }

    /**
     * Form ads get the contact button, plus the call button when a phone is present; ads without a
     * form get only the request-more-info button. Example: hasForm true with an empty phone gives
     * contact on, call off, more info off.
     */
    private void loadShowInfoFromAd() {
        showContactButton = ad.hasForm();
        showCallButton = showContactButton && !TextUtils.isEmpty(ad.getPhone());
        showRequestMoreInfoButton = !ad.hasForm();
    }

    public void onShareAdAt() {
        shares.shareAd(ad);
    }

    public void onContactBy(ContactType contactType) {

        // Recorded for every contact type before branching, using the ad's cpc.
        attributionTracker.trackClickOutEvent(ad.getCpc());

        switch (contactType) {
            case TELEPHONE:
                // registerCall reports the call asynchronously while callToRequestInfo starts it
                // right away, so the contacted flag refreshes only after that request succeeds.
                registerCall();
                eventTracker.click("screen.adpage", "click.call");
                callToRequestInfo(ad);
                break;
            case WEB:
                eventTracker.click("screen.adpage", "click.more_info");
                goToWebView(ad, REQUEST_CODE_WEB_DETAIL);
                break;
            case SEND_REQUEST:
                // Once the subclass records the contact, updateAd re-reads isContacted and redraws
                // the buttons.
                ControllerCallback<A> addContactedCallback = new ControllerCallback<A>() {
                    @Override
                    public void onSuccess(A ad) {
                        updateAd();
                    }
                };
                addContacted(ad, addContactedCallback);
                break;
        }
    }

    public void toggleFavorite() {
        // The listener runs after the subclass has changed the favourite state; it refreshes the
        // menu, posts the new state on the bus and tracks the toggle.
        toggleFavorite(ad, new Ad.OnAdChangedListener<A>() {
            @Override
            public void onAdChanged(A ad) {
                DetailPresenter.this.viewer.updateMenu(ad.isFavorite(), ad.isSponsored());
                bus.post(new FavoriteChangedEvent(ad.getId(), ad.isFavorite()));
                eventTracker.check("screen.adpage", "check.favorite", ad.isFavorite());
            }
        });
    }

    public void onBackFromActivity(int requestCode, int resultCode) {
        switch (requestCode) {
            case REQUEST_CODE_WEB_DETAIL:
                // The web detail reports the favourite state through its result code
                if (resultCode == Activity.RESULT_OK) {
                    // The ad and menu change only when the flag differs; for example RESULT_OK on
                    // an ad that is already a favourite does nothing.
                    if (!ad.isFavorite()) {
                        ad.setFavorite(true);
                        viewer.updateMenu(true, ad.isSponsored());
                    }
                } else if (ad.isFavorite()) {
                    ad.setFavorite(false);
                    viewer.updateMenu(false, ad.isSponsored());
                }
                break;
        }
    }

    public void onPhotoSliderClicked() {
        photosClicked(ad);
    }

    /**
     * Sends a telephone request-info call for the current ad; on success the subclass marks the ad
     * contacted and updateAd redraws it.
     */
    private void registerCall() {
        apiRequestManager.requestInfo()
                .adId(ad.getId())
                .type(RequestInfoType.TELEPHONE.ordinal())
                .callback(new Callback<Response>() {
                    @Override
                    public void success(Response responseBody, Response response) {
                        addContacted(ad, new ControllerCallback<A>() {
                            @Override
                            public void onSuccess(A ad) {
                                updateAd();
                            }
                        });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                })
                .apply();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Recomputes the button flags and the contacted flag from the current ad, then pushes
     * everything to the viewer if one is attached; without a viewer the flags are still updated.
     */
    private void updateAd() {
        loadShowInfoFromAd();
        ad.setContacted(isContacted(ad));
        
        if (viewer != null) {
            viewer.updateAdDetail(ad, impressionId);
            viewer.enableContactByForm(showContactButton);
            viewer.enableContactByTelephone(showCallButton);
            viewer.enableContactByWeb(showRequestMoreInfoButton);
            viewer.updateMenu(ad.isFavorite(), ad.isSponsored());
        }
    }

    private void updateRelated() {
        if (viewer != null && related != null && related.getAds() != null) {
            viewer.updateRelatedAds(related);
        }
    }

    public void reportAd() {
        viewer.showReportDialog(ad.getId());
    }

    public void reportAd(int reportId) {
        reportInteractor.reportAd(ad.getId(), reportId, this);
    }

    @Override
    public void onReportSuccess() {
        viewer.showReportSuccess();
    }

    @Override
    public void onReportError() {
        viewer.showReportFailure();
    }

    public void syncAdIfNeeded() {
        // Actions are disabled first and re-enabled only when the ad is already synced or the
        // fetch succeeds; both failure paths leave them disabled.
        viewer.adNotReadyForAction();

        if (synced) {
            viewer.adReadyForAction();
        } else {
            ControllerCallback<X> loadAdCallback = new ControllerCallback<X>() {
                @Override
                public void onSuccess(X adResponse) {
                    // adLoadReady replaces the ad before the related ads are requested with the
                    // new impression id and before the subclass hook sees it.
                    adLoadReady(adResponse.getAd(), adResponse.getImpressionId());
                    getRelatedInternal(adResponse.getImpressionId());
                    onSyncFinished(adResponse.getAd());
                }

                @Override
                public void onError() {
                    adLoadError();
                }

                @Override
                public void onFail(int errorCode) {
                    DetailPresenter.this.adLoadFails(errorCode);
                }

            };
            loadAd(ad, loadAdCallback);
        }
    }

    /**
     * Hook called with the fetched ad after it has replaced the current one; it does nothing by
     * default.
     */
    protected void onSyncFinished(A ad) {}

    private void getRelatedInternal(String impressionId) {
        ControllerCallback<R> callback = new ControllerCallback<R>() {
            @Override
            public void onSuccess(R apiResponse) {
                // Replaces any restored related list with the fresh one and redraws it.
                DetailPresenter.this.related = new AdRelated("", apiResponse.getAds());
                DetailPresenter.this.updateRelated();
            }
        };
        getRelated(ad.getId(), impressionId, callback);
    }

    private void adLoadError() {
        if(viewer != null) {
            viewer.adNotReadyForAction();
            viewer.showLoadAdError();
        }
    }

    private void adLoadFails(int statusCode) {
        if(viewer != null) {
            viewer.adNotReadyForAction();

            // Example: a 404 shows the expired-ad message, while a 500 shows the generic load
            // error.
            if (statusCode == STATUS_CODE_EXPIRED) {
                viewer.showExpiredAdError();
            } else {
                viewer.showLoadAdError();
            }
        }
    }

    /**
     * Needs a current ad, because its favourite and sponsored flags are copied onto the fetched ad
     * so local state survives the replacement; synced is set even when no viewer is attached.
     */
    protected void adLoadReady(A ad, String impressionId) {
        synced = true;
        ad.setFavorite(this.ad.isFavorite());
        ad.setSponsored(this.ad.isSponsored());
        this.ad = ad;
        this.impressionId = impressionId;
        updateAd();
        if(viewer != null) {
            viewer.adReadyForAction();
        }
    }

    public A getAd() {
        return ad;
    }

    /**
     * Regaining the connection re-enables actions if the ad is synced, or else retries the fetch;
     * losing it disables actions. Needs the viewer set by init.
     */
    public void onConnectionChange(boolean connection) {
        if (connection) {
            if (synced) {
                viewer.adReadyForAction();
            } else {
                syncAdIfNeeded();
            }
            viewer.hasConnection();
        } else {
            viewer.adNotReadyForAction();
            viewer.noConnection();
        }
    }

    /**
     * These hooks must invoke their callbacks for the presenter to refresh, since each redraw here
     * runs from a callback.
     */
    protected abstract boolean isContacted(A ad);

    protected abstract void toggleFavorite(A ad, Ad.OnAdChangedListener<A> listener);

    protected abstract void addContacted(A ad, ControllerCallback<A> callback);

    protected abstract void photosClicked(A ad);

    protected abstract void callToRequestInfo(A ad);

    protected abstract void goToWebView(A ad, int requestCodeWebDetail);

    protected abstract void loadAd(A ad, ControllerCallback<X> callback);

    protected abstract void getRelated(String id, String impressionId,
                                       ControllerCallback<R> callback);

    public abstract void openRelatedAdDetails(A ad);
}
