/*
 * Gives callers every API request builder through one injected object, so a screen needs one
 * dependency rather than ten. Each accessor calls get() on its own javax.inject Provider at the
 * moment it is called, so no builder is held here between calls. A caller should take a builder,
 * set it up for one request and then drop it, and ask again for the next request instead of
 * keeping the old one.
 */
package com.pelvolix.android.apps.commons.api;

import com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest;
import com.pelvolix.android.apps.commons.api.requests.FavoritesRequest;
import com.pelvolix.android.apps.commons.api.requests.HomeFormRequest;
import com.pelvolix.android.apps.commons.api.requests.HomesRequest;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest;
import com.pelvolix.android.apps.commons.api.requests.PushRequest;
import com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest;
import com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest;
import com.pelvolix.android.apps.commons.api.requests.SearchRequest;
import com.pelvolix.android.apps.commons.api.requests.SuggestRequest;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out the request builders. The builders keep the state they are given, so each call gives
 * a new one.
 */
public class ApiRequestManager {

    /**
     * Providers are held rather than builders, so no builder is made until an accessor asks for
     * one; the fields are final and only the constructor sets them.
     */
    private final Provider<ConfigurationRequest> configuration;
    private final Provider<FavoritesRequest> favorites;
    private final Provider<HomeFormRequest> homeForm;
    private final Provider<HomesRequest> homes;
    private final Provider<PoisRequest> pois;
    private final Provider<PushRequest> push;
    private final Provider<ReengageFeedbackRequest> reengageFeedback;
    private final Provider<RequestInfoRequest> requestInfo;
    private final Provider<SearchRequest> search;
    private final Provider<SuggestRequest> suggest;

    /**
     * Every Provider comes from the injector and is stored unchanged in the field of the same
     * name.
     */
    @Inject
    public ApiRequestManager(Provider<ConfigurationRequest> configuration, Provider<FavoritesRequest> favorites,
                             Provider<HomeFormRequest> homeForm, Provider<HomesRequest> homes,
                             Provider<PoisRequest> pois, Provider<PushRequest> push,
                             Provider<ReengageFeedbackRequest> reengageFeedback,
                             Provider<RequestInfoRequest> requestInfo, Provider<SearchRequest> search,
                             Provider<SuggestRequest> suggest) {
        this.configuration = configuration;
        this.favorites = favorites;
        this.homeForm = homeForm;
        this.homes = homes;
        this.pois = pois;
        this.push = push;
        this.reengageFeedback = reengageFeedback;
        this.requestInfo = requestInfo;
        this.search = search;
        this.suggest = suggest;
    }

    /**
     * Whether get() makes a new builder or returns a shared one depends on how its binding is
     * scoped; every accessor below works the same way.
     */
    public ConfigurationRequest configuration() {
        return configuration.get();
    }

    public FavoritesRequest favorites() {
        return favorites.get();
    }

    public HomeFormRequest homeForm() {
        return homeForm.get();
    }

    public HomesRequest homes() {
        return homes.get();
    }

    public PoisRequest pois() {
        return pois.get();
    }

    public PushRequest push() {
        return push.get();
    }

    public ReengageFeedbackRequest reengageFeedback() {
        return reengageFeedback.get();
    }

    public RequestInfoRequest requestInfo() {
        return requestInfo.get();
    }

    public SearchRequest search() {
        return search.get();
    }

    public SuggestRequest suggest() {
        return suggest.get();
    }
}
