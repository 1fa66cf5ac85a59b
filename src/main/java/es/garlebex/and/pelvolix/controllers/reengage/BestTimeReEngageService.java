/*
 * Runs as a GcmTaskService job that always posts the re-engagement notification and stores a flag
 * marking it as shown. Fields are injected in onCreate through the application's Injector, and
 * wasReengageShown reads the same flag from outside the service.
 */
package es.garlebex.and.pelvolix.controllers.reengage;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class BestTimeReEngageService extends GcmTaskService {

    /**
     * ReEngageController cancels this notification by this id, and each new notify with it
     * replaces the previous one.
     */
    public static final int REENGAGE_NOTIFICATION_ID = 998822;
    @ForUserPreferences @Inject
    SharedPreferences userPreferences;
    @Inject
    NotificationFactory notificationFactory;
    @Inject
    NotificationManager notificationManager;
    private static final String REENGAGE_SHOWN = "reengage_shown";

    /**
     * Returns false when the key has never been written.
     */
    public static boolean wasReengageShown(final SharedPreferences userPreferences) {
        return userPreferences.getBoolean(REENGAGE_SHOWN, false);
    }

    /**
     * The cast requires the application object to implement Injector, and the fields are only
     * usable after this call.
     */
    @Override
    public void onCreate() {
        // Init injector
        super.onCreate();
        ((Injector) getApplication()).inject(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            notificationManager.notify(REENGAGE_NOTIFICATION_ID,
                    notificationFactory.buildReEngageNotification(this));
            // The flag is committed synchronously after the notification is posted.
            userPreferences.edit().putBoolean(REENGAGE_SHOWN, true).commit();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Zero tells GcmNetworkManager that the task succeeded, so it is not retried.
        return 0;
    }
}
