package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * Shows the notices of the open-source libraries as a page.
 */
public interface LibrariesViewer {

    void loadHtml(String html);
}
