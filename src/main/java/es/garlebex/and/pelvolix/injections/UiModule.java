/*
 * Declares, through Dagger 1, the activities, fragments, presenter and views whose fields can be
 * injected, without providing any bindings of its own. Because it is incomplete and a library
 * module, their dependencies must be bound by other modules in the same graph.
 */
package es.garlebex.and.pelvolix.injections;

import com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment;
import com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView;

import dagger.Module;

import es.garlebex.and.pelvolix.ui.activities.AdvancedSearchActivity;
import es.garlebex.and.pelvolix.ui.activities.DeepLinkActivity;
import es.garlebex.and.pelvolix.ui.activities.FiltersActivity;
import es.garlebex.and.pelvolix.ui.activities.HomesBackHomeBridgeActivity;
import es.garlebex.and.pelvolix.ui.activities.PushActivity;
import es.garlebex.and.pelvolix.ui.activities.SearchesActivity;
import es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment;
import es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter;

/**
 * Injecting a class not listed in injects through this graph fails with a missing-inject error, so
 * new injected UI types must be added here.
 */
@Module(
        injects = {
                DeepLinkActivity.class,
                FiltersActivity.class,
                SearchesActivity.class,
                PushActivity.class,
                HomesBackHomeBridgeActivity.class,
                AdvancedSearchActivity.class,
                AdvancedSearchFormPresenter.class,
                AdvancedSearchFormFragment.class,
                SingleSlideFragment.class,
                CombinedSearchesView.class},
        library = true,
        complete = false
)
public class UiModule {
}
