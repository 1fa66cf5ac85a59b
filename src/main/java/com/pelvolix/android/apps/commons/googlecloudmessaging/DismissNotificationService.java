/*
 * getIntent builds the start intent, putting the id under "notification_id". onHandleIntent runs
 * on the IntentService worker thread and cancels the notification with that id.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Started when a push notification is swiped away; clears the notification with the given id.
 */
public class DismissNotificationService extends IntentService {

    private static final String EXTRA_NOTIFICATION_ID = "notification_id";

    public DismissNotificationService() {
        super("DismissNotificationService");
    }

    public static Intent getIntent(Context context, int notificationId) {
        Intent intent = new Intent(context, DismissNotificationService.class);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If the extra is missing, the id defaults to NotificationDispatcher.NOTIFICATION_ID,
            // the single id under which the dispatcher posts every notification.
            manager.cancel(intent.getIntExtra(EXTRA_NOTIFICATION_ID, NotificationDispatcher.NOTIFICATION_ID));
        }
    }
}
