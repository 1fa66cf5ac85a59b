/*
 * Callbacks for a splash screen that move on, optionally carrying app link data, ask for a country
 * or toggle location loading.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.facebook.applinks.AppLinkData;

public interface SplashViewer {

  void goToNext();

  void goToNext(AppLinkData appLinkData);

  void showCountryDialog();

  void showLocationLoading();

  void hideLocationLoading();
}
