package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The contact form of an ad while it is sent.
 */
public interface RequestInfoViewer {

    void showLoading();

    void hideLoading();

    /**
     * The server refused the field with the given name for the reason given.
     */
    void showError(String field, String message);

    void onSuccess();
}
