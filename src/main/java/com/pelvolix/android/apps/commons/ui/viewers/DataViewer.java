/*
 * Base callbacks for screens that show and hide a loading indicator.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface DataViewer {

  void showLoading();

  void hideLoading();
}
