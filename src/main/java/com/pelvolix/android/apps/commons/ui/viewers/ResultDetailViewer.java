/*
 * Callbacks for a single result screen that switch between web view, intermediate page and
 * loading, animate share and favorite, and handle reporting.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface ResultDetailViewer {

  void setupToolbar();

  void showWebview();

  void showIntermediatePage();

  void showLoading();

  void animateShare(boolean firstTime);

  void animateFavorite();

  void showReportDialog(String adUUID);

  void showReportFailure();

  void showReportSuccess();
}
