/*
 * Schedules and cancels the two one-off re-engagement jobs, and does so only when the app type is
 * HOMES. onHomescreenStop asks SearchesController asynchronously whether any searches exist. If
 * none do, it schedules BestTimeReEngageService two to three hours ahead. It also schedules
 * BestTimeReEngageFeedbackService one day to one day and one hour ahead, but only when the country
 * config has the feedback feature. resetIfNeeded cancels both jobs and removes any notification
 * they posted, using the same tag and the notification ids the services expose.
 */
package es.garlebex.and.pelvolix.controllers.reengage;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ReEngageController {

    /**
     * Used as the task tag for scheduling and cancelling, and also as the log tag.
     */
    public static final String TAG = ReEngageController.class.getSimpleName();
    protected CompositeSubscription subscriptions;
    private Context context;
    private NotificationManager notificationManager;
    private PelvolixApp pelvolixApp;
    private final SearchesController searchesController;
    private Preferences preferences;
    private CountryConfigs countryConfigs;

    /**
     * Values are seconds, as OneoffTask's execution window expects: 60 * 60 * 2 = 7200.
     */
    private static final long TWO_HOURS = 60 * 60 * 2; // 2 hours
    private static final long THREE_HOURS = 60 * 60 * 3; // 3 hours
    private static final long ONE_DAY = 60 * 60 * 24; // 1 day
    /**
     * 86400 + 3600 = 90000 seconds.
     */
    private static final long ONE_DAY_AND_ONE_HOUR = ONE_DAY + 60 * 60; // 1 day and 1 hour


    @Inject
    public ReEngageController(@ForActivityContext Context context,
            NotificationManager notificationManager,
            PelvolixApp pelvolixApp,
            SearchesController searchesController,
            Preferences preferences,
            CountryConfigs countryConfigs) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.pelvolixApp = pelvolixApp;
        this.searchesController = searchesController;
        this.subscriptions = new CompositeSubscription();
        this.preferences = preferences;
        this.countryConfigs = countryConfigs;
    }

    /**
     * Cancels both jobs and their notifications unconditionally, regardless of whether searches
     * exist; for non-HOMES apps both calls do nothing.
     */
    public void resetIfNeeded() {
        stopReEngageProcess();
        stopReEngageFeedbackProcess();
    }

    public void onHomescreenStop() {
        searchesController.hasSearches(new Callback<Boolean, Throwable>() {
            @Override
            public void success(Boolean hasSearches) {
                // Jobs are scheduled only when the callback reports no searches.
                if (!hasSearches) {
                    startReEngageProcess();
                    startReEngageFeedbackProcess();
                }
            }

            // A failed lookup schedules nothing, so any previously scheduled jobs are left as they
            // were.
            @Override
            public void fail(Throwable throwable) {
                // ignore
            }
        });
    }

    private void stopReEngageProcess() {
        if (pelvolixApp.type == PelvolixApp.AppType.HOMES) {
            // Cancellation matches both the tag and the service class, so this leaves the feedback
            // job scheduled even though it shares the tag.
            GcmNetworkManager.getInstance(context).cancelTask(TAG, BestTimeReEngageService.class);
            notificationManager.cancel(BestTimeReEngageService.REENGAGE_NOTIFICATION_ID);
        }
    }

    private void stopReEngageFeedbackProcess() {
        if (pelvolixApp.type == PelvolixApp.AppType.HOMES) {
            GcmNetworkManager.getInstance(context).cancelTask(TAG, BestTimeReEngageFeedbackService.class);
            // Removes the feedback notification if it is already showing, not just the pending
            // job.
            notificationManager.cancel(BestTimeReEngageFeedbackService.REENGAGE_FEEDBACK_NOTIFICATION_ID);
        }
    }

    private void startReEngageProcess() {
        if (pelvolixApp.type == PelvolixApp.AppType.HOMES) {
            Log.v(TAG, "startReEngageProcess");
            OneoffTask reEngageTask = new OneoffTask.Builder()
                    .setService(BestTimeReEngageService.class)
                    .setTag(TAG)
                    .setUpdateCurrent(true)
                    .setExecutionWindow(TWO_HOURS, THREE_HOURS)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(reEngageTask);
        }
    }

    private void startReEngageFeedbackProcess() {
        if (pelvolixApp.type == PelvolixApp.AppType.HOMES
                && countryConfigs.hasFeature("countryHasFeedBack")) {
            Log.v(TAG, "startReEngageFeedbackProcess");
            OneoffTask reEngageFeedbackTask = new OneoffTask.Builder()
                    .setService(BestTimeReEngageFeedbackService.class)
                    .setTag(TAG)
                    .setUpdateCurrent(true)
                    .setExecutionWindow(ONE_DAY, ONE_DAY_AND_ONE_HOUR)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(reEngageFeedbackTask);
        }
    }
}
