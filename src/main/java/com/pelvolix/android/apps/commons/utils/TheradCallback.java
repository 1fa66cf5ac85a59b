/*
 * Callback that also receives progress updates of type P.
 */
package com.pelvolix.android.apps.commons.utils;

public interface TheradCallback<P, S, E> extends Callback<S, E> {

    void progress(P progress);

}
