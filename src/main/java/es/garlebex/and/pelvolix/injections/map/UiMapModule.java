/*
 * Declares the map screen's injectable UI objects: a qualified adapter alias, a slider adapter, a
 * list ad policy and four map controllers. Three of the controllers are built with the activity
 * the module was created for. The module is incomplete and a library, so some parameters, such as
 * RayCasting, Gson and Bus, come from other modules in the same graph.
 */
package es.garlebex.and.pelvolix.injections.map;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.ForMediumTighterSnippet;
import com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.LimitedAccessAdViewPolicy;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.controllers.AreaDrawerController;
import es.garlebex.and.pelvolix.controllers.HomesAdController;
import es.garlebex.and.pelvolix.ui.activities.MapActivity;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;
import es.garlebex.and.pelvolix.ui.activities.map.MapLoadController;
import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;
import es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter;
import es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter;
import es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog;
import es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController;
import es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView;
import es.garlebex.and.pelvolix.utils.RayCasting;

@Module(injects = { MapFlavoredActivity.class, MapSaveSearchView.class,
        HomesTypeAdapter.class }, complete = false, library = true)
public class UiMapModule {

    // The activity shared by the AreaDrawerController, MapMarkersController and MapPoisController
    // providers; MapLoadController does not use it.
    private MapActivity mapActivity;

    // The activity must actually be a MapActivity; any other BaseCommonActivity makes the cast
    // throw ClassCastException here, before any binding exists.
    public UiMapModule(BaseCommonActivity activity) {
        mapActivity = (MapActivity)activity;
    }

    // Re-exposes the ForMediumSnippet adapter under the unqualified key and returns the same
    // object it receives.
    @Provides HomesAdsListAdapter provideAdListAdapterForSerp(@ForMediumSnippet HomesAdsListAdapter adaperMedium) {
        return adaperMedium;
    }

    @Provides AdsSliderAdapter providerAdSliderAdapter(@ForActivityContext Context activityContext,
                       @ForMediumTighterSnippet AdViewBinder adListViewBinder, @ForSliderAdPolicy AdViewPolicy policy) {
        return new AdsSliderAdapter(activityContext, adListViewBinder, policy);
    }

    @Provides AreaDrawerController provideAreaDrawerController(@ForActivityContext Context context, RayCasting rayCasting) {
        // Receives both the activity-qualified Context and the MapActivity held by the module.
        return new AreaDrawerController(context, mapActivity, rayCasting );
    }

    @Provides MapMarkersController provideMapMarkersController(MapInfoWindowAdapter infoAdapter) {
        return new MapMarkersController(mapActivity, infoAdapter);
    }

    @Provides MapLoadController provideMapLoadController(HomesAdController infoAdapter, FiltersService filterService, Preferences preferences, Gson gson, Bus bus) {
        // Needs nothing from the activity, so it could be built in any graph that binds these five
        // types.
        return new MapLoadController(infoAdapter, filterService, preferences, gson, bus);
    }

    @Provides MapPoisController provideMapPoisController(@ForActivityContext Context context, ApiRequestManager apimanager, PoisSelectionDialog dialog) {
        return new MapPoisController(context, mapActivity, apimanager, dialog);
    }

    @Provides @ForListAdPolicy
    AdViewPolicy provideDisplayAdViewPolicy() {
        // Bound under ForListAdPolicy only, so it serves requests for that qualifier and not plain
        // AdViewPolicy requests.
        return new LimitedAccessAdViewPolicy();
    }
}
