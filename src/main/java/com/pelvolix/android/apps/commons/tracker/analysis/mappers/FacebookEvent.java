/*
 * Holds one event as a name plus an Android Bundle of string parameters. getBundleValue reads the
 * "metadata" entry, and both toString and getBundleValue need bundle to be set.
 */
package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

import android.os.Bundle;

public class FacebookEvent {

    public static final String METADATA = "metadata";

    public String name;
    public Bundle bundle;

    public FacebookEvent() {
    }

    @Override
    public String toString() {
        return "{ name=\"" + name + "\", bundle=\"" + bundle.toString() + "}";
    }

    public String getBundleValue() {
        return bundle.getString(METADATA);
    }
}
