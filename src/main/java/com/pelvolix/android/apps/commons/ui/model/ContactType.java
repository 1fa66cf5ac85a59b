/*
 * Lists four contact kinds; the enum carries no per-constant data or behaviour.
 */
package com.pelvolix.android.apps.commons.ui.model;

public enum ContactType {
    TELEPHONE, WEB, FORM, SEND_REQUEST
}
