/*
 * Builds and shows a three-button MaterialDialog asking for a rating, logging a view when shown
 * and a click for whichever button is pressed under the screen name in SCREEN. The dismiss and
 * cancel listeners are attached only when set, so they must be set before show; each show builds a
 * new dialog, which BaseDialog.init stores and displays.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.Constants;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Asks for a rating: rate opens the store page, later only closes, never stops asking. The
 * choice is reported to the EventTracker, where AppRateTracker reads it.
 */
public class AppRaterDialog extends BaseDialog {

    /**
     * The screen name passed with every click event of this dialog.
     */
    private static final String SCREEN = "screen.rate_dialog";

    private final Context context;
    private final EventTracker eventTracker;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;

    @Inject public AppRaterDialog(@ForActivityContext Context context, EventTracker eventTracker) {
        this.context = context;
        this.eventTracker = eventTracker;
    }

    public void setOnDismissDialogChange(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnCancelDialogChange(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void show() {
        // The view event is logged on every call to show, before the dialog is built.
        eventTracker.view("view.rating");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.rate_title)
                .content(R.string.rate_content)
                .positiveText(R.string.button_rate_pelvolix)
                .neutralText(R.string.rate_maybe_later)
                .negativeText(R.string.rate_no_more)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction which) {
                        // onAny fires for all three buttons; the final else catches the negative
                        // one.
                        if (which == DialogAction.POSITIVE) {
                            eventTracker.click(SCREEN, "click.rate_app");
                            // The store address is Constants.MARKET_PATH followed by this app's
                            // own package name.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(Constants.MARKET_PATH + context.getPackageName()));
                            // Starting an activity from a context that is not an activity requires
                            // FLAG_ACTIVITY_NEW_TASK; with it, the store page opens in its own
                            // task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (which == DialogAction.NEUTRAL) {
                            eventTracker.click(SCREEN, "click.rate_maybe_later");
                        } else {
                            eventTracker.click(SCREEN, "click.rate_no_more");
                        }
                    }
                });
        if (dismissListener != null) {
            builder.dismissListener(dismissListener);
        }
        if (cancelListener != null) {
            builder.cancelListener(cancelListener);
        }
        init(builder.build());
    }
}
