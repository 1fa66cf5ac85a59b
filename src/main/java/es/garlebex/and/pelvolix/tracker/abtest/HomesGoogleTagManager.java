/*
 * Adapts the shared tag-manager base class to this app by overriding two hooks: one returns the
 * container id and the other the raw resource used as the default file. The constructor passes the
 * context, preferences and test persister to the base class unchanged.
 */
package es.garlebex.and.pelvolix.tracker.abtest;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;
import com.pelvolix.android.apps.commons.tracker.abtest.GoogleTagManager;

import es.garlebex.and.pelvolix.R;

public class HomesGoogleTagManager extends GoogleTagManager {

    private static final String HOMES_CONTAINER_ID = "GTM-XXXXXXX";

    public HomesGoogleTagManager(Context context, Preferences preferences, TestsPersistener testsPersistener) {
        super(context, preferences, testsPersistener);
    }

    @Override
    protected String getContainerId() {
        return HOMES_CONTAINER_ID;
    }

    @Override
    protected int getDefaultFileResId() {
        return R.raw.gtm_homes_default;
    }
}
