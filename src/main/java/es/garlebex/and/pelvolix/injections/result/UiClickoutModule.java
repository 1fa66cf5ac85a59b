/*
 * Declares the Dagger 1 module for result detail screens. It binds the detail view binder, the
 * detail presenter and the report-ad controller to their homes implementations. The presenter
 * takes thirteen dependencies, and its ReportAdController comes from this module's own provides
 * method. The remaining inputs, such as the activity Context, trackers, Bus and AdFormatter, must
 * come from other modules in the graph.
 */
package es.garlebex.and.pelvolix.injections.result;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.controllers.HomesReportAdController;
import es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity;
import es.garlebex.and.pelvolix.ui.activities.HomesResultActionsActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultDetailActivity;
import es.garlebex.and.pelvolix.ui.binders.HomesAdDetailsViewBinder;
import es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.HomesDetailPresenter;
import es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView;
import es.garlebex.and.pelvolix.utils.AdFormatter;

/**
 * complete=false lets the graph accept inputs that this module does not provide. The injects list
 * has to name every class injected through this graph, including the shared DetailFragment and
 * RequestInfoView.
 */
@Module(complete = false, injects = {
        ResultDetailActivity.class,
        HomesDetailActivity.class,
        HomesResultActionsActivity.class,
        ResultDetailFragment.class,
        DetailFragment.class,
        HomesDetailsView.class,
        RequestInfoView.class}, library = true)
public class UiClickoutModule {

    // Returns a HomesAdDetailsViewBinder that uses the qualified activity Context and the given
    // formatter.
    @Provides
    DetailsViewBinder provideAdDetailsBinder(
            @ForActivityContext Context activityContext, AdFormatter adFormatter) {
        return new HomesAdDetailsViewBinder(activityContext, adFormatter);
    }

    // Each parameter becomes one binding requested by the generated adapter, and Dagger supplies
    // the arguments in this declared order.
    @Provides
    DetailPresenter provideDetailPresenter(
            @ForActivityContext Context activityContext, EventTracker eventTracker,
            AttributionTracker attributionTracker, ApiRequestManager apiRequestmanager,
            AdController adController, FavoriteController favoriteController,
            HomesNavigator navigator, ReportAdController reportInteractor,
            FiltersService filtersService, Bus bus,
            GeocoderController geocoderController, AdFormatter adFormatter, Shares shares) {
        // The thirteen arguments are passed straight through, so HomesDetailPresenter's
        // constructor must accept them in this order.
        return new HomesDetailPresenter(activityContext, eventTracker, attributionTracker,
                apiRequestmanager, adController, favoriteController, navigator, reportInteractor,
                filtersService, bus, geocoderController, adFormatter, shares);
    }

    // This is the only provides method that is public. The generated adapter in the same package
    // can call all three either way.
    @Provides
    public ReportAdController provideReportAdInteractor(ApiRequestManager apiManager) {
        // The result is a new HomesReportAdController for each call, wrapping the injected
        // ApiRequestManager.
        return new HomesReportAdController(apiManager);
    }
}
