/*
 * Declares how the tab-bar activity, its fragments and widgets obtain presenters, adapters, view
 * binders, an ad view policy and two qualified strings. Each @Provides method builds one object
 * from its injected arguments, often returning a Homes-prefixed implementation under a shared base
 * type. The module holds the activity it was created with and uses it only to reach that
 * activity's support FragmentManager for the tab adapter. Some provided objects feed others here:
 * the SearchViewBinder goes into both the recent-searches adapter and the searches delegate, the
 * list ad policy into the ad list delegate, and the report controller into the detail presenter.
 * Inputs such as Bus or HomesNavigator must come from the rest of the graph.
 */
package es.garlebex.and.pelvolix.injections.tabbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.injections.ScreenOrigin;
import com.pelvolix.android.apps.commons.injections.SearchButtonClick;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.RecentsAutoCompleteTextView;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.controllers.HomesReportAdController;
import es.garlebex.and.pelvolix.ui.activities.HomesTabBarActivity;
import es.garlebex.and.pelvolix.ui.adapters.HomesTabBarAdapter;
import es.garlebex.and.pelvolix.ui.binders.HomesAdDetailsViewBinder;
import es.garlebex.and.pelvolix.ui.binders.HomesRecentSearchViewBinder;
import es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.HomesHomescreenWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchesWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultsListWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.HomesDetailPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesRequestInfoPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesResultsPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearcheableEmptyPresenter;
import es.garlebex.and.pelvolix.ui.presenters.HomesSearchesRecentPresenter;
import es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter;
import es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView;
import es.garlebex.and.pelvolix.ui.widgets.homescreen.MapCardView;
import es.garlebex.and.pelvolix.utils.AdFormatter;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

@Module( complete = false,
        injects = {
                HomesTabBarActivity.class,
                TabBarActivity.class,
                TabBarPresenter.class,

                HomesHomescreenWithToolbarFragment.class,
                SearchesRecentFragment.class,
                SearchesWithToolbarFragment.class,
                HomesSearchFormWithToolbarFragment.class,
                HomesSearchFormFragment.class,
                ResultsListWithToolbarFragment.class,
                HomesFavoritesWithToolbarFragment.class,
                HomesSearchesWithToolbarFragment.class,

                BottomNavigationTabbar.class,
                SearchListItemView.class,
                MapCardView.class,
                FavouritesCardView.class,

                ResultsListFragment.class,
                SaveSearchDialogFragment.class,
                ResultDetailFragment.class,

                DetailFragment.class,
                HomesDetailsView.class,
                HomesResultsPresenter.class,
                RecentsAutoCompleteTextView.class,
                RequestInfoView.class,
                LoadingButton.class,
                SearcheableEmptyView.class},
        library = true
)
public class UiTabBarModule {

    // Read only by provideTabBarAdapter, to get the support FragmentManager of the activity that
    // built this module.
    private final BaseCommonActivity activity;

    // The caller passes the activity whose graph this module joins. A null activity is stored as
    // is and only fails when a TabBarAdapter is first provided.
    public UiTabBarModule(BaseCommonActivity baseActivity) {
        this.activity = baseActivity;
    }

    // Builds a SearchFormWithToolbarPresenter itself, with no Homes-prefixed type, passing the
    // four arguments unchanged and in order. A new presenter comes back on each request.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    SearchFormWithToolbarPresenter provideSearchFormFullPresenter(@ForActivityContext Context context,
                                                                  Bus bus,
                                                                  EventTracker eventTracker,
                                                                  HomesNavigator navigator) {

        return new SearchFormWithToolbarPresenter(context, bus, eventTracker, navigator);
    }

    // Bound under @ScreenOrigin, so only String requests carrying that qualifier receive this
    // literal, and every such request gets the same text.
    @ScreenOrigin
    @Provides
    String provideScreenOrigin(){
        return "screen.homescreen";
    }

    // Hands its nine arguments to the TabBarPresenter constructor in the same order and returns
    // that class directly.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    TabBarPresenter provideTabBarPresenter(@ForActivityContext Context context,
                                           Bus bus,
                                           FiltersService filtersService,
                                           NetworkUtils netUtils,
                                           SearchesController searchesCotroller,
                                           Preferences preferences,
                                           Gson gson,
                                           EventTracker eventTracker,
                                           ApiRequestManager apiManager){
        return new TabBarPresenter(context,
                bus,
                filtersService,
                netUtils,
                searchesCotroller,
                preferences,
                gson,
                eventTracker,
                apiManager);
    }

    // The only method that reads the activity field. The HomesTabBarAdapter is built over that
    // activity's support FragmentManager, fetched at the moment of the call, plus the
    // OnBoardStatus and Preferences values from the graph.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    TabBarAdapter provideTabBarAdapter(OnBoardStatus status, Preferences preferences){
        return new HomesTabBarAdapter(activity.getSupportFragmentManager(), status, preferences);
    }


    // Returns a plain TabBarSearchesBadgePresenter built from the activity context, the searches
    // controller and the bus.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    TabBarSearchesBadgePresenter provideTabBarSearchesBadgePresenter(@ForActivityContext Context context,
                                                                     SearchesController searchesController,
                                                                     Bus bus){

        return new TabBarSearchesBadgePresenter(context, searchesController, bus);
    }

    // Returns a HomesSearchesRecentPresenter as a SearchesPresenter. Its constructor takes
    // navigator after searchesController and preferences, unlike this method's parameter list. Any
    // argument change here must therefore follow the constructor's order, not the signature's.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     HomesNavigator navigator,
                                                     SearchesController searchesController,
                                                     Preferences preferences,
                                                     Bus bus){
        // The load and sort options are fixed here rather than injected: REMOTE and NEW_ADS_DATE
        // apply to every presenter this method builds.
        return new HomesSearchesRecentPresenter(context,
                attributionTracker,
                eventTracker,
                searchesController,
                preferences,
                navigator,
                bus,
                SearchesPresenter.LoadType.REMOTE,
                SearchesPresenter.SortType.NEW_ADS_DATE);
    }

    // The home screen shown over the tabs (HomesHomescreenWithToolbarFragment) and its cards.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    HomescreenPresenter provideHomescreenPresenter(@ForActivityContext Context context,
                                                   EventTracker eventTracker,
                                                   GcmManager gcmManager,
                                                   HomesNavigator navigator,
                                                   SearchesController searchesController,
                                                   Preferences preferences,
                                                   ConnectivityManager connectivityManager,
                                                   ApiRequestManager apiManager,
                                                   PackageInfo packageInfo){
        // Chooses HomesQuery as the type argument but returns the raw HomescreenPresenter type,
        // which is therefore the key consumers must request.
        return new HomescreenPresenter<HomesQuery>(context, eventTracker, gcmManager, navigator,
                searchesController, preferences, connectivityManager, apiManager, packageInfo);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Provides
    HomescreenFavouritesPresenter provideHomescreenFavouritesPresenter(@ForActivityContext Context context,
                                                                       @ForUserPreferences SharedPreferences userPreferences,
                                                                       Preferences preferences,
                                                                       FavoriteController favoriteController,
                                                                       HomesNavigator navigator){
        // Parameterised with HomesAd. It takes both the qualified SharedPreferences and the
        // Preferences object, which are distinct graph keys.
        return new HomescreenFavouritesPresenter<HomesAd>(context, userPreferences, preferences,
                favoriteController, navigator);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Provides
    HomescreenAppRatePresenter provideHomescreenAppRatePresenter(@ForUserPreferences SharedPreferences userPreferences,
                                                                 HomesNavigator navigator){
        // Built from the user SharedPreferences and the navigator only, with no Context.
        return new HomescreenAppRatePresenter(userPreferences, navigator);
    }

    // Supplies the unqualified SearchViewBinder that both provideRecentSearchesAdapter and
    // provideSearchesAdapterDelegate receive. Changing the concrete class here changes the binder
    // both of them use.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    SearchViewBinder provideJobsRecentSearchViewBinder(@ForActivityContext Context context,
                                                       RecentSearchFormatter recentFormatter,
                                                       DateFormatter dateFormatter,
                                                       Preferences preferences,
                                                       StringHelper stringHelper,
                                                       DigitsFormatter formatter){

        // Passes its six arguments, in order, to the HomesRecentSearchViewBinder constructor.
        return new HomesRecentSearchViewBinder(context, recentFormatter, dateFormatter, preferences, stringHelper, formatter);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder){
        // Wraps the injected binder. With these non-singleton bindings, each adapter gets its own
        // binder instance.
        return new SearchesRecyclerAdapter(binder);
    }

    // Bound under @SearchButtonClick. It has the same String type as the screen origin, so the
    // qualifier alone decides which literal a consumer gets.
    @SearchButtonClick
    @Provides
    String provideSearchBoxClick(){
        return "click.search_button";
    }

    // newDelegate and allDelegate have the same type and no qualifier, so both come from
    // provideSearchesAdapterDelegate through two separate calls. The graph cannot configure them
    // differently.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    AllSearchesDelegatesAdapter provideAllSearchesDelegatesAdapter(@ForActivityContext Context context,
                                                                   SearchesAdapterDelegate newDelegate,
                                                                   SearchesAdapterDelegate allDelegate,
                                                                   SectionHeaderAdapterDelegate sectionDelegate,
                                                                   DividerAdapterDelegate dividerDelegate){

        // Passes the delegates in parameter order. Swapping newDelegate and allDelegate would
        // still compile because they share a type, so each position must keep the meaning the
        // constructor gives it.
        return new AllSearchesDelegatesAdapter(context, newDelegate, allDelegate, sectionDelegate, dividerDelegate);
    }

    @SuppressWarnings("UnusedDeclaration")
    @Provides
    SearchesAdapterDelegate provideSearchesAdapterDelegate(@ForActivityContext Context context,
                                                           SearchViewBinder viewBinder){
        // Each delegate combines the activity context with the SearchViewBinder from
        // provideJobsRecentSearchViewBinder.
        return new SearchesAdapterDelegate(context, viewBinder);
    }

    // The list policy comes from provideAdViewPolicy in this module. The medium snippet binder
    // must be bound elsewhere under @ForMediumSnippet.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    AdsAdapterDelegate provideAdListAdapterForSerp(@ForActivityContext Context activityContext,
                                                   @ForMediumSnippet AdViewBinder mediumSnippetBinder,
                                                   @ForListAdPolicy AdViewPolicy policy){
        return new AdsAdapterDelegate(activityContext, mediumSnippetBinder, policy);
    }

    // Uses the medium-tight snippet binder and the slider policy. Only the qualifiers distinguish
    // these arguments from the ones given to the ad list delegate.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    AdsSliderAdapter providerAdSliderAdapter(@ForActivityContext Context activityContext,
                                             @ForMediumTightSnippet AdViewBinder adListViewBinder,
                                             @ForSliderAdPolicy AdViewPolicy policy){

        return new AdsSliderAdapter(activityContext, adListViewBinder, policy);
    }

    // The qualifier appears twice with different roles. On the method it names the key this binder
    // is bound under; on the parameter it selects which RelatedAdsAdapter is injected.
    @SuppressWarnings("UnusedDeclaration")
    @ForRelatedSliderAdapter
    @Provides
    RelatedAdsViewBinder provideRelatedAdSliderViewBinder(@ForRelatedSliderAdapter RelatedAdsAdapter adsSliderAdapter){
        return new RelatedAdsViewBinder(adsSliderAdapter);
    }

    // Mirrors the slider variant, with @ForRelatedListAdapter on both the result and the
    // parameter, so this binder always wraps the list-qualified adapter.
    @SuppressWarnings("UnusedDeclaration")
    @ForRelatedListAdapter
    @Provides
    RelatedAdsViewBinder provideRelatedAdListViewBinder(@ForRelatedListAdapter RelatedAdsAdapter adsSliderAdapter){
        return new RelatedAdsViewBinder(adsSliderAdapter);
    }

    // @ForMediumTightSnippet is the same binder qualifier the slider adapter uses, while the
    // policy comes from @ForDisplayAdPolicy instead.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    DisplayView<HomesAd> provideDisplayView(@ForActivityContext Context activityContext,
                                          Picasso picasso,
                                          UnitConverter unitConverter,
                                          @ForMediumTightSnippet AdViewBinder smallSnippetBinder,
                                          @ForDisplayAdPolicy AdViewPolicy policy){
        // The diamond takes HomesAd from the declared return type DisplayView<HomesAd>.
        return new DisplayView<>(activityContext,
                picasso,
                unitConverter,
                smallSnippetBinder,
                policy);
    }

    // Returns a HomesAdDetailsViewBinder under the DetailsViewBinder type, built from the activity
    // context and the AdFormatter.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    DetailsViewBinder provideAdDetailsBinder(@ForActivityContext Context activityContext,
                                             AdFormatter adFormatter){
        return new HomesAdDetailsViewBinder(activityContext, adFormatter);
    }

    // Returns a HomesReportAdController under the ReportAdController type. provideDetailPresenter
    // receives it through its ReportAdController parameter.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    ReportAdController provideReportAdController(ApiRequestManager apiManager){
        return new HomesReportAdController(apiManager);
    }

    // Forwards its thirteen inputs unchanged and in the same order to HomesDetailPresenter. Its
    // ReportAdController argument is the one built by provideReportAdController.
    @SuppressWarnings("UnusedDeclaration")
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
                                           Shares shares
                                           ){
        return new HomesDetailPresenter(activityContext,
                eventTracker,
                attributionTracker,
                apiRequestmanager,
                adController,
                favoriteController,
                navigator,
                reportController,
                filtersService,
                bus,
                geocoderController,
                adFormatter,
                shares);
    }

    // The only AdViewPolicy this module binds, under @ForListAdPolicy. It takes no arguments and
    // returns a new FullAccessAdViewPolicy on each request.
    @SuppressWarnings("UnusedDeclaration")
    @ForListAdPolicy
    @Provides
    AdViewPolicy provideAdViewPolicy(){
        return new FullAccessAdViewPolicy();
    }

    // Returns a HomesRequestInfoPresenter under the RequestInfoPresenter type, forwarding its four
    // arguments in order.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    RequestInfoPresenter provideRequestInfoPresenter(@ForActivityContext Context activityContext,
                                                     EventTracker eventTracker,
                                                     Preferences preferences,
                                                     ApiRequestManager apiRequestManager){
        return new HomesRequestInfoPresenter(activityContext,
                eventTracker,
                preferences,
                apiRequestManager);
    }

    // Needs no Context; returns a HomesSearcheableEmptyPresenter under the
    // SearcheableEmptyPresenter type.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    SearcheableEmptyPresenter provideSearcheableEmptyPresenter(Preferences preferences,
                                                               Bus bus,
                                                               EventTracker eventTracker){
        return new HomesSearcheableEmptyPresenter(preferences,
                bus,
                eventTracker);
    }

    // Builds a FilterModelViewBinder directly over the activity context.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    FilterModelViewBinder provideFilterModelViewBinder(@ForActivityContext Context context){
        return new FilterModelViewBinder(context);
    }

    // Forwards the context, the filters service and the string helper, in that order, to a new
    // ResultsToolbarPresenter.
    @SuppressWarnings("UnusedDeclaration")
    @Provides
    ResultsToolbarPresenter provideResultsToolbarPresenter(@ForActivityContext Context context,
                                                   FiltersService service,
                                                   StringHelper stringHelper){
        return new ResultsToolbarPresenter(context,
                service,
                stringHelper);
    }

}
