/*
 * Provides the three tab fragments of the homes app: search form, saved searches and favorites.
 * Each fragment is created lazily on its first request and cached in a SparseArray under key 0, 1
 * or 2, and later requests return that same instance. The search form's first query depends on
 * onboarding status and a stored preference. refreshSearches goes through the cached searches
 * fragment.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment;

import es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchesWithToolbarFragment;

import javax.inject.Inject;

public class HomesTabBarAdapter extends TabBarAdapter {

    private final Preferences preferences;
    private final OnBoardStatus onboardStatus;
    /**
     * Holds created fragments by tab key. Nothing here removes an entry, so each tab fragment is
     * built at most once per adapter instance.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();


    @Inject
    public HomesTabBarAdapter(FragmentManager fm, OnBoardStatus onboardStatus,
                              Preferences preferences) {
        super(fm);
        this.onboardStatus = onboardStatus;
        this.preferences = preferences;
    }

    @Override
    public Fragment getSearchFragment() {
        Fragment fragment;

        if (registeredFragments.get(0) != null) {
            fragment = registeredFragments.get(0);
        } else {
            HomesQuery query = new HomesQuery();
            // Until onboarding is completed, the new query is prefilled with the stored "capital"
            // preference; after that it starts empty. This check runs only when the fragment is
            // first built, so finishing onboarding later leaves a cached form unchanged.
            if (!onboardStatus.isOnBoardCompleted()) {
                query.setWhat(preferences.getString("capital"));
            }

            fragment = HomesSearchFormWithToolbarFragment.newInstance(query);
            registeredFragments.put(0, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getSearchesFragment() {
        Fragment fragment;

        if (registeredFragments.get(1) != null) {
            fragment = registeredFragments.get(1);
        } else {

            fragment = HomesSearchesWithToolbarFragment.newInstance();
            registeredFragments.put(1, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getFavoritesFragment() {
        Fragment fragment;

        if (registeredFragments.get(2) != null) {
            fragment = registeredFragments.get(2);
        } else {

            fragment = HomesFavoritesWithToolbarFragment.newInstance(true);
            registeredFragments.put(2, fragment);
        }
        return fragment;
    }

    @Override
    public void refreshSearches() {
        // Going through getSearchesFragment creates and caches the fragment if it does not exist
        // yet. The cast requires HomesSearchesWithToolbarFragment to be a
        // SearchesWithToolbarFragment, or it throws ClassCastException.
        SearchesWithToolbarFragment fragment = (SearchesWithToolbarFragment) getSearchesFragment();
        fragment.refresh();
    }
}
