/*
 * Declares how the ad list binders, adapters, adapter delegates, ad view policies and monetization
 * view map are built for the activities, fragments and widgets named in injects. Qualifier
 * annotations separate objects of the same type. The three list binders are one class built with
 * different layouts, and each adapter picks its binder and policy by qualifier. Binders are built
 * first from the date and description formatters and then passed into the adapters. The activity
 * Context, both formatters, AbTestManager, MonetizeViewFactory and the ForListAdPolicy policy are
 * not provided here, which complete = false permits.
 */
package es.garlebex.and.pelvolix.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet;
import com.pelvolix.android.apps.commons.injections.ForMediumTighterSnippet;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsListAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DisplayAdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.LimitedAccessAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;
import com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.ui.widgets.card.CombinedSearchesCardView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.DeepLinkActivity;
import es.garlebex.and.pelvolix.ui.activities.FavoritesActivity;
import es.garlebex.and.pelvolix.ui.activities.FiltersActivity;
import es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity;
import es.garlebex.and.pelvolix.ui.activities.MapActivity;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultDetailActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultsActivity;
import es.garlebex.and.pelvolix.ui.activities.SearchesActivity;
import es.garlebex.and.pelvolix.ui.activities.SettingsActivity;
import es.garlebex.and.pelvolix.ui.activities.SplashActivity;
import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;
import es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter;
import es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter;
import es.garlebex.and.pelvolix.ui.adapters.ToolbarHomesTypeAdapter;
import es.garlebex.and.pelvolix.ui.binders.HomesAdListMediumViewBinder;
import es.garlebex.and.pelvolix.ui.binders.HomesAdSquareViewBinder;
import es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment;
import es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView;
import es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView;
import es.garlebex.and.pelvolix.utils.DescriptionFormatter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Only the classes in injects can be members-injected through this module. library = true lets
 * bindings stay unrequested, such as the ForDisplayAdPolicy policy, without failing validation.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                DeepLinkActivity.class,
                FavoritesActivity.class,
                HomesDetailActivity.class,
                FiltersActivity.class,
                MapFlavoredActivity.class,
                MapActivity.class,
                SearchesActivity.class,
                ResultDetailActivity.class,
                ResultsActivity.class,
                SettingsActivity.class,
                SplashActivity.class,
                ResultDetailFragment.class,
                ResultsListFragment.class,
                DetailFragment.class,
                CombinedSearchesView.class,
                CombinedSearchesCardView.class,
                HomesDetailsView.class,
                AdsSlider.class,
                SearchFormCardView.class,
                MonetizeView.class,
                HomesTypeAdapter.class,
                ToolbarHomesTypeAdapter.class
        }
)
public class AdaptersModule {

    // Tight list binder. It is the same class as the normal and tighter variants and differs only
    // in the list_item_homes_tight layout. The related-ads slider adapter consumes it.
    @Provides
    @ForMediumTightSnippet
    AdViewBinder provideAdMiddleTightViewBinder(DateFormatter dateFormatter,
                                                DescriptionFormatter descriptionFormatter) {
        return new HomesAdListMediumViewBinder(dateFormatter, descriptionFormatter,
                R.layout.list_item_homes_tight
        );
    }

    // Tighter variant with the list_item_homes_tighter layout, requested by the map info window
    // adapter.
    @Provides
    @ForMediumTighterSnippet
    AdViewBinder provideAdMiddleTighterViewBinder(DateFormatter dateFormatter,
                                                  DescriptionFormatter descriptionFormatter) {
        return new HomesAdListMediumViewBinder(dateFormatter, descriptionFormatter,
                R.layout.list_item_homes_tighter
        );
    }

    // Normal variant with the list_item_homes_normal layout. It is shared by key with the results
    // list adapter, the ads delegate and the related list adapter.
    @Provides
    @ForMediumSnippet
    AdViewBinder provideAdMiddleViewBinder(DateFormatter dateFormatter,
                                           DescriptionFormatter descriptionFormatter) {
        return new HomesAdListMediumViewBinder(dateFormatter, descriptionFormatter,
                R.layout.list_item_homes_normal
        );
    }

    // The square favourites binder takes no layout argument, unlike the three list binders.
    @Provides
    @ForFavoriteCardSnippet
    AdViewBinder provideSquareAdViewBinderAdMiddleViewBinder(DateFormatter dateFormatter,
                                                        DescriptionFormatter descriptionFormatter) {
        return new HomesAdSquareViewBinder(dateFormatter, descriptionFormatter);
    }

    // The slider adapter takes the tight binder and the slider policy. Changing either qualifier
    // changes which binding the graph injects here.
    @Provides
    @ForRelatedSliderAdapter
    RelatedAdsAdapter providerRelatedAdSliderAdapter(@ForActivityContext Context activityContext,
                                                     @ForMediumTightSnippet AdViewBinder adListViewBinder,
                                                     @ForSliderAdPolicy AdViewPolicy policy) {
        return new RelatedAdsSliderAdapter<>(activityContext, adListViewBinder, policy);
    }

    // The related list adapter uses the normal binder but keeps the slider policy, not
    // ForListAdPolicy.
    @Provides
    @ForRelatedListAdapter
    RelatedAdsAdapter providerRelatedAdListAdapter(@ForActivityContext Context activityContext,
                                                   @ForMediumSnippet AdViewBinder adListViewBinder,
                                                   @ForSliderAdPolicy AdViewPolicy policy) {
        return new RelatedAdsListAdapter<>(activityContext, adListViewBinder, policy);
    }

    // Unqualified, so this is the only MapInfoWindowAdapter binding the key can match.
    @Provides
    MapInfoWindowAdapter provideMapInfoWindowAdapter(
            @ForActivityContext Context activityContext,
            @ForMediumTighterSnippet AdViewBinder viewBinder,
            @ForSliderAdPolicy AdViewPolicy policy) {
            return new MapInfoWindowAdapter(activityContext, viewBinder, policy);
    }

    // Shares the ForMediumSnippet qualifier with the delegate below. The keys stay distinct
    // because the return types differ.
    @Provides
    @ForMediumSnippet
    HomesAdsListAdapter provideAdListAdapterForBig(@ForActivityContext Context activityContext,
                                     @ForMediumSnippet AdViewBinder mediumSnippetBinder,
                                     @ForListAdPolicy AdViewPolicy policy) {
        return new HomesAdsListAdapter(activityContext, mediumSnippetBinder, policy);
    }

    @Provides
    @ForMediumSnippet
    AdsAdapterDelegate provideAdsBigAdapterDelagate(@ForActivityContext Context activityContext,
                                @ForMediumSnippet AdViewBinder mediumSnippetBinder,
                                @ForListAdPolicy AdViewPolicy policy) {
        return new AdsAdapterDelegate<>(activityContext, mediumSnippetBinder, policy);
    }

    // RelatedAdsViewBinder under ForRelatedSliderAdapter and AbTestManager must both be bound
    // elsewhere in the graph.
    @Provides
    RelatedAdsAdapterDelegate provideRelatedAdsAdapterDelegate(@ForActivityContext Context activityContext,
                                               @ForRelatedSliderAdapter RelatedAdsViewBinder relatedBinder,
                                               AbTestManager testManager) {
        return new RelatedAdsAdapterDelegate<>(activityContext, relatedBinder, testManager);
    }

    // Takes a Provider instead of a DisplayView so the delegate can ask for views later, each
    // request going back to the graph.
    @Provides
    DisplayAdsAdapterDelegate provideDisplayAdsAdapterDelegate(Provider<DisplayView<HomesAd>> displayViewProvider) {
        return new DisplayAdsAdapterDelegate<>(displayViewProvider);
    }

    // There is no singleton scope, so each injection point gets its own LimitedAccessAdViewPolicy.
    // The slider policy below is a separate method, so the two keys never share an instance.
    @Provides
    @ForDisplayAdPolicy
    AdViewPolicy provideDisplayAdViewPolicy(){
        return new LimitedAccessAdViewPolicy();
    }

    @Provides
    @ForSliderAdPolicy
    AdViewPolicy provideRelatedAdViewPolicy() {
        return new LimitedAccessAdViewPolicy();
    }

    // Builds a new HashMap on every call with exactly four entries, one per listed Type. The
    // factory's get is called once per type, and any other Type value is absent from the map.
    @Provides
    Map<MonetizeViewFactory.Type, MonetizeView> providesMonetizeViewsMap(MonetizeViewFactory factory) {
        Map<MonetizeViewFactory.Type, MonetizeView> monetizeViews = new HashMap<>();
        monetizeViews.put(MonetizeViewFactory.Type.GOOGLE_TOP, factory.get(MonetizeViewFactory.Type.GOOGLE_TOP));
        monetizeViews.put(MonetizeViewFactory.Type.AFS_FACEBOOK_TOP, factory.get(MonetizeViewFactory.Type.AFS_FACEBOOK_TOP));
        monetizeViews.put(MonetizeViewFactory.Type.GOOGLE_BOTTOM, factory.get(MonetizeViewFactory.Type.GOOGLE_BOTTOM));
        monetizeViews.put(MonetizeViewFactory.Type.AFS_FACEBOOK_BOTTOM, factory.get(MonetizeViewFactory.Type.AFS_FACEBOOK_BOTTOM));
        return monetizeViews;
    }

    // Needs only the activity Context. The key is the unqualified FavouritesViewAdapterDelegate
    // type.
    @Provides FavouritesViewAdapterDelegate provideFavouritesViewAdapterDelegate(@ForActivityContext Context activityContext){
        return new FavouritesViewAdapterDelegate<>(activityContext);
    }

}
