/*
 * A horizontal row with a label and a switch that turns notifications on or off for one saved
 * search, hidden until it is updated. The constructor builds and binds the layout; init must run
 * next to set the label and attach the change listener, and update sets the search id, switch
 * state and visibility. Turning the switch on sends ENABLED at once, while turning it off keeps it
 * on and first asks for confirmation in a dialog. Each sent status goes to an optional listener
 * and to the server, and a failed request reverts both the switch and the listener. The humanClick
 * flag lets code change the switch without the change listener acting on it.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationStatus;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationSwitchView extends LinearLayout {

    private final ApiRequestManager requestManager;
    @BindView(R.id.notification_text)
    TextView notificationTextView;
    @BindView(R.id.switch_compat)
    SwitchCompat switchButton;
    private NotificationSwitchListener notificationSwitchListener;
    /**
     * Set by update, where -1 hides the view. updateRecentSearch sends whatever value was set
     * last, which is 0 before any update.
     */
    private int searchId;
    /**
     * ANDROID_ID, read once in the constructor and sent as the device id with every status update.
     */
    private final String deviceId;
    // False while the switch is changed from code, so the listener ignores it
    private boolean humanClick;

    @Inject
    public NotificationSwitchView(
            @ForActivityContext Context activityContext,
            ApiRequestManager requestManager,
            UnitConverter unitConverter) {

        super(activityContext);
        this.requestManager = requestManager;
        deviceId = Settings.Secure.getString(activityContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        humanClick = true;
        inflate(getContext(), R.layout.notification_switch, this);
        // Stays hidden until update receives a search id other than -1.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 20 dp converted to pixels for the current display and applied on all four sides.
        int paddingInPx = unitConverter.dpToPx(20);
        setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        // Binding must follow inflate, because the views exist only after the layout is added to
        // this view. init and update both use these fields.
        ButterKnife.bind(this);
    }

    public void init(
            final @StringRes int switchTextId,
            final @StringRes int disableDialogTitleId,
            final @StringRes int disableDialogMessageId
    ) {

        notificationTextView.setText(getContext().getString(switchTextId));
        // Replaces any earlier listener, so calling init again takes the new label and dialog text
        // ids.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes made from code while humanClick is false reach this point and do
                // nothing.
                if (humanClick) {
                    if (isChecked) {
                        updateRecentSearch(NotificationStatus.ENABLED);
                        humanClick = true;
                    } else {
                        // Keep the switch on until the user confirms disabling
                        humanClick = false;
                        // Setting the switch back on from inside the listener fires the listener
                        // again with isChecked true. humanClick is already false at that point, so
                        // nothing is sent.
                        switchButton.setChecked(true);
                        AlertDialog dialog = new AlertDialog.Builder(getContext())
                                .setTitle(getContext().getString(disableDialogTitleId))
                                .setMessage(getContext().getString(disableDialogMessageId))
                                .setPositiveButton(android.R.string.yes,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The switch is turned off from code with the flag
                                                // lowered, so the listener does not reopen the
                                                // dialog. Only after that is DISABLED sent.
                                                humanClick = false;
                                                switchButton.setChecked(false);
                                                humanClick = true;
                                                updateRecentSearch(NotificationStatus.DISABLED);
                                            }
                                        })
                                .setNegativeButton(android.R.string.cancel,
                                        new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Both cancel paths, this button and dismissing the
                                        // dialog, leave the switch on and only restore the flag,
                                        // so the next tap is handled again.
                                        humanClick = true;
                                    }
                                })
                                .setOnCancelListener(
                                        new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        humanClick = true;
                                    }
                                }).create();
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * Shows the server's state without sending anything, because the flag is lowered around
     * setChecked. A searchId of -1 hides the whole row; any other value shows it.
     */
    public void update(int searchId, boolean isActive) {
        this.searchId = searchId;
        humanClick = false;
        switchButton.setChecked(isActive);
        humanClick = true;
        if (searchId == -1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    private void updateRecentSearch(final NotificationStatus status) {
        if (notificationSwitchListener != null) {
            // The listener hears the new status before the request goes out. If the request fails,
            // the failure callback later reports the opposite status.
            notificationSwitchListener.checkChanged(status);
        }
        // Sends the device id, the searchId from the last update call and the status value with
        // updateSearch. Success needs no action because the switch already shows the new state.
        requestManager.search().deviceId(deviceId).searchId(searchId)
                .active(status.getStatus()).callbackResponse(new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
            }

            @Override
            public void failure(RetrofitError error) {
                // The server kept the old status, so the switch and the listener go back to it.
                NotificationStatus previous = status == NotificationStatus.ENABLED
                        ? NotificationStatus.DISABLED : NotificationStatus.ENABLED;
                // The flag's current value is saved and restored rather than set to true, since a
                // confirmation dialog may have it lowered when this callback runs.
                boolean wasHumanClick = humanClick;
                humanClick = false;
                // For a failed ENABLED request, previous is DISABLED, so the switch is unchecked
                // and the listener receives DISABLED.
                switchButton.setChecked(previous == NotificationStatus.ENABLED);
                humanClick = wasHumanClick;
                if (notificationSwitchListener != null) {
                    notificationSwitchListener.checkChanged(previous);
                }
            }
        }).updateSearch();
    }

    public void setNotificationSwitchListener(
            NotificationSwitchListener notificationSwitchListener
    ) {
        this.notificationSwitchListener = notificationSwitchListener;
    }

    /**
     * Receives each status the view sends, and the opposite status when a request fails.
     */
    public interface NotificationSwitchListener {

        void checkChanged(NotificationStatus status);
    }
}
