/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.pelvolix.android.apps.commons.exceptions;

public class GetAdsException extends RuntimeException{

    public GetAdsException(String msg){
        super(msg);
    }

}
