/*
 * Base fragment that lists saved searches in two groups, one with new ads and one with all
 * searches, inside a single RecyclerView driven by the injected delegates adapter. A presenter
 * from the subclass gets this fragment as its viewer in onActivityCreated, is refreshed on each
 * resume and is destroyed with the fragment. It calls back through showSearches, removeSearchItem
 * and the loading and error methods, and taps on either group reach it through one shared
 * listener.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesAdapter;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;

import java.util.List;

import javax.inject.Inject;

public abstract class SearchesFragment<Q extends Query> extends BaseFragment
        implements SearchesViewer<Q> {

    private SearchesAdapter<Q> newAdsSearchesAdapter;
    private SearchesAdapter<Q> allSearchesAdapter;

    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.searcheable_empty_view)
    SearcheableEmptyView emptyView;
    @BindView(R.id.homescreen_recyclerview)
    RecyclerView searchesRecyclerView;

    @Inject
    AllSearchesDelegatesAdapter searchesDelegatesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root are not applied.
        return inflater.inflate(R.layout.fragment_searches, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        ButterKnife.bind(this, view);
        searchesRecyclerView.setLayoutManager(manager);
        emptyView.setIcon(getEmptyIconResId());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both sub-adapters come from the delegates adapter and share one listener, so taps in
        // either group take the same route.
        newAdsSearchesAdapter = searchesDelegatesAdapter.getNewAdsSearchesAdapter();
        allSearchesAdapter = searchesDelegatesAdapter.getAllSearchesAdapter();
        newAdsSearchesAdapter.setOnSearchActionListener(searchActionListener);
        allSearchesAdapter.setOnSearchActionListener(searchActionListener);
        searchesRecyclerView.setAdapter(searchesDelegatesAdapter);
        getPresenter().init(this);
    }

    private OnSearchActionListener searchActionListener = new OnSearchActionListener<Q>() {

        // OPEN passes the item's position along with the search, REMOVE passes only the search,
        // and any other action is ignored.
        @Override public void onAction(SearchAction action, Search<Q> search) {
            if (action.equals(SearchAction.OPEN)) {
                getPresenter().openSearch(action.getPosition(), search);
            } else if (action.equals(SearchAction.REMOVE)) {
                getPresenter().removeSearch(search);
            }
        }
    };

    protected abstract SearchesPresenter<Q> getPresenter();

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not only on first display.
        getPresenter().refresh();
    }

    @Override
    public void showSearches(List<Search<Q>> newAds, List<Search<Q>> searches) {
        searchesDelegatesAdapter.updateSearches(newAds, searches);
        // The empty layout shows only when both lists are empty; for example, 0 new-ad searches
        // and 2 saved ones keeps it hidden.
        showEmptyState(newAds.size() == 0 && searches.size() == 0);
    }

    @Override
    public void removeSearchItem(Search<Q> search) {
        // removeSearch returns the number of items left, and the empty layout appears once that
        // count reaches 0.
        int size = searchesDelegatesAdapter.removeSearch(search);
        showEmptyState(size == 0);
    }

    @Override
    public void showError(String error) {
        // The toast needs an attached activity, so an error that arrives after detach is dropped.
        if (isAdded()) {
            Toast.makeText(getActivity().getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter with the fragment, and skips this if the subclass returns none.
        if(getPresenter() != null){
            getPresenter().destroy();
        }
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    @Override
    public void hideLoading() {
        loadingView.hide();
    }

    @Override
    public void showEmptyState(boolean show) {
        emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Entry point for callers outside the lifecycle; it does nothing while there is no presenter.
     */
    public void refresh() {
        if(getPresenter() != null) {
            getPresenter().refresh();
        }
    }

    /**
     * Drawable resource for the empty view's icon, read each time a new view is created.
     */
    protected abstract int getEmptyIconResId();

    protected abstract String getEmptyText();
}
