package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;
import android.view.MenuItem;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.CombinedSearchesViewAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.fragments.HomescreenWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.ui.adapters.HomesHomescreenDelegatesAdapter;

/**
 * The home screen of the tab bar: its cards come from the homes delegates adapter, and the
 * toolbar's search field shows the country's cities.
 */
public class HomesHomescreenWithToolbarFragment extends HomescreenWithToolbarFragment {

    @Inject HomesHomescreenDelegatesAdapter delegatesAdapter;
    @Inject HomescreenPresenter homescreenPresenter;
    @Inject HomescreenFavouritesPresenter favouritesPresenter;
    @Inject HomescreenMessagesPresenter messagesPresenter;
    @Inject HomescreenAppRatePresenter appRatePresenter;
    @Inject SearchesPresenter searchesPresenter;

    /** The recent searches card lists the stored searches; tapping one runs it again. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CombinedSearchesViewAdapter searches = getHomescreenDelegatesAdapter().getCombinedSearchesViewAdapter();
        searchesPresenter.init(searches);
        searches.setOnSearchesActionListener(new OnSearchActionListener<Query>() {
            @Override
            public void onAction(SearchAction action, Search<Query> search) {
                if (action.equals(SearchAction.OPEN)) {
                    searchesPresenter.openSearch(action.getPosition(), search);
                } else if (action.equals(SearchAction.ALL_SEARCHES)) {
                    searchesPresenter.openAllSearches();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        searchesPresenter.refresh();
    }

    @Override
    public void onDestroy() {
        searchesPresenter.destroy();
        super.onDestroy();
    }

    @Override
    protected HomescreenDelegatesAdapter getHomescreenDelegatesAdapter() {
        return delegatesAdapter;
    }

    @Override
    protected HomescreenPresenter getHomescreenPresenter() {
        return homescreenPresenter;
    }

    @Override
    protected HomescreenFavouritesPresenter getFavouritesPresenter() {
        return favouritesPresenter;
    }

    @Override
    protected HomescreenMessagesPresenter getMessagesPresenter() {
        return messagesPresenter;
    }

    @Override
    protected HomescreenAppRatePresenter getAppRaterPresenter() {
        return appRatePresenter;
    }

    @Override
    public boolean onToolbarItemClick(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    @Override
    protected void setPlaceholderText() {
        citiesTextViews.setHint(preferences.getString(Preferences.CITIES));
    }
}
