package es.garlebex.and.pelvolix.ui.fragments;

import android.view.MenuItem;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HomescreenWithToolbarFragment;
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
