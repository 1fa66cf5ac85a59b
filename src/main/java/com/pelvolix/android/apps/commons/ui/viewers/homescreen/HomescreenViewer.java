/*
 * Calls the home screen takes: expand its form, open the feedback dialog.
 */
package com.pelvolix.android.apps.commons.ui.viewers.homescreen;

/**
 * The home screen.
 */
public interface HomescreenViewer {

    void expandForm();

    void openReengageFeedbackDialog();
}
