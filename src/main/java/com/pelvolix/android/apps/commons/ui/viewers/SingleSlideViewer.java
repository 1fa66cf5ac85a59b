package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * One slide of the onboarding.
 */
public interface SingleSlideViewer {
}
