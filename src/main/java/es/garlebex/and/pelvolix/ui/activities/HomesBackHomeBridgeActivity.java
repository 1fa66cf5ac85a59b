/*
 * Bridge activity whose home intent comes from the injected HomesNavigator, with the common UI
 * modules used for injection.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.content.Intent;

import com.pelvolix.android.apps.commons.ui.activities.BackHomeBridgeActivity;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.injections.UiModules;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

/**
 * Goes back to the home screen that the navigator names.
 */
public class HomesBackHomeBridgeActivity extends BackHomeBridgeActivity {

    @Inject HomesNavigator navigator;

    @Override
    public Intent getHomeIntent() {
        // The navigator builds the intent with this activity as its context.
        return navigator.getHomeIntent(this);
    }

    @Override
    protected Object[] getInjectModules() {
        return UiModules.list(this);
    }
}
