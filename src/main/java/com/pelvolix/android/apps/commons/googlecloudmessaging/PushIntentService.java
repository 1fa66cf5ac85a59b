/*
 * Handles each incoming push on the IntentService worker thread. After onCreate injects the
 * dependencies, onHandleIntent sends a bundle with a page-type key down the push path. That path
 * skips ids already stored in the database and sets a preference flag. It then either builds and
 * shows the notification or, when no display is on, hands the bundle to
 * DeferredNotificationService, and finally it records the id. A bundle with an update-app version
 * key instead shows a store prompt when that version is newer than the installed one.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import javax.inject.Inject;

public class PushIntentService extends IntentService {

    private static final String TYPE_UPDATE_APP_VERSION = "uav";
    private static final String TAG = "__GCM__";

    @Inject
    GoogleCloudMessaging googleCloudMessaging;

    @Inject
    NotificationFactory notificationFactory;

    @Inject
    NotificationManager notificationManager;
    @Inject
    GcmManager gcmManager;
    @Inject
    DbAdapter dbAdapter;

    @Inject
    NotificationDispatcher notificationDispatcher;

    @Inject
    CrashTracker crashTracker;

    @Inject
    Bus bus;

    public PushIntentService() {
        super("GCMIntentService");
    }

    @Override
    public void onCreate() {
        // Injection has to follow super.onCreate and come before onHandleIntent reads any field.
        // Without it, every dependency would be null.
        super.onCreate();
        ((BaseApplication) getApplication()).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.v(TAG, "onHandleIntent");

        if (intent != null) {
            Bundle arguments = intent.getExtras();

            // The page-type check wins when both keys are present. A bundle with neither key is
            // ignored.
            if (arguments != null && !arguments.isEmpty()) {
                if (arguments.containsKey(PushNotificationData.NOTIFICATION_PAGE_TYPE_KEY)) {
                    handleReceivedNotification(arguments);
                } else if (arguments.containsKey(TYPE_UPDATE_APP_VERSION)) {
                    handleUpdateAppNotification(arguments);
                }
            }

            // Runs for every non-null intent that gets this far, whether or not its bundle was
            // handled.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    private void handleUpdateAppNotification(Bundle arguments) {
        try {
            String version = arguments.getString(TYPE_UPDATE_APP_VERSION);

            PackageInfo pInfo =
                    getPackageManager().getPackageInfo(getPackageName(), 0);
            // Only a strictly newer version code triggers the prompt. For example, with 12
            // installed, a pushed "13" shows it, while "12" or "11" does nothing.
            int actualVersion = pInfo.versionCode;
            int newVersion = Integer.valueOf(version);

            if (newVersion > actualVersion) {
                notificationDispatcher.showNotification(notificationFactory.buildUpdateAppNotification(PushIntentService.this));
            }

        } catch (ClassNotFoundException|PackageManager.NameNotFoundException e) {
            crashTracker.sendException(e);
        }
    }

    private void handleReceivedNotification(Bundle arguments) {
        if (arguments != null) {
            PushNotificationData data = new PushNotificationData(arguments);

            // Duplicates are reported to the crash tracker instead of being shown. The id is
            // stored only after sendNotification returns, so a deferred notification still counts
            // as received.
            if (!receivedNotification(data.getId())) {
                updatePushPreferencesCheckbox(true);
                sendNotification(arguments);
                markNotificationAsReceived(data.getId());
            } else {
                crashTracker.sendException(new Exception("Duplicated push notification with id: " + data
                        .getId()));

            }
        }
    }

    /**
     * Saves the id so that later pushes carrying it are treated as duplicates.
     */
    private void markNotificationAsReceived(String id) {
        dbAdapter.addPushNotification(id);
    }

    /**
     * Loads every stored id and checks membership, so the cost grows with the number of ids kept.
     */
    private boolean receivedNotification(String id) {
        return dbAdapter.findPushNotifications().contains(id);
    }

    private void sendNotification(Bundle arguments) {
        // When the screen is off, the bundle is forwarded unchanged to DeferredNotificationService
        // under the key notification_args instead of being shown now.
        if (isDisplayOn()) {
            try {
                notificationDispatcher.showNotification(
                        notificationFactory.build(PushIntentService.this, arguments));
            } catch (ClassNotFoundException e) {
                crashTracker.sendException(e);
            }
        } else {
            delayNotification(arguments);
        }
    }

    private void delayNotification(Bundle arguments) {
        Intent i = new Intent(this, DeferredNotificationService.class);
        i.putExtra("notification_args", arguments);
        startService(i);
    }

    private boolean isDisplayOn() {
        boolean displayOn;
        // On API 21 and later, the screen counts as on if any display's state is not STATE_OFF.
        // Older versions use PowerManager.isScreenOn instead.
        if (Build.VERSION.SDK_INT >= 21) {
            DisplayManager dm = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
            displayOn = false;
            for (Display display : dm.getDisplays()) {
                if (display.getState() != Display.STATE_OFF) {
                    displayOn = true;
                    break;
                }
            }
        } else {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            displayOn = powerManager.isScreenOn();
        }

        Log.v(TAG, displayOn ? "display On" : "display Off");
        return displayOn;
    }

    /**
     * Writes the managePushInPrefs flag with commit, which saves synchronously on this worker
     * thread. The only caller passes true.
     */
    private void updatePushPreferencesCheckbox(boolean isActive) {
        if (getApplicationContext() != null) {
            SharedPreferences prefs =
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("managePushInPrefs", isActive);
            editor.commit();
        }
    }
}
