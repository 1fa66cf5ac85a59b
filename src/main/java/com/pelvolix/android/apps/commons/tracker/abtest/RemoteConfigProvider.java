/*
 * Observable source of remote string settings; hasLoaded says whether getConfig returns fetched
 * values.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.Observable;

public abstract class RemoteConfigProvider extends Observable {
    abstract String getConfig(String key);

    abstract boolean hasLoaded();
}
