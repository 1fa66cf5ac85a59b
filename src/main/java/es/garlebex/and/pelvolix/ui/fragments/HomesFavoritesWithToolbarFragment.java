/*
 * Specialises the generic favorites-with-toolbar fragment for HomesAd items by handing it the
 * injected presenter, the delegates adapter and an empty-state icon. newInstance passes the
 * view-pager flag through the inherited getBundle as fragment arguments.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.adapters.HomesFavoritesDelegatesAdapter;
import es.garlebex.and.pelvolix.ui.presenters.HomesFavoritesPresenter;

import javax.inject.Inject;

public class HomesFavoritesWithToolbarFragment extends FavoritesWithToolbarFragment<HomesAd> {

    @Inject
    HomesFavoritesPresenter presenter;

    @Inject
    HomesFavoritesDelegatesAdapter homesFavoritesAdapter;

    public static HomesFavoritesWithToolbarFragment newInstance(boolean isInsideViewPager) {
        HomesFavoritesWithToolbarFragment fragment = new HomesFavoritesWithToolbarFragment();
        fragment.setArguments(getBundle(isInsideViewPager));
        return fragment;
    }

    /**
     * Returns the injected field as is, so the result is null until member injection has run.
     */
    @Override
    public FavoritesPresenter getPresenter() {
        return presenter;
    }

    @Override
    public FavoritesDelegatesAdapter getFavoritesAdapter() {
        return homesFavoritesAdapter;
    }

    /**
     * Supplies the ic_empty_favorites drawable id to the base class.
     */
    @Override
    public int getEmptyIconResId() {
        return R.drawable.ic_empty_favorites;
    }
}
