/*
 * Builds Android notifications for incoming pushes, re-engagement reminders and app-update
 * prompts. Each public builder first refuses to run on the main thread. It then takes a title and
 * message from push data or string resources and wraps a target Intent in a PendingIntent. Finally
 * it fills a NotificationCompat builder with shared styling: big text, auto-cancel, a red light,
 * and the color and small icon from the injected PelvolixNotification. The push path can download
 * a photo and falls back to the text-only form if the load fails. The notifications are returned
 * to the caller, and nothing here posts them.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.io.IOException;

import javax.inject.Inject;

public class NotificationFactory {

    private final PelvolixNotification pelvolixNotification;
    private final CrashTracker crashTracker;
    private final PelvolixApp app;

    @Inject
    public NotificationFactory(PelvolixNotification pelvolixNotification, CrashTracker crashTracker,
            PelvolixApp app) {
        this.pelvolixNotification = pelvolixNotification;
        this.crashTracker = crashTracker;
        this.app = app;
    }

    /**
     * Throws IllegalStateException on the main thread because the photo branch blocks on a
     * synchronous Picasso download. ClassNotFoundException comes up from
     * PelvolixNotification.getIntentForPageType.
     */
    public android.app.Notification build(Context context, Bundle arguments)
            throws ClassNotFoundException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("You can't call this method in Main Thread");
        }

        Notification notification;

        // Bundle keys that are missing leave their fields null, but the page type still resolves
        // to a value, SERP by default.
        PushNotificationData pushData = new PushNotificationData(arguments);
        Intent activIntent =
                pelvolixNotification.getIntentForPageType(context, pushData.getPageType(), pushData);
        // The request code is the current time cut to an int. Each notification therefore gets its
        // own PendingIntent, and FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier,
        // otherwise equal one. Two calls in the same millisecond would share a code.
        PendingIntent activPendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), activIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // The delete intent fires when the user dismisses the notification and starts
        // DismissNotificationService with the intent that DismissNotificationService.getIntent
        // builds.
        Intent delIntent = DismissNotificationService.getIntent(context, 0);
        PendingIntent delPendingIntent = PendingIntent.getService(context,
                (int) System.currentTimeMillis(), delIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // A non-empty photo URL selects the big-picture layout. If the download throws
        // IOException, the same data is shown as a plain big-text notification, so an unreachable
        // image still produces a notification.
        if (!TextUtils.isEmpty(pushData.getPhotoUrl())) {
            try {
                notification = buildPhotoNotification(context, pushData, activPendingIntent, delPendingIntent);
            } catch (IOException e) {
                notification = buildNotification(context, pushData, activPendingIntent, delPendingIntent);
            }
        } else {
            notification = buildNotification(context, pushData, activPendingIntent, delPendingIntent);
        }

        return notification;
    }

    private Notification buildNotification(Context context, PushNotificationData pushData,
            PendingIntent activPendingIntent,
            PendingIntent delPendingIntent) {
        NotificationCompat.Builder notificationBuilder = getBaseNotifBuilder(context, pushData,
                activPendingIntent, delPendingIntent);
        return notificationBuilder.build();
    }

    private Notification buildPhotoNotification(Context context, PushNotificationData pushData,
            PendingIntent activPendingIntent,
            PendingIntent delPendingIntent) throws IOException {
        // When the notification is expanded, the title and summary repeat the push title and
        // message.
        NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
        notiStyle.setBigContentTitle(pushData.getTitle());
        notiStyle.setSummaryText(pushData.getMessage());
        // Loads the image with a blocking call. IOException passes up so that build can fall back.
        Bitmap photoContent = Picasso.with(context).load(pushData.getPhotoUrl()).get();

        notiStyle.bigPicture(photoContent);

        NotificationCompat.Builder notificationBuilder = getBaseNotifBuilder(context, pushData,
                activPendingIntent, delPendingIntent);
        // This setStyle call replaces the BigTextStyle set by getBaseNotifBuilder, so the expanded
        // view shows the picture instead of the long text.
        return notificationBuilder.setStyle(notiStyle).build();
    }

    /**
     * Shared builder for push notifications. Auto-cancel removes the notification on tap, and the
     * light blinks red for 100 ms on and 100 ms off. The injected PelvolixNotification
     * implementation supplies the color and small icon.
     */
    private NotificationCompat.Builder getBaseNotifBuilder(Context context,
            PushNotificationData pushData,
            PendingIntent activPendingIntent,
            PendingIntent delPendingIntent) {
        return new NotificationCompat.Builder(context)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(pushData.getMessage()))
                .setAutoCancel(true)
                .setDefaults(-1)
                .setLights(Color.RED, 100, 100)
                .setContentTitle(pushData.getTitle())
                .setContentText(pushData.getMessage())
                .setContentIntent(activPendingIntent)
                .setDeleteIntent(delPendingIntent)
                .setColor(pelvolixNotification.getVerticalColor())
                .setSmallIcon(pelvolixNotification.getSmallIconResourceId());
    }

    /**
     * Builds a fixed re-engagement reminder from string resources. The target intent gets null
     * push data, and unlike build, no delete intent is attached.
     */
    public Notification buildReEngageNotification(Context context)
            throws ClassNotFoundException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("You can't call this method in Main Thread");
        }

        String title = context.getString(com.pelvolix.android.apps.commons.R.string.notification_no_search_title);
        String message = context.getString(com.pelvolix.android.apps.commons.R.string.notification_no_search_message);

        Intent activIntent =
                pelvolixNotification.getIntentForPageType(context, PushNotificationData.PageType.RE_ENGAGE, null);
        PendingIntent activPendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), activIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification =
                new NotificationCompat.Builder(context).setStyle(
                        new NotificationCompat.BigTextStyle().bigText(message))
                        .setAutoCancel(true)
                        .setDefaults(-1)
                        .setLights(Color.RED, 100, 100)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(activPendingIntent)
                        .setColor(pelvolixNotification.getVerticalColor())
                        .setSmallIcon(pelvolixNotification.getSmallIconResourceId())
                .build();

        return notification;

    }

    /**
     * Has the same shape as buildReEngageNotification, but with inline text and the
     * RE_ENGAGE_FEEDBACK page type.
     */
    public Notification buildReEngageFeedbackNotification(Context context)
            throws ClassNotFoundException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("You can't call this method in Main Thread");
        }

        String title = "No te hemos ayudado a encontrar casa";
        String message = "Dinos que hemos hecho mal para mejorar Pelvolix";

        Intent activIntent =
                pelvolixNotification.getIntentForPageType(context, PushNotificationData.PageType.RE_ENGAGE_FEEDBACK, null);
        PendingIntent activPendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), activIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification =
                new NotificationCompat.Builder(context).setStyle(
                        new NotificationCompat.BigTextStyle().bigText(message))
                        .setAutoCancel(true)
                        .setDefaults(-1)
                        .setLights(Color.RED, 100, 100)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(activPendingIntent)
                        .setColor(pelvolixNotification.getVerticalColor())
                        .setSmallIcon(pelvolixNotification.getSmallIconResourceId())
                        .build();

        return notification;
    }

    public Notification buildUpdateAppNotification(Context context)
            throws ClassNotFoundException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("You can't call this method in Main Thread");
        }

        String title = context.getString(R.string.notification_update_app_title);

        // Capitalizes the first letter of app.verticalName for the message; for example, "casas"
        // becomes "Casas". A null, empty or one-character name leaves the string empty.
        String verticalName = "";
        if (!TextUtils.isEmpty(app.verticalName) && app.verticalName.length() > 1) {
            verticalName = app.verticalName.substring(0, 1).toUpperCase() + app.verticalName.substring(1);
        }
        // The name fills the format argument of the update message resource.
        String message = context.getString(R.string.notification_update_app_message, verticalName);

        // Tapping the notification opens this package's store listing instead of an in-app page.
        PendingIntent storePendingIntent = getStorePendingIntent(context);

        Notification notification =
                new NotificationCompat.Builder(context).setStyle(
                        new NotificationCompat.BigTextStyle().bigText(message))
                        .setAutoCancel(true)
                        .setDefaults(-1)
                        .setLights(Color.RED, 100, 100)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentIntent(storePendingIntent)
                        .setColor(pelvolixNotification.getVerticalColor())
                        .setSmallIcon(pelvolixNotification.getSmallIconResourceId())
                        .build();

        return notification;
    }

    private PendingIntent getStorePendingIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        PendingIntent marketIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return marketIntent;
    }
}
