/*
 * Callback that receives either a result of type S or an error of type E.
 */
package com.pelvolix.android.apps.commons.utils;

public interface Callback<S, E> {

    void success(S data);

    void fail(E error);
}
