/*
 * Callbacks for a slider screen that supply a tracking element and start the app.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface SliderViewer {

  String getTrackingElement();

  void startApp();
}
