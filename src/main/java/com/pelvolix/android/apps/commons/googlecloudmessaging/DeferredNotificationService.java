/*
 * onCreate injects the dependencies and registers screenOnReceiver for ACTION_SCREEN_ON, and
 * onDestroy unregisters it. Each onStartCommand that carries "notification_args" overwrites
 * arguments. When the screen comes on, the receiver builds and posts the kept bundle on a new
 * thread, then stops the service. As a result, only the last push received before the screen came
 * on is shown.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import javax.inject.Inject;

/**
 * Keeps a push that arrived with the screen off ("notification_args") and shows it once the screen
 * turns on. A newer deferred push replaces the kept one.
 */
public class DeferredNotificationService extends Service {

    @Inject NotificationFactory notificationFactory;
    @Inject NotificationDispatcher notificationDispatcher;
    @Inject CrashTracker crashTracker;

    private Bundle arguments;

    private final BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The bundle is read into a final local, so the worker thread uses the one kept at the
            // moment the screen turned on, whatever a later start command writes into the field.
            final Bundle kept = arguments;
            final Context application = getApplicationContext();
            if (kept != null) {
                // The factory refuses the main thread, where receivers run.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // If building fails with ClassNotFoundException, the failure goes to
                            // the crash tracker and no notification is posted.
                            notificationDispatcher.showNotification(notificationFactory.build(application, kept));
                        } catch (ClassNotFoundException e) {
                            crashTracker.sendException(e);
                        }
                    }
                }).start();
            }
            // The service stops whether or not a bundle was kept. The worker thread holds its own
            // references and can still run after onDestroy.
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).inject(this);
        registerReceiver(screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without the extra, leaves the bundle kept earlier in place.
        if (intent != null && intent.hasExtra("notification_args")) {
            arguments = intent.getBundleExtra("notification_args");
        }
        // If the system kills the service, it is not restarted, so a bundle that was kept is lost.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOnReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
