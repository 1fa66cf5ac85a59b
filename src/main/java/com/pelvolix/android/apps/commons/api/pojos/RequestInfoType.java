/*
 * Lists the two kinds of request info: a form or a telephone.
 */
package com.pelvolix.android.apps.commons.api.pojos;

public enum RequestInfoType {
    FORM,
    TELEPHONE
}
