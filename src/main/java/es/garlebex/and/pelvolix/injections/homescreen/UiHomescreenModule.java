/*
 * Supplies the homescreen's recent-searches presenter, view binder and list adapter, plus two
 * fixed tag strings, to a Dagger 1 object graph. The adapter is built from the binder this module
 * also provides. The presenter and binder take an activity-qualified Context and tracking,
 * formatting and storage services that this module does not provide, which complete = false
 * permits. The injects list names the fragment and views that receive these values.
 */
package es.garlebex.and.pelvolix.injections.homescreen;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ScreenOrigin;
import com.pelvolix.android.apps.commons.injections.SearchButtonClick;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.ui.widgets.card.CombinedSearchesCardView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.Provides;

import es.garlebex.and.pelvolix.ui.binders.HomesRecentSearchViewBinder;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearchesRecentPresenter;
import es.garlebex.and.pelvolix.ui.widgets.homescreen.MapCardView;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

@dagger.Module(complete = false, library = true, injects = {
        HomesSearchFormFragment.class,
        CombinedSearchesCardView.class,
        FavouritesCardView.class,
        MapCardView.class,
        SearchListItemView.class,
        LoadingButton.class
})
public class UiHomescreenModule {
    private BaseCommonActivity activity;

    // One instance per activity; UiHomescreenModules.list creates it with the activity whose graph
    // it joins.
    public UiHomescreenModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     HomesNavigator navigator,
                                                     SearchesController searchesController,
                                                     Preferences preferences,
                                                     Bus bus) {
        // Each call returns a new presenter that loads searches locally and sorts them by date.
        // Note that navigator is passed after preferences here, not in the order the method
        // declares its parameters.
        return new HomesSearchesRecentPresenter(context,
                attributionTracker,
                eventTracker,
                searchesController,
                preferences,
                navigator,
                bus,
                SearchesPresenter.LoadType.LOCAL,
                SearchesPresenter.SortType.DATE);
    }

    @Provides
    SearchViewBinder provideJobsRecentSearchViewBinder(@ForActivityContext Context context,
                                                       RecentSearchFormatter recentFormatter,
                                                       DateFormatter dateFormatter,
                                                       Preferences preferences,
                                                       StringHelper stringHelper,
                                                       DigitsFormatter formatter) {
        // Returned behind the common SearchViewBinder type, so provideRecentSearchesAdapter and
        // any other SearchViewBinder consumer in this graph get the homes variant.
        return new HomesRecentSearchViewBinder(context, recentFormatter,
                dateFormatter, preferences, stringHelper, formatter);
    }

    @SuppressWarnings("unchecked")
    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        // The binder argument resolves to this module's own SearchViewBinder provider, so the list
        // rows are drawn by HomesRecentSearchViewBinder.
        return new SearchesRecyclerAdapter(binder);
    }

    @Provides
    @SearchButtonClick
    String provideSearchBoxClick() {
        // Bound under the SearchButtonClick qualifier, so only String parameters or fields
        // carrying that annotation receive this value.
        return "click.search_button";
    }

    @Provides
    @ScreenOrigin
    String provideScreenOrigin() {
        // Bound under the ScreenOrigin qualifier, so it never collides with the SearchButtonClick
        // string.
        return "screen.homescreen";
    }
}
