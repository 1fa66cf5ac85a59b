/*
 * Fetches home ads, related ads, filter data and single ads. Each method picks a request from the
 * homes() builder on ApiRequestManager using the request metadata. The resulting Observable is run
 * through RxUtils.run, and the subscription is stored in the inherited subscriptions collection.
 * List responses are parsed by the inherited processResponse, while single ads use the local
 * processHomesAd parser. Results go back through ControllerCallback: onSuccess with the parsed
 * object, or onError / onFail when the call fails.
 */
package es.garlebex.and.pelvolix.controllers;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class HomesAdController
        extends AdController<HomesAd, HomesAdsResponse, HomesAdResponse, HomesQuery, HomesRequestMetaData> {

    /**
     * Handed out unchanged by getDataProvider; this class never reads it itself.
     */
    private DbAdapter<HomesAd, HomesQuery> dbAdapter;
    private ApiRequestManager requestManager;

    @Inject
    public HomesAdController(DbAdapter<HomesAd, HomesQuery> dbAdapter, ApiRequestManager requestManager, Preferences preferences,
                             GsonConverter converter, CrashTracker crashTracker, NtpTimeUtils ntpTimeUtils) {
        super(preferences, converter, crashTracker, ntpTimeUtils);
        this.dbAdapter = dbAdapter;
        this.requestManager = requestManager;
    }

    @Override
    public DbAdapter<HomesAd, HomesQuery> getDataProvider() {
        return dbAdapter;
    }

    /**
     * Chooses the request from md.getOrigin(): 0 runs a paged search that honours the search id
     * and prefetch, 2 fetches ads related to md.getAdId(), and ORIGIN_MAP (5) loads ads inside the
     * map bounds; any other origin, such as 1, throws before a request is made.
     */
    @Override
    public void getAds(HomesRequestMetaData md, final ControllerCallback<HomesAdsResponse> callback) {
        Observable<Response> responseObservable;
        switch (md.getOrigin()) {
            case 0:
                responseObservable = requestManager.homes()
                        .what(md.getWhat())
                        .page(md.getPage())
                        .filters(md.getFilters())
                        .searchId(md.getSearchId())
                        .prefetch(md.isPrefetch())
                        .ads();

                // Only the origin 0 path calls processCallError before onError, so the superclass
                // sees failures of paged searches but not of related or map requests.
                subscriptions.add(RxUtils.run(processResponse(responseObservable, HomesAdsResponse.class),
                        new Action1<HomesAdsResponse>() {
                            @Override
                            public void call(HomesAdsResponse homesAdsResponse) {
                                callback.onSuccess(homesAdsResponse);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                processCallError(throwable);
                                callback.onError();
                            }
                        }));

                // Returning here keeps the shared subscription below from starting the same
                // request a second time.
                return;
            case 2:
                responseObservable = requestManager.homes()
                        .id(md.getAdId())
                        .what(md.getWhat())
                        .impressionId(md.getImpressionId())
                        .filters(md.getFilters())
                        .related();
                break;
            case HomesRequestMetaData.ORIGIN_MAP:
                responseObservable = requestManager.homes()
                        .bounds(md.getBounds())
                        .filters(md.getFilters())
                        .ads();
                break;
            default:
                throw new IllegalArgumentException("Wrong or no origin");
        }
        // Shared pipeline for origins 2 and ORIGIN_MAP; on error it only calls onError.
        subscriptions.add(RxUtils.run(processResponse(responseObservable, HomesAdsResponse.class),
                new Action1<HomesAdsResponse>() {
                    @Override
                    public void call(HomesAdsResponse homesAdsResponse) {
                        callback.onSuccess(homesAdsResponse);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        callback.onError();
                    }
                }));
    }

    /**
     * Uses one endpoint in two forms: map bounds plus filters when bounds are present, otherwise
     * the "what" query plus filters.
     */
    @Override
    public void getFilters(HomesRequestMetaData requestMetaData, final ControllerCallback<HomesAdsResponse> callback) {
        Observable<Response> responseObservable;
        // The branch depends only on whether bounds(...) was set on the metadata; getWhat() is
        // ignored whenever bounds exist.
        if (requestMetaData.getBounds() != null) {
            responseObservable = requestManager.homes()
                    .bounds(requestMetaData.getBounds())
                    .filters(requestMetaData.getFilters())
                    .filters();
        } else {
            responseObservable = requestManager.homes()
                    .what(requestMetaData.getWhat())
                    .filters(requestMetaData.getFilters())
                    .filters();
        }
        subscriptions.add(RxUtils.run(processResponse(responseObservable, HomesAdsResponse.class),
                new Action1<HomesAdsResponse>() {
                    @Override
                    public void call(HomesAdsResponse response) {
                        callback.onSuccess(response);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        callback.onError();
                    }
                }));
    }

    /**
     * Fetches one ad by id and country, retries through the inherited retryFiveOnError policy, and
     * then parses the body with processHomesAd.
     */
    @Override
    public void getAd(HomesRequestMetaData md, final ControllerCallback<HomesAdResponse> callback) {
        Observable<Response> responseObservable = requestManager.homes()
                .id(md.getAdId()).country(md.getCountry()).getAd();
        subscriptions.add(RxUtils.run(responseObservable.retryWhen(retryFiveOnError()).map(processHomesAd()),
                new Action1<HomesAdResponse>() {
                    @Override
                    public void call(HomesAdResponse adResponse) {
                        callback.onSuccess(adResponse);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // When the failure carries an HTTP response, onFail gets its status code
                        // (for example 404). Failures with no response, including parse errors, go
                        // to onError instead.
                        if (throwable instanceof RetrofitError
                                && ((RetrofitError) throwable).getResponse() != null) {
                            callback.onFail(((RetrofitError) throwable).getResponse().getStatus());
                        } else {
                            callback.onError();
                        }
                    }
                }));
    }

    /**
     * Parses the body into HomesAdResponse with the inherited converter. A ConversionException is
     * printed and passed downstream as an error.
     */
    private Func1<Response, HomesAdResponse> processHomesAd() {
        return new Func1<Response, HomesAdResponse>() {
            @Override
            public HomesAdResponse call(Response response) {
                HomesAdResponse parsedResponse = null;
                try {
                    // converter is the GsonConverter passed to the superclass constructor.
                    parsedResponse = (HomesAdResponse) converter.fromBody(response.getBody(), HomesAdResponse.class);
                } catch (ConversionException e) {
                    e.printStackTrace();
                    // ConversionException is checked and Func1.call cannot throw it, so it is
                    // wrapped. The error action then sees a RuntimeException rather than a
                    // RetrofitError and calls onError.
                    throw new RuntimeException(e);
                }
                return parsedResponse;
            }
        };
    }
}
