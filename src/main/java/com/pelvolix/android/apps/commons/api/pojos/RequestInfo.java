/*
 * Carries the name, email, telephone, message and impression id of a contact request as an
 * immutable value. The constructor stores its arguments as given, without checks, so any of them
 * may be null or empty.
 */
package com.pelvolix.android.apps.commons.api.pojos;

/**
 * What the contact form sends to an ad's advertiser.
 */
public class RequestInfo {

    private final String name;
    private final String email;
    private final String telephone;
    private final String message;
    private final String impressionId;

    public RequestInfo(String name, String email, String telephone, String message, String impressionId) {
        this.name = name;
        this.email = email;
        this.telephone = telephone;
        this.message = message;
        this.impressionId = impressionId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getMessage() {
        return message;
    }

    public String getImpressionId() {
        return impressionId;
    }
}
