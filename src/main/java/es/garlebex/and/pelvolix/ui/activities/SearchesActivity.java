/*
 * Adapts the shared searches screen to home queries: it supplies this app's searches injection
 * modules and a SavedOnlySearchesPagerAdapter built on the support fragment manager, both created
 * around this activity instance.
 */
package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesPagerAdapter;

import es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModules;
import es.garlebex.and.pelvolix.ui.adapters.SavedOnlySearchesPagerAdapter;

public class SearchesActivity extends com.pelvolix.android.apps.commons.ui.activities.SearchesActivity<HomesQuery>{

    @Override
    protected Object[] getInjectModules() {
        return UiSearchesModules.list(this);
    }

    @Override
    protected SearchesPagerAdapter getSearchesPagerAdapter() {
        return new SavedOnlySearchesPagerAdapter<>(getSupportFragmentManager(), this);
    }
}
