/*
 * Unchecked exception holding only a detail message, so callers need not declare it.
 */
package com.pelvolix.android.apps.commons.api.exceptions;

public class InvalidRequestException extends RuntimeException {

    public InvalidRequestException(String detailMessage) {
        super(detailMessage);
    }
}
