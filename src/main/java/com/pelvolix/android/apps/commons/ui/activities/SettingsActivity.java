/*
 * Shows the settings screens through SettingsNavigator, which is injected and opens them in the
 * content container. The current screen number is saved in the instance state and returned to the
 * navigator on recreation. Back goes to the navigator first and closes the activity only when the
 * navigator reports it did not handle it.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;

import javax.inject.Inject;

/**
 * The settings screens; the navigator switches them in the content container and restores the
 * last one after recreation.
 */
public abstract class SettingsActivity extends BaseCommonActivity {

  private static final String SAVE_SCREEN = "save.settingsScreen";

  @Inject SettingsNavigator navigator;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    setupActionBar();
    // setLastScreen has to run before openScreen, so the navigator already knows the saved screen
    // when it is asked to open the main settings.
    if (savedInstanceState != null) {
      navigator.setLastScreen(savedInstanceState.getInt(SAVE_SCREEN));
    }
    navigator.openScreen(SettingsNavigator.MAIN_SETTINGS);
  }

  @Override protected String getActionBarTitle() {
    return getString(R.string.menu_settings);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(SAVE_SCREEN, navigator.getCurrentScreen());
  }

  @Override public void onBackPressed() {
    if (!navigator.onBackPressed()) {
      super.onBackPressed();
    }
  }
}
