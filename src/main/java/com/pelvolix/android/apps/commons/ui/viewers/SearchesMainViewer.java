package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The searches screen, which either shows the searches or goes on at once.
 */
public interface SearchesMainViewer {

    void startUISetup();

    void end();
}
