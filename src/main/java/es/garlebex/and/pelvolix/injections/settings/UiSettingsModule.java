/*
 * Provides a SearchViewModelFactory, a NotificationSettingsPresenter and a SettingsNavigator, and
 * declares which settings activity and fragments the graph may inject. Each @Provides method wraps
 * dependencies that other modules must supply in a new object. Its generated adapter registers
 * these methods. The presenter depends on the factory provided here, so factory changes reach the
 * presenter.
 */
package es.garlebex.and.pelvolix.injections.settings;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.fragments.DevSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.fragments.LibrariesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

import dagger.Provides;

import es.garlebex.and.pelvolix.ui.activities.SettingsActivity;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.utils.HomesSearchViewModelFactory;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

/**
 * library=true allows bindings here to go unused. complete=false allows parameters such as Bus,
 * Preferences, ApiRequestManager and HomesNavigator to be bound elsewhere.
 */
@dagger.Module(
        library = true,

        injects = {
                SettingsActivity.class,
                SettingsFragment.class,
                NotificationSettingsFragment.class,
                FeedbackFragment.class,
                CountriesFragmentDialog.class,
                LibrariesFragmentDialog.class,
                DevSettingsFragment.class
        },
        complete = false
)
public class UiSettingsModule {

    @Provides
    SearchViewModelFactory provideRecentSearchFactory(RecentSearchFormatter recentFormatter, Preferences preferences) {
        return new HomesSearchViewModelFactory(recentFormatter, preferences);
    }

    @Provides
    NotificationSettingsPresenter provideDbAdapter(@ForActivityContext Context context, Bus bus, ApiRequestManager requestManager, DbAdapter<HomesAd, HomesQuery> dbAdapter,
                                                                    SearchViewModelFactory searchViewModelFactory, PushNotificationDialog pushNotificationDialog, SearchesController searchesController) {
        // The diamond infers the presenter's type arguments from the constructor arguments, such
        // as DbAdapter<HomesAd, HomesQuery>, while callers see the raw declared return type.
        return new NotificationSettingsPresenter<>(context, bus, requestManager, dbAdapter, searchViewModelFactory, pushNotificationDialog, searchesController);
    }

    @Provides
    SettingsNavigator provideSettingsNavigator(HomesNavigator navigator) {
        return new SettingsNavigator(navigator);
    }
}
