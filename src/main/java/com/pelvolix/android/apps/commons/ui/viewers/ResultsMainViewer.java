package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The results screen, which shows the count of searches with new ads.
 */
public interface ResultsMainViewer extends SearchesBadgeViewer {
}
