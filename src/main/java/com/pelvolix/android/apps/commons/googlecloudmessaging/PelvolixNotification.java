/*
 * Contract the host app implements to supply notification icons and color, and to map a page type
 * plus push data to the Intent a notification opens.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.ColorInt;

public interface PelvolixNotification {

    int getSmallIconResourceId();

    int getLargeIconResourceId();

    Intent getIntentForPageType(Context context, PushNotificationData.PageType pageType,
            PushNotificationData data) throws ClassNotFoundException;

    @ColorInt
    int getVerticalColor();
}
