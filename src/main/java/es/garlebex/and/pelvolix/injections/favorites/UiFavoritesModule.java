/*
 * Declares the favourites screen's bindings for a Dagger 1 graph: an ad view policy under the
 * @ForListAdPolicy qualifier, an unqualified ad adapter delegate that forwards the
 * @ForMediumSnippet one, and the empty-state presenter. Its dependencies come from other modules
 * in the graph.
 */
package es.garlebex.and.pelvolix.injections.favorites;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FavoriteAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.ui.activities.FavoritesActivity;
import es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearcheableEmptyPresenter;

/**
 * library = true allows unused bindings, and complete = false allows unresolved dependencies such
 * as Preferences, Bus and the medium-snippet delegate.
 */
@Module(injects = { FavoritesActivity.class,
        HomesFavoritesWithToolbarFragment.class,
        SearcheableEmptyView.class},
        library = true,
        complete = false)
public class UiFavoritesModule {

    @Provides @ForListAdPolicy AdViewPolicy provideAdViewPolicy(){
        // Builds a new policy on every request, because the method is not @Singleton.
        return new FavoriteAdViewPolicy(true);
    }

    @Provides AdsAdapterDelegate provideAdListAdapterDelegate(@ForMediumSnippet AdsAdapterDelegate delegateMedium) {
        // Exposes the @ForMediumSnippet delegate under the plain AdsAdapterDelegate key, so
        // consumers that ask for the unqualified type receive the same object.
        return delegateMedium;
    }

    // The empty favourites screen's view.
    @Provides
    SearcheableEmptyPresenter provideSearcheableEmptyPresenter(Preferences preferences, Bus bus,
                                                               EventTracker eventTracker) {
        // Builds a new presenter on each request from the three shared dependencies.
        return new HomesSearcheableEmptyPresenter(preferences, bus, eventTracker);
    }
}
