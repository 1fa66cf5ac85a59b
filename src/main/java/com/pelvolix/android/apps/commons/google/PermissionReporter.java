/*
 * Contract for callbacks keyed by request code, and for delivering permission results to the
 * callbacks registered under that code.
 */
package com.pelvolix.android.apps.commons.google;

import com.pelvolix.android.apps.commons.utils.Callback;

public interface PermissionReporter {

    void registerReportObserver(final int code, final Callback<Void, Void> callback);

    void unregisterReportObserver(final int code, final Callback<Void, Void> callback);

    void reportPremissionsGrant(final int code, final String[] permissions, final int[] grantResults);

}
