/*
 * Entry activity for an opened push notification. It reads a PushNotificationData parcelable from
 * the launching intent's extras, under the key that getBundle writes. When the data is present, it
 * stores the data in preferences and resets the filters and the results cache. It then records
 * tracking events and passes control to the subclass's goToTargetAndFinish. A missing extras
 * bundle or missing data is reported to the crash tracker, and the activity then either finishes
 * or calls the subclass's gotoHome.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import javax.inject.Inject;

public abstract class BasePushActivity<Q extends Query> extends BaseCommonActivity {

    /**
     * The context argument is not read. The bundle holds only the notification data, under the
     * same key that onCreate reads back.
     */
    public static Bundle getBundle(Context context,
                                          PushNotificationData pushNotificationData) {
        Bundle args = new Bundle();
        args.putParcelable("push_notification_data", pushNotificationData);
        return args;
    }

    @Inject protected AttributionTracker attributionTracker;
    @Inject protected Preferences preferences;
    @Inject protected FiltersService filtersService;
    @Inject protected CrashTracker crashTracker;

    @Inject protected ResultsCache resultsCache;


    /**
     * The injected fields must already be set before this body runs, because every branch calls
     * them. The super call comes first for that reason.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle arguments = intent.getExtras();

        // With no extras there is nothing to act on. The intent text is added to the exception to
        // help diagnosis, and the activity closes without going to any target.
        if (arguments == null) {
            Exception ex = new IllegalStateException("BasePushActivity with null Arguments and intent " + intent.toString());
            crashTracker.sendException(ex);
            finish();
        } else {
            PushNotificationData pushNotificationData = arguments.getParcelable("push_notification_data");

            // Extras can exist without the notification key, for example when the activity is
            // launched from elsewhere. That case falls back to gotoHome instead of finishing
            // silently.
            if (pushNotificationData != null) {
                // The timing measurement starts before preferences and filters are updated, so
                // their cost is included in the timing.
                eventsTracker.timingStart("timing.zone.serp", "timing.push");
                doPushNotificationActions(pushNotificationData);

                // The ANDROID_ID value from secure settings is sent along with the open event.
                String deviceId = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                eventsTracker.open("screen.push", "open.push_search", deviceId);
                attributionTracker.trackPushOpenEvent();
                // Runs after doPushNotificationActions has stored the notification data, so this
                // "from" value is set last.
                preferences.set("from", "serp");
                // Cached results are cleared so the target screen does not show results from
                // before the new query was applied.
                resultsCache.reset();
                goToTargetAndFinish(pushNotificationData);
            } else {
                crashTracker.sendException(new IllegalStateException(
                        "BasePushActivity with null PushNotificationData and intent " + intent.toString()));
                gotoHome();
            }
        }
    }

    /**
     * Stores the notification's data through preferences.set and then resets the filters service.
     * Both happen before navigation, so the target screen sees the pushed state.
     */
    private void doPushNotificationActions(PushNotificationData pushNotificationData) {
        preferences.set(pushNotificationData);
        filtersService.reset();
    }

    protected abstract void goToTargetAndFinish(PushNotificationData pushNotificationData);

    protected abstract void gotoHome();
}
