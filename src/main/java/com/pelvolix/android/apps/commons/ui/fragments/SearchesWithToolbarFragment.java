/*
 * Abstract base for a searches screen that carries its own toolbar. It reuses SearchesFragment
 * with an injected presenter and the recent-searches empty hint. Each time it becomes visible, it
 * installs its toolbar as the activity's action bar and logs view events. forceResume replays that
 * visible path for callers that resume it through the Resumable interface.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.Resumable;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import javax.inject.Inject;

public abstract class SearchesWithToolbarFragment<Q extends Query>
        extends SearchesFragment<Q>
        implements Resumable {

    @Inject
    SearchesPresenter presenter;

    @Override
    protected SearchesPresenter<Q> getPresenter() {
        return presenter;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.searches_no_recent_hint);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searches_with_toolbar, null, false);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Both null checks are needed because the visibility hint can arrive before the fragment
        // is attached or its view is created. The host must be a BaseCommonActivity for the casts
        // to succeed.
        if (visible && getActivity() != null && getView() != null) {
            ((BaseCommonActivity)getActivity()).setSupportActionBar((Toolbar)getView().findViewById(R.id.toolbar));
            ((BaseCommonActivity)getActivity()).getSupportActionBar().invalidateOptionsMenu();
        }

        if (visible && eventsTracker != null) {
            eventsTracker.view("view.recent_searches");
        }

        // The empty event is sent only while the empty layout is on screen, in addition to the
        // recent-searches event above.
        if(visible && eventsTracker != null
                && emptyLayout.isShown()) {
            eventsTracker.view("view.searches_empty");
        }

        super.setUserVisibleHint(visible);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_favorites, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void forceResume() {
        setUserVisibleHint(true);
    }
}
