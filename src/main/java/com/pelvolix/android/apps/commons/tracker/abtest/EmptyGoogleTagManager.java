/*
 * A GoogleTagManager whose init does nothing and which supplies no container id or default file,
 * so init never starts a container load and tags come from the persisted map and setTagOption.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;

public class EmptyGoogleTagManager extends GoogleTagManager {

    public EmptyGoogleTagManager(Context context, Preferences preferences, TestsPersistener testsPersistener) {
        super(context, preferences, testsPersistener);
    }

    @Override
    public void init() {

    }

    @Override
    protected String getContainerId() {
        return null;
    }

    @Override
    protected int getDefaultFileResId() {
        return 0;
    }
}
