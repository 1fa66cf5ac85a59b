/*
 * Contract for asking that permissions be granted under a request code.
 */
package com.pelvolix.android.apps.commons.google;

public interface PermissionAuditor {

    int REQUEST_CODE_LOCATION = 1;

    void needGrantPermissions(final int code, final String[] permissions);

}
