/*
 * Homes version of the shared request-info presenter: it binds the generic type to HomesAd and
 * passes its four collaborators straight to RequestInfoPresenter, adding no behaviour of its own.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

public class HomesRequestInfoPresenter extends RequestInfoPresenter<HomesAd> {

    public HomesRequestInfoPresenter(Context context, EventTracker eventTracker,
                                     Preferences preferences, ApiRequestManager apiRequestManager) {
        super(context, eventTracker, preferences, apiRequestManager);
    }

}
