/*
 * Adapts the shared favorites activity to this app. It supplies this app's favorites injection
 * modules. Whenever the base class asks to show a fragment, it puts a
 * HomesFavoritesWithToolbarFragment into the given container under the given tag, replacing any
 * fragment already there.
 */
package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment;

import es.garlebex.and.pelvolix.injections.favorites.UiFavoritesModules;
import es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment;

public class FavoritesActivity extends com.pelvolix.android.apps.commons.ui.activities.FavoritesActivity {

    @Override
    protected void showFragment(int container, String tag) {
        FavoritesWithToolbarFragment resultDetailFragment = HomesFavoritesWithToolbarFragment.newInstance(false);
        getSupportFragmentManager().beginTransaction()
            .replace(container, resultDetailFragment, tag)
            .commit();
    }

    @Override protected Object[] getInjectModules() {
        return UiFavoritesModules.list(this);
    }

}
