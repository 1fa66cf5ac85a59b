/*
 * No-op base callback; subclasses override only the outcomes they handle.
 */
package com.pelvolix.android.apps.commons.controller;

public class ControllerCallback<T> {

    public void onSuccess(T item){};
    public void onError() {}
    public void onFail(int errorCode) {};

}
