/*
 * Data viewer for one free-text field: set its hint, read its value, and show an error given as a
 * string resource id.
 */
package es.garlebex.and.pelvolix.ui.viewers.home;

import com.pelvolix.android.apps.commons.ui.viewers.DataViewer;

public interface HomeBasicFormViewer extends DataViewer {

  void showWhatHint(String whatHint);

  String getWhat();

  void showWhatError(int whatErrorTextRes);
}
