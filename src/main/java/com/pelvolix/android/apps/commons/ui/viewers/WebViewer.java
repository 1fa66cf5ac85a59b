package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * Told how the loading of a web page went.
 */
public interface WebViewer {

    void pageFinished(String url);

    void onError(Exception e);
}
