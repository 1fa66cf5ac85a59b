/*
 * Unchecked exception with a message only; SortFilter throws it for an unknown sort key.
 */
package com.pelvolix.android.apps.commons.exceptions;

public class InvalidResourceException extends RuntimeException {

    public InvalidResourceException(String msg) {
        super(msg);
    }
}
