package es.garlebex.and.pelvolix.injections.splash;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides a mechanism to access the graph
 * from injectable entry points
 */
public final class UiSplashModule$$ModuleAdapter extends ModuleAdapter<UiSplashModule> {
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.SplashActivity", "members/com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[]{ };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  /**
   * The flags match the annotation: overrides false, complete false, library true.
   */
  public UiSplashModule$$ModuleAdapter() {
    super(UiSplashModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Possible here because the module has a no-argument constructor.
   */
  @Override
  public UiSplashModule newModule() {
    return new UiSplashModule();
  }
}
