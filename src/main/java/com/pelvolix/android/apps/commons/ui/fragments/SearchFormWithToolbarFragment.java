/*
 * Base fragment that puts a search form card under its own toolbar and hands lifecycle and menu
 * events to a presenter supplied by the subclass. onViewCreated builds the card, loads the
 * KEY_QUERY argument into it and relays its searches over the bus. onActivityCreated initialises
 * the presenter with this fragment as its viewer. The toolbar becomes the activity's action bar on
 * resume and whenever the fragment is shown as the visible page, and forceResume replays that
 * path.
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
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.events.AdvancedSearchRequestEvent;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.ui.Resumable;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearchFormFullViewer;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import javax.inject.Inject;

public abstract class SearchFormWithToolbarFragment<Q extends Query> extends BaseFragment
        implements SearchFormFullViewer<Q>, Resumable {

    public static final String TAG = "SearchFormFragment";
    protected static final String KEY_QUERY = "key_query";

    @Inject Bus bus;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_form_card_container)
    FrameLayout container;

    private BaseSearchFormCardView searchFormCardView;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_form_with_toolbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        searchFormCardView = createAndAddSearchFormCardView(container);
        searchFormCardView.setOnSearchListener(new BaseSearchFormCardView.OnSearchListener<Q>() {
            @Override public void onSearch(@Nullable Q query) {
                if (query != null) {
                    SearchFormWithToolbarFragment.this.container.requestFocus();
                    bus.post(new NewQueryEvent<Q>(query));
                }
            }

            @Override public void advancedSearch() {
                bus.post(new AdvancedSearchRequestEvent());
            }
        });
        // The query argument is read only here, when the view is made; later changes go through
        // setQuery.
        Q query = (Q) getArguments().getSerializable(KEY_QUERY);
        searchFormCardView.setQuery(query);
    }

    /**
     * Casts the host to BaseCommonActivity, so the host must be one. It then installs this toolbar
     * as the action bar, hides its title and refreshes the menu.
     */
    private void activateToolbar() {
        if(getActivity() != null) {
            ((BaseCommonActivity)getActivity()).setSupportActionBar(toolbar);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(
                    false);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().invalidateOptionsMenu();
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must be non-null here, while the lifecycle methods below check for null
        // first.
        getPresenter().init(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tabbar_search_form, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // Only the preferences item is handled here; any other item goes to the default handling.
        if (item.getItemId() == R.id.menu_preferences) {
            getPresenter().openSettings();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming the visible page resumes the presenter and reclaims the action bar, so when
        // several of these fragments share an activity, the shown one owns the toolbar. The hint
        // can arrive while there is no presenter or activity, so each step is guarded.
        if(isVisibleToUser && getPresenter() != null){
            getPresenter().resume();
        }
        if(isVisibleToUser && getActivity() != null) {
            activateToolbar();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override public void onResume() {
        super.onResume();
        if(getActivity() != null) {
            activateToolbar();
        }
    }

    /**
     * The presenter is paused, started, stopped and destroyed in step with the fragment, and each
     * call is skipped when the subclass returns no presenter.
     */
    @Override public void onPause() {
        super.onPause();
        if(getPresenter() != null){
            getPresenter().pause();
        }
    }

    @Override public void onStart() {
        super.onStart();
        if(getPresenter() != null){
            getPresenter().start();
        }
    }

    @Override public void onStop() {
        super.onStop();
        if(getPresenter() != null){
            getPresenter().stop();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if(getPresenter() != null){
            getPresenter().destroy();
        }
    }

    /**
     * Runs the same path as becoming visible, for callers that need the presenter resumed and the
     * toolbar set without a page change.
     */
    @Override public void forceResume() {
        setUserVisibleHint(true);
    }

    public void setQuery(Q query) {
        searchFormCardView.setQuery(query);
    }

    public String getWhat(){
        return searchFormCardView.getWhat();
    }

    public void autoLocate(){
        searchFormCardView.locateMe();
    }

    @Override public void focusWhat() {
       searchFormCardView.focusWhat();
    }

    @Override public void showKeyboard() {
        searchFormCardView.showKeyboard();
    }

    /**
     * Subclasses build the card, add it to the container and return it.
     */
    protected abstract BaseSearchFormCardView createAndAddSearchFormCardView(
            FrameLayout container);

    protected abstract SearchFormWithToolbarPresenter getPresenter();

}
