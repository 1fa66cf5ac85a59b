package com.pelvolix.android.apps.commons.exceptions;

/**
 * No country could be found for the app to work in.
 */
public class NoCountryDetectedException extends RuntimeException {

    public NoCountryDetectedException(String message) {
        super(message);
    }
}
