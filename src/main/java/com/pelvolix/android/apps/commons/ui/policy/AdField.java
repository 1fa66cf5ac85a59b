/*
 * Parts of an ad view that a policy can list in getForbiddenFields.
 */
package com.pelvolix.android.apps.commons.ui.policy;

public enum AdField {

    FAVORITE_ICON,
    NEW_LABEL,
    DESCRIPTION
}
