/*
 * Sets up the shared splash screen for this app: normal starts continue to MapFlavoredActivity,
 * deep links go to DeepLinkActivity, and injection modules come from UiSplashModules.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.content.Context;
import android.content.Intent;

import es.garlebex.and.pelvolix.injections.splash.UiSplashModules;

public class SplashActivity extends com.pelvolix.android.apps.commons.ui.activities.SplashActivity {

  /**
   * Gives other code an explicit intent that opens this screen.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  @Override
  protected Intent getStartIntent() {
    return new Intent(this, MapFlavoredActivity.class);
  }

  @Override
  protected Intent getDeepLinkIntent() {
    return new Intent(this, DeepLinkActivity.class);
  }

  @Override
  protected Object[] getInjectModules() {
    return UiSplashModules.list(this);
  }
}
