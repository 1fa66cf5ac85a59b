/*
 * Boolean switches a policy can return from getFlags; among the policies here, only
 * LimitedAccessAdViewPolicy sets one.
 */
package com.pelvolix.android.apps.commons.ui.policy;

public enum AdFlag {

    SINGLE_LINE_TITLE
}
