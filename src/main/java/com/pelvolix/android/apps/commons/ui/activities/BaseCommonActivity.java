/*
 * Shared base for the app's activities. During onCreate it injects its dependencies into an
 * extended activity graph, sets up the action bar, and then forwards each lifecycle step to the
 * application object. While resumed it listens on the event bus for lost-connection events and
 * shows a toast. On start it may show a one-time no-click feedback dialog and post the answer to
 * the API. A flag, kept across recreation through the saved state, lets only one permission
 * request be outstanding at a time.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.NoClickFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public abstract class BaseCommonActivity extends BaseInjectActivity
    implements ActivityCompat.OnRequestPermissionsResultCallback {

  private static final String SAVE_PERMISSION_DIALOG = "save.permissionDialogShown";
  @Inject public EventTracker eventsTracker;
  @Inject public Bus bus;
  @Inject PermissionReporter permissionReporter;
  @Inject AbTestManager testManager;
  @Inject protected CountryConfigs countryConfigs;
  @Inject Preferences preferences;
  @Inject ApiRequestManager apiManager;
  private Object busEventListener;
  /**
   * True from the moment a permission request is sent until its result arrives; saved and restored
   * with the instance state, so a rotation mid-request does not send a second request.
   */
  private boolean permissionDialogShown = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getResources().getBoolean(R.bool.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Injection happens only here, after super.onCreate, so every @Inject field is null until
    // then; subclasses must call super.onCreate before using them, as AppRateActivity does before
    // using its dialog.
    activityGraph = activityGraph.plus(getInjectModules());
    activityGraph.inject(this);

    // Runs after injection, so an overridden getActionBarTitle can use injected objects; if no
    // action bar exists yet, the call changes nothing.
    setupActionBar();

    // Anonymous subscriber that forwards bus events to onNoInternetConnection, so a subclass
    // override of that method is what runs.
    busEventListener = new Object() {
      @Subscribe public void onNoInternetConnection(Device.NoInternetConnectionEvent event) {
        BaseCommonActivity.this.onNoInternetConnection(event);
      }
    };

    if (savedInstanceState != null) {
      permissionDialogShown = savedInstanceState.getBoolean(SAVE_PERMISSION_DIALOG);
    }
    BaseApplication.getInstance(this).onActivityCreated(this);
  }

  @Subscribe public void onNoInternetConnection(Device.NoInternetConnectionEvent event) {
    Toast.makeText(this, getNoInetConnectionText(), Toast.LENGTH_SHORT).show();
  }

  @Override protected void onStart() {
    super.onStart();
    BaseApplication.getInstance(this).onActivityStarted();
    testManager.initCache();
    // Both conditions must hold: the country config enables feedback and the stored no-click value
    // is exactly 1; any other value skips the dialog.
    if (countryConfigs.hasFeature("countryHasFeedBack")
        && preferences.getInt("preferences.no_click") == 1) {
      NoClickFeedbackDialog dialog = new NoClickFeedbackDialog(this);
      dialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
        @Override public void onFeedback(String option, String feedback) {
          // The feedback request carries the chosen option, the free text and the device's
          // ANDROID_ID.
          String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
          Observable<Response> observable =
              apiManager.reengageFeedback().noClickPushFeedback(option, feedback, deviceId);
          RxUtils.run(observable);
        }
      });
      dialog.show();
    }
    // The value is cleared whether or not the dialog was shown, so a stored 1 triggers the dialog
    // on one onStart only.
    preferences.remove("preferences.no_click");
  }

  @Override protected void onStop() {
    super.onStop();
    BaseApplication.getInstance(this).onActivityStopped();
  }

  @Override protected void onResume() {
    super.onResume();
    // Registration lasts only while the activity is resumed and is undone in onPause, so no toast
    // is raised from a background activity.
    bus.register(this);
    bus.register(busEventListener);
    BaseApplication.getInstance(this).onActivityResumed();
    AppEventsLogger.activateApp(this);
  }

  @Override protected void onPause() {
    bus.unregister(this);
    bus.unregister(busEventListener);
    BaseApplication.getInstance(this).onActivityPaused();
    super.onPause();
    AppEventsLogger.deactivateApp(this);
  }

  @Override protected void onDestroy() {
    BaseApplication.getInstance(this).onActivityDestroyed(this);
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow in the action bar behaves the same as the back key.
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onRequestPermissionsResult(final int requestCode,
      @NonNull final String[] permissions, @NonNull final int[] grantResults) {
    // Clearing the flag lets the next showPermissionsDialog call send a request again; the result
    // is then passed on to the reporter.
    permissionDialogShown = false;
    permissionReporter.reportPremissionsGrant(requestCode, permissions, grantResults);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SAVE_PERMISSION_DIALOG, permissionDialogShown);
  }

  protected void setActionBarTitle(int titleTextId) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getString(titleTextId));
    }
  }

  protected void setActionBarSubtitle(final String subtitleText) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setSubtitle(subtitleText);
    }
  }

  protected void setupActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getActionBarTitle());
      actionBar.setElevation(0);
    }
  }

  protected void setUpButtonEnabled(boolean enabled) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
  }

  /**
   * Empty by default; setupActionBar uses whatever this returns as the initial title.
   */
  protected String getActionBarTitle() {
    return "";
  }

  protected void setActionBarTitle(String title) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(title);
    }
  }

  protected abstract Object[] getInjectModules();

  private String getNoInetConnectionText() {
    return getString(R.string.dialog_inet_desc);
  }

  public void showPermissionsDialog(final int requestCode, final String[] permissions) {
    // Example: two calls arrive before any result; the first sets the flag and sends its request,
    // and the second is dropped even if it asks for other permissions.
    if (!permissionDialogShown) {
      permissionDialogShown = true;
      ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
  }

  @Nullable
  public Toolbar getToolbarForTag(final String tag) {
    // No toolbar by default for any tag; callers must handle null.
    return null;
  }
}
