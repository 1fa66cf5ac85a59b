/*
 * Maps each request-info field to a string name and resolves a name back to its constant.
 */
package com.pelvolix.android.apps.commons.ui.model;

public enum RequestInfoField {

    AD_ID("adId"),
    COUNTRY("country"),
    TYPE("type"),
    NAME("name"),
    EMAIL("email"),
    TELEPHONE("phone"),
    MESSAGE("message");

    private final String fieldName;

    RequestInfoField(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Scans values() with a case-sensitive match: "phone" gives TELEPHONE, while "telephone" or
     * null match nothing and throw IllegalArgumentException.
     */
    public static RequestInfoField findByFieldName(String fieldName) {
        for (RequestInfoField requestInfoField : RequestInfoField.values()) {
            if (requestInfoField.fieldName.equals(fieldName)) {
                return requestInfoField;
            }
        }
        throw new IllegalArgumentException("There is no request field for " + fieldName);
    }
}
