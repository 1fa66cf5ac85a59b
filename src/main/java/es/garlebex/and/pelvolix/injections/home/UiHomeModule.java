/*
 * Declares the home and search screens' bindings for a Dagger 1 graph. A view binder feeds the
 * recent-searches recycler adapter, a presenter is wired to trackers, navigator, controller,
 * preferences and bus, and one ResultsCache is shared. The activity Context, trackers, formatters
 * and bus must come from other modules.
 */
package es.garlebex.and.pelvolix.injections.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.ui.activities.SearchesActivity;
import es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter;
import es.garlebex.and.pelvolix.ui.binders.HomesRecentSearchViewBinder;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearchesRecentPresenter;
import es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

import javax.inject.Singleton;

/**
 * library = true tolerates unused bindings, and complete = false lets dependencies such as
 * AdController and HomesNavigator be bound in other modules.
 */
@Module(injects = {
    SearchesActivity.class,
    SearchesRecentFragment.class,
    CombinedSearchesView.class,
    SearchFormCardView.class,
    HomesTypeAdapter.class,
    SearchListItemView.class},
        library = true,
        complete = false)
public class UiHomeModule {

    @Provides SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                               AttributionTracker attributionTracker,
                                                               EventTracker eventTracker,
                                                               HomesNavigator navigator,
                                                               SearchesController searchesController,
                                                               Preferences preferences,
                                                               Bus bus) {
        // The navigator is passed after preferences, not in its parameter position. The presenter
        // is fixed to the LOCAL load type and the DATE sort type, so changing either here changes
        // every home-screen presenter this module supplies.
        return new HomesSearchesRecentPresenter(context, attributionTracker, eventTracker,
                searchesController, preferences, navigator, bus, SearchesPresenter.LoadType.LOCAL,
                SearchesPresenter.SortType.DATE);
    }

    @Provides SearchViewBinder provideJobsRecentSearchViewBinder(@ForActivityContext Context context,
                                                                 RecentSearchFormatter recentFormatter,
                                                                 DateFormatter dateFormatter,
                                                                 Preferences preferences,
                                                                 StringHelper stringHelper,
                                                                 DigitsFormatter formater) {
        // A new binder per request, built from the activity-qualified Context plus the four
        // formatting helpers and preferences.
        return new HomesRecentSearchViewBinder(context, recentFormatter, dateFormatter, preferences, stringHelper, formater);
    }

    @Provides SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        // Wraps whichever SearchViewBinder the graph resolves, by default the one from the method
        // above.
        return new SearchesRecyclerAdapter(binder);
    }

    // @Singleton makes the graph keep the first ResultsCache it builds, so every injection point
    // in that graph shares one cache, one AdController and one Bus.
    @Singleton @Provides ResultsCache provideresultsCache(AdController adController , Bus bus){
        return new ResultsCache(adController,bus);
    }
}
