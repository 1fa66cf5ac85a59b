/*
 * Shows a confirmation dialog about push notifications for one search and reports the answer over
 * the Otto bus. show builds the dialog from the caller's title and message resources and hands it
 * to the inherited init. Each of the three ways the user can respond posts a
 * ChangePushNotificationEvent carrying the same searchId, so subscribers learn which status to
 * apply to that search.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationStatus;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import javax.inject.Inject;

public class PushNotificationDialog extends BaseDialog {

    private final Bus bus;
    private final Context activityContext;

    @Inject
    public PushNotificationDialog(Bus bus, @ForActivityContext Context activityContext) {
        this.bus = bus;
        this.activityContext = activityContext;
    }

    /**
     * searchId is captured by the callbacks rather than kept on the instance, so each show call
     * reports for its own search.
     */
    public void show(int titleTextId, int messageTextId, final int searchId) {
        init(createPushNotification(titleTextId, messageTextId, searchId));
    }

    private Dialog createPushNotification(int titleTextId, int messageTextId, final int searchId) {
        return new MaterialDialog.Builder(activityContext)
                .title(titleTextId)
                .content(messageTextId)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    // Confirming posts DISABLED for the search.
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        bus.post(new ChangePushNotificationEvent(NotificationStatus.DISABLED,
                                searchId));
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        bus.post(new ChangePushNotificationEvent(NotificationStatus.ENABLED,
                                searchId));
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    // Cancelling the dialog posts ENABLED, the same as the negative button, so
                    // only the positive button ever sends DISABLED.
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        bus.post(new ChangePushNotificationEvent(NotificationStatus.ENABLED,
                                searchId));
                    }
                })
                .build();
    }

    /**
     * Event posted on the bus: pushValue is the status to apply and searchId identifies the search
     * it applies to.
     */
    public static class ChangePushNotificationEvent {
        public NotificationStatus pushValue;
        public int searchId;

        public ChangePushNotificationEvent(NotificationStatus pushValue, int searchId) {
            this.pushValue = pushValue;
            this.searchId = searchId;
        }
    }

}
