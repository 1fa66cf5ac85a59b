/*
 * Declares the Dagger 1 provider methods for the searches screens: two presenters for the recent
 * and main search views, an empty-state presenter, the recent-search view binder, the list
 * adapters built on it, and a shared results cache. Bus, Preferences, the trackers, the
 * controllers and the navigator arrive as parameters and must be bound by other modules in the
 * same graph. The binder feeds both the recycler adapter and the delegate, and two delegates feed
 * the combined adapter. As a result, one request for that adapter builds two delegates and two
 * binders. Only the results cache is scoped; every other method returns a new object per request.
 */
package es.garlebex.and.pelvolix.injections.searches.home;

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
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.Provides;

import es.garlebex.and.pelvolix.ui.activities.SearchesActivity;
import es.garlebex.and.pelvolix.ui.binders.HomesRecentSearchViewBinder;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearcheableEmptyPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearchesRecentPresenter;
import es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

import javax.inject.Singleton;

@dagger.Module(complete = false,
        injects = {SearchesActivity.class,
                SearchesRecentFragment.class,
                CombinedSearchesView.class,
                SearchFormCardView.class,
                SearchListItemView.class,
                SearcheableEmptyView.class},
        library = true
)
public class UiSearchesModule {

    @Provides
    @SuppressWarnings("unchecked")
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     HomesNavigator homesNavigator,
                                                     SearchesController searchesController,
                                                     Preferences preferences,
                                                     Bus bus) {
        // Fixes the presenter to remote loading sorted by new-ads date. The constructor takes the
        // navigator after preferences, so its argument order differs from this method's parameter
        // order.
        return new HomesSearchesRecentPresenter(context,
                attributionTracker,
                eventTracker,
                searchesController,
                preferences,
                homesNavigator,
                bus,
                SearchesPresenter.LoadType.REMOTE,
                SearchesPresenter.SortType.NEW_ADS_DATE
        );
    }

    @Provides
    SearchViewBinder provideJobsRecentSearchViewBinder(@ForActivityContext Context context,
                                                       RecentSearchFormatter recentSearchFormatter,
                                                       DateFormatter dateFormatter,
                                                       Preferences preferences,
                                                       StringHelper stringHelper,
                                                       DigitsFormatter digitsFormatter) {
        // Callers asking for SearchViewBinder receive this home-screen binder, which carries the
        // recent-search, date and digits formatters.
        return new HomesRecentSearchViewBinder(context,
                recentSearchFormatter,
                dateFormatter,
                preferences,
                stringHelper,
                digitsFormatter
        );
    }

    @Provides
    @SuppressWarnings("unchecked")
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        // The binder comes from provideJobsRecentSearchViewBinder, so rows in this adapter use the
        // home binder's formatting.
        return new SearchesRecyclerAdapter(binder);
    }

    // Scoped as a singleton: the first request builds the cache and every later one in the same
    // graph reuses it.
    @Provides
    @Singleton
    @SuppressWarnings("unchecked")
    ResultsCache provideresultsCache(AdController adController,
                                     Bus bus) {
        // AdController and Bus are taken from other modules, since none of the providers here
        // returns them.
        return new ResultsCache(adController, bus);
    }

    @Provides
    @SuppressWarnings("unchecked")
    SearchesAdapterDelegate provideSearchesAdapterDelegate(@ForActivityContext Context context,
                                                           SearchViewBinder viewBinder) {
        // A new delegate is built per request, each around whichever binder instance Dagger
        // supplies for that request.
        return new SearchesAdapterDelegate(context, viewBinder);
    }

    @Provides
    @SuppressWarnings("unchecked")
    AllSearchesDelegatesAdapter provideAllSearchesDelegatesAdapter(@ForActivityContext Context context,
                                                                   SearchesAdapterDelegate newDelegate,
                                                                   SearchesAdapterDelegate allDelegate,
                                                                   SectionHeaderAdapterDelegate sectionDelegate,
                                                                   DividerAdapterDelegate dividerDelegate) {
        // Dagger calls provideSearchesAdapterDelegate once for newDelegate and once for
        // allDelegate, so the two are separate objects. The section and divider delegates are
        // resolved outside this module.
        return new AllSearchesDelegatesAdapter(context, newDelegate, allDelegate, sectionDelegate, dividerDelegate);
    }

    @Provides
    SearchesMainPresenter provideSearchesMainPresenter(Bus bus,
                                                       SearchesController searchesController,
                                                       HomesNavigator homesNavigator) {
        // Unscoped; each injection of SearchesMainPresenter creates a new instance.
        return new SearchesMainPresenter(bus, searchesController, homesNavigator);
    }

    // The empty searches screen's view.
    @Provides
    SearcheableEmptyPresenter provideSearcheableEmptyPresenter(Preferences preferences, Bus bus,
                                                               EventTracker eventTracker) {
        // Requests for SearcheableEmptyPresenter are served with the home variant.
        return new HomesSearcheableEmptyPresenter(preferences, bus, eventTracker);
    }
}
