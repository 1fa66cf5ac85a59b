/*
 * Shows the list of recent searches by reusing SearchesFragment and plugging in an injected
 * SearchesPresenter, the empty-state hint and icon, and a view event sent on each resume.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import javax.inject.Inject;

public class SearchesRecentFragment<Q extends Query> extends SearchesFragment<Q> {

    @Inject
    SearchesPresenter presenter;

    public static <Q extends Query> SearchesRecentFragment newInstance() {
        Bundle args = new Bundle();
        SearchesRecentFragment<Q> fragment = new SearchesRecentFragment<>();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SearchesPresenter<Q> getPresenter() {
        return presenter;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.searches_no_recent_hint);
    }

    @Override
    protected int getEmptyIconResId() {
        return R.drawable.com_facebook_button_like_icon_selected;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged after super.onResume(), so the inherited eventsTracker reports the screen each
        // time it returns to the foreground.
        eventsTracker.view("view.recent_searches");
    }
}
