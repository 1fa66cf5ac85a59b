package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives GCM pushes and hands them to PushIntentService while holding a wake lock, which the
 * service releases through completeWakefulIntent.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setComponent(new ComponentName(context.getPackageName(), PushIntentService.class.getName()));
        startWakefulService(context, intent);
        setResultCode(android.app.Activity.RESULT_OK);
    }
}
