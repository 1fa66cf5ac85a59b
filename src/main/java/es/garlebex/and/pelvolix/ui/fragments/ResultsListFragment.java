/*
 * Adapts the shared results list to home searches. The query goes in as a serializable argument,
 * and getInitParams reads it back for the injected results presenter, while the injected adapter
 * draws the rows. An event-bus subscription sends advanced-search requests to the same presenter.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.events.AdvancedSearchRequestEvent;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;
import es.garlebex.and.pelvolix.ui.adapters.HomesSerpDelegatesAdapter;
import es.garlebex.and.pelvolix.ui.presenters.HomesResultsPresenter;

/**
 * The list of home results for the query in its arguments.
 */
public class ResultsListFragment extends com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment<
        HomesAd, HomesAdsResponse, HomesAdResponse, HomesQuery, HomesRequestMetaData> {

    /**
     * newInstance and getInitParams must use this same key; if they differed, the presenter would
     * receive a null query.
     */
    private static final String KEY_QUERY = "query";

    @Inject HomesResultsPresenter presenter;
    @Inject HomesSerpDelegatesAdapter serpAdapter;

    public static ResultsListFragment newInstance(HomesQuery query) {
        ResultsListFragment fragment = new ResultsListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_QUERY, query);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The form above the list asks for the filters of the results it shows. */
    @Subscribe
    public void onAdvancedSearchRequest(AdvancedSearchRequestEvent event) {
        // Otto calls this only while the fragment is registered with the bus.
        presenter.advancedSearch();
    }

    @Override
    protected SerpDelegatesAdapter getSerpAdapter() {
        return serpAdapter;
    }

    @Override
    protected ResultsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ResultsPresenter.InitParams<HomesQuery> getInitParams(@Nullable Bundle arguments) {
        // A null argument bundle gives a null query instead of an exception. A bundle without the
        // key also gives null, because getSerializable returns null for a missing key.
        HomesQuery query = arguments != null ? (HomesQuery) arguments.getSerializable(KEY_QUERY) : null;
        return new ResultsPresenter.InitParams<HomesQuery>().query(query);
    }
}
