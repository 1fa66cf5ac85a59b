/*
 * Runs as a GcmTaskService job that posts a feedback notification only when the user has no saved
 * searches, then records in user preferences that the notification was shown. onCreate must inject
 * the fields through the application's Injector before onRunTask reads them. wasFeedbackShown lets
 * other code read the stored flag without running the service.
 */
package es.garlebex.and.pelvolix.controllers.reengage;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class BestTimeReEngageFeedbackService extends GcmTaskService {

    /**
     * One fixed id means a later notify replaces an earlier feedback notification, and
     * ReEngageController cancels the notification by this same id.
     */
    public static final int REENGAGE_FEEDBACK_NOTIFICATION_ID = 998811;
    @ForUserPreferences @Inject
    SharedPreferences userPreferences;
    @Inject
    NotificationFactory notificationFactory;
    @Inject
    NotificationManager notificationManager;
    @Inject
    SearchesController searchesController;
    private static final String REENGAGE_FEEDBACK_SHOWN = "reengage_feedback_shown";

    /**
     * Returns false until onRunTask has stored true, including on a fresh install where the key is
     * absent.
     */
    public static boolean wasFeedbackShown(final SharedPreferences userPreferences) {
        return userPreferences.getBoolean(REENGAGE_FEEDBACK_SHOWN, false);
    }

    /**
     * The application object must implement Injector, and injection follows super.onCreate so the
     * fields are set before any task runs.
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
            // When searches exist, nothing is posted and the shown flag keeps its previous value.
            if (!searchesController.hasSearches()) {
                notificationManager.notify(REENGAGE_FEEDBACK_NOTIFICATION_ID,
                        notificationFactory.buildReEngageFeedbackNotification(this));
                // The flag is written only after notify returns, and commit writes it
                // synchronously before the task finishes.
                userPreferences.edit().putBoolean(REENGAGE_FEEDBACK_SHOWN, true).commit();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Zero is GcmNetworkManager's success result, so the task is not rescheduled, even after
        // the caught exception.
        return 0;
    }
}
