/*
 * Describes UiModule to Dagger 1 and creates the module instance. It contributes no provider
 * bindings, only the members-injection entry points listed in INJECTS.
 */
package es.garlebex.and.pelvolix.injections;

import dagger.internal.ModuleAdapter;

public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * Each key is "members/" plus a class from UiModule's injects list, and the graph accepts inject
   * calls only for these types.
   */
  private static final String[] INJECTS = {
      "members/es.garlebex.and.pelvolix.ui.activities.DeepLinkActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.FiltersActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.SearchesActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.PushActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.HomesBackHomeBridgeActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.AdvancedSearchActivity",
      "members/es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter",
      "members/es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment",
      "members/com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment",
      "members/com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public UiModule$$ModuleAdapter() {
    // The flags mirror the annotation: no overrides, incomplete, and library.
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public UiModule newModule() {
    return new UiModule();
  }
}
