/*
 * Dagger module for the results screen that binds the common UI contracts to their home-search
 * implementations and supplies the qualified strings, adapters, binders and policies that the
 * listed activity, fragments and views ask for. Because it is declared incomplete and a library,
 * it may depend on bindings it does not provide itself and may hold providers that no listed class
 * uses. None of its providers is scoped, so in Dagger each injection point receives a new
 * instance. Qualifier annotations keep same-typed bindings apart, such as the two Strings and the
 * two RelatedAdsViewBinder providers.
 */
package es.garlebex.and.pelvolix.injections.serp;

import android.content.Context;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet;
import com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.injections.ScreenOrigin;
import com.pelvolix.android.apps.commons.injections.SearchButtonClick;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.RecentsAutoCompleteTextView;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import es.garlebex.and.pelvolix.controllers.HomesReportAdController;
import es.garlebex.and.pelvolix.ui.activities.ResultsActivity;
import es.garlebex.and.pelvolix.ui.binders.HomesAdDetailsViewBinder;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.HomesDetailPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesRequestInfoPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearcheableEmptyPresenter;
import es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView;
import es.garlebex.and.pelvolix.utils.AdFormatter;

import dagger.Module;
import dagger.Provides;

/**
 * The results screen's bindings (ResultsActivity with the form, the list and the detail panes),
 * the same ones that UiTabBarModule gives the results inside the tab bar.
 */
@Module(complete = false,
        injects = {
                ResultsActivity.class,
                HomesSearchFormFragment.class,
                ResultsListFragment.class,
                ResultDetailFragment.class,
                DetailFragment.class,
                HomesDetailsView.class,
                RequestInfoView.class,
                LoadingButton.class,
                SaveSearchDialogFragment.class,
                RecentsAutoCompleteTextView.class,
                SearcheableEmptyView.class},
        library = true
)
public class UiSerpModule {

    // Tracking origin for this screen; the qualifier keeps it apart from the other String binding
    // below, since two unqualified String providers would clash in the graph.
    @ScreenOrigin
    @Provides
    String provideScreenOrigin() {
        return "screen.serp";
    }

    // Event name for a search button click, handed to whoever asks for a String qualified with
    // @SearchButtonClick.
    @SearchButtonClick
    @Provides
    String provideSearchBoxClick() {
        return "click.search_button";
    }

    // Result list adapter: it pairs the medium snippet binder with the list policy, and that
    // policy is the FullAccessAdViewPolicy provided just below.
    @Provides
    AdsAdapterDelegate provideAdListAdapterForSerp(@ForActivityContext Context activityContext,
                                                   @ForMediumSnippet AdViewBinder mediumSnippetBinder,
                                                   @ForListAdPolicy AdViewPolicy policy) {
        return new AdsAdapterDelegate(activityContext, mediumSnippetBinder, policy);
    }

    // Only the list policy is provided here; the slider and display policies used further down
    // carry other qualifiers and are resolved from the rest of the object graph, which complete =
    // false permits.
    @ForListAdPolicy
    @Provides
    AdViewPolicy provideAdViewPolicy() {
        return new FullAccessAdViewPolicy();
    }

    // The slider adapter takes its own binder and policy qualifiers, so its cards can be
    // configured apart from the list rows.
    @Provides
    AdsSliderAdapter providerAdSliderAdapter(@ForActivityContext Context activityContext,
                                             @ForMediumTightSnippet AdViewBinder adListViewBinder,
                                             @ForSliderAdPolicy AdViewPolicy policy) {
        return new AdsSliderAdapter(activityContext, adListViewBinder, policy);
    }

    // The slider and list related-ads binders are built the same way; the matching qualifier on
    // the parameter and on the result ties each binder to its own adapter.
    @ForRelatedSliderAdapter
    @Provides
    RelatedAdsViewBinder provideRelatedAdSliderViewBinder(@ForRelatedSliderAdapter RelatedAdsAdapter adsAdapter) {
        return new RelatedAdsViewBinder(adsAdapter);
    }

    // Asking for a RelatedAdsViewBinder qualified with @ForRelatedListAdapter yields a binder over
    // the list-qualified adapter.
    @ForRelatedListAdapter
    @Provides
    RelatedAdsViewBinder provideRelatedAdListViewBinder(@ForRelatedListAdapter RelatedAdsAdapter adsAdapter) {
        return new RelatedAdsViewBinder(adsAdapter);
    }

    // The display view uses the same medium-tight snippet binder as the slider adapter, although
    // the parameter is named smallSnippetBinder, but takes the display policy instead of the
    // slider one.
    @Provides
    DisplayView<HomesAd> provideDisplayView(@ForActivityContext Context activityContext,
                                            Picasso picasso,
                                            UnitConverter unitConverter,
                                            @ForMediumTightSnippet AdViewBinder smallSnippetBinder,
                                            @ForDisplayAdPolicy AdViewPolicy policy) {
        return new DisplayView<>(activityContext, picasso, unitConverter, smallSnippetBinder, policy);
    }

    // Callers that ask for the common DetailsViewBinder receive the home-specific binder, built
    // with the activity context and AdFormatter.
    @Provides
    DetailsViewBinder provideAdDetailsBinder(@ForActivityContext Context activityContext,
                                             AdFormatter adFormatter) {
        return new HomesAdDetailsViewBinder(activityContext, adFormatter);
    }

    // This home report controller is what the DetailPresenter provider below receives as its
    // reportController argument, because Dagger resolves that parameter through this method.
    @Provides
    ReportAdController provideReportAdController(ApiRequestManager apiManager) {
        return new HomesReportAdController(apiManager);
    }

    // Binds the common DetailPresenter to HomesDetailPresenter; every argument is passed on
    // unchanged and in the same order, so adding a dependency means changing the parameter list
    // and the constructor call together.
    @Provides
    DetailPresenter provideDetailPresenter(@ForActivityContext Context activityContext,
                                           EventTracker eventTracker,
                                           AttributionTracker attributionTracker,
                                           ApiRequestManager apiRequestmanager,
                                           AdController adController,
                                           FavoriteController favoriteController,
                                           HomesNavigator navigator,
                                           ReportAdController reportController,
                                           FiltersService filtersService,
                                           Bus bus,
                                           GeocoderController geocoderController,
                                           AdFormatter adFormatter,
                                           Shares shares) {
        return new HomesDetailPresenter(activityContext, eventTracker, attributionTracker,
                apiRequestmanager, adController, favoriteController, navigator, reportController,
                filtersService, bus, geocoderController, adFormatter, shares);
    }

    // The common RequestInfoPresenter resolves to the home version, built from the activity
    // context, the tracker, the preferences and the API manager.
    @Provides
    RequestInfoPresenter provideRequestInfoPresenter(@ForActivityContext Context activityContext,
                                                     EventTracker eventTracker,
                                                     Preferences preferences,
                                                     ApiRequestManager apiRequestManager) {
        return new HomesRequestInfoPresenter(activityContext, eventTracker, preferences,
                apiRequestManager);
    }

    // The empty-results presenter follows the same pattern but takes no activity context, only the
    // preferences, the event bus and the tracker.
    @Provides
    SearcheableEmptyPresenter provideSearcheableEmptyPresenter(Preferences preferences,
                                                               Bus bus,
                                                               EventTracker eventTracker) {
        return new HomesSearcheableEmptyPresenter(preferences, bus, eventTracker);
    }
}
