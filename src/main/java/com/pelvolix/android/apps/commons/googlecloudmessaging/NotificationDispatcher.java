package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Notification;
import android.app.NotificationManager;

import javax.inject.Inject;

/**
 * Posts the notifications that NotificationFactory builds. They share one id, the one that
 * NotificationFactory gives DismissNotificationService, so a new push replaces the shown one.
 */
public class NotificationDispatcher {

    public static final int NOTIFICATION_ID = 0;

    private final NotificationManager notificationManager;

    @Inject
    public NotificationDispatcher(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    public void showNotification(Notification notification) {
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
