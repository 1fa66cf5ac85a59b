/*
 * Declares the Dagger 1 module that binds RequestInfoPresenter to the homes implementation, built
 * from the activity Context, the event tracker, preferences and the API request manager.
 */
package es.garlebex.and.pelvolix.injections.requestinfo;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.ui.presenters.HomesRequestInfoPresenter;

/**
 * The module is incomplete because it provides none of its four inputs itself. The graph it joins
 * must supply them.
 */
@Module(complete = false, injects = {
        RequestInfoView.class}, library = true)
public class UiRequestInfoModule {

    @Provides
    RequestInfoPresenter provideRequestInfoPresenter(
            @ForActivityContext Context activityContext, EventTracker eventTracker,
            Preferences preferences,
            ApiRequestManager apiRequestManager) {

        // The result is an unscoped HomesRequestInfoPresenter, so each injection gets a new one.
        return new HomesRequestInfoPresenter(
                activityContext, eventTracker, preferences, apiRequestManager);
    }
}
