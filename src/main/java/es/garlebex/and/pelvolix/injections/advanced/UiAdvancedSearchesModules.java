/*
 * Supplies the module instances for the advanced-search screen's object graph: one new UiModule
 * and one new AdaptersModule per call.
 */
package es.garlebex.and.pelvolix.injections.advanced;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.injections.AdaptersModule;
import es.garlebex.and.pelvolix.injections.UiModule;

public final class UiAdvancedSearchesModules {
  /**
   * Each call returns a new two-element array with fresh module objects, so graphs built from
   * separate calls share no module instances.
   */
  public static Object[] list(BaseCommonActivity baseActivity) {
    return new Object[] {
      new UiModule(),
      new AdaptersModule()
    };
  }

  private UiAdvancedSearchesModules() {

  }
}
