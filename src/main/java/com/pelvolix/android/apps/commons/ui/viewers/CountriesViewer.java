/*
 * Callbacks for a country chooser: toggle its positive action, select a country by index, and show
 * its negative action.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface CountriesViewer {

  void enablePositiveAction(boolean enable);

  void selectCountry(int index);

  void showNegativeAction(boolean firstTime);
}
