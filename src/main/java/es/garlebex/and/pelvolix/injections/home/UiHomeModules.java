/*
 * Supplies the home screen's graph modules as an array holding only one new UiHomeModule per call.
 */
package es.garlebex.and.pelvolix.injections.home;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiHomeModules {
  public static Object[] list(BaseCommonActivity baseActivity) {
    return new Object[] {
      new UiHomeModule()
    };
  }

  private UiHomeModules() {

  }
}
