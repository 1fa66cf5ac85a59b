/*
 * Supplies the favourites screen's graph modules: a new AdaptersModule and a new UiFavoritesModule
 * per call.
 */
package es.garlebex.and.pelvolix.injections.favorites;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.injections.AdaptersModule;

public final class UiFavoritesModules {
  public static Object[] list(BaseCommonActivity baseActivity) {
    // Builds fresh module objects each time, so separate graphs never share them.
    return new Object[] {
      new AdaptersModule(),
      new UiFavoritesModule()
    };
  }

  private UiFavoritesModules() {

  }
}
