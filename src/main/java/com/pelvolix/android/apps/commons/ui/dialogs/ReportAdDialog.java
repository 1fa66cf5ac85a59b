/*
 * Lets the user report an ad by picking one reason from radio buttons in an inflated layout, and
 * hands the ad id and numeric reason to an OnReportListener. show stores the ad id, builds the
 * dialog and disables its positive button; the first checked reason enables it, and the positive
 * callback reads that reason's tag. Dismissing or cancelling clears the listener, so it must be
 * set again before a later show.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

public class ReportAdDialog extends BaseDialog {

    private RadioGroup radioGroup;
    private OnReportListener listener;
    private final Context context;
    private final EventTracker eventTracker;
    private String adId;

    @Inject public ReportAdDialog(@ForActivityContext Context context, EventTracker eventTracker) {
        this.context = context;
        this.eventTracker = eventTracker;
    }

    /**
     * adId is kept on the instance because the positive callback reads it later through reportAd.
     */
    public void show(String adId) {
        this.adId = adId;
        init(createReportDialog());
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).setEnabled(false);
    }

    private Dialog createReportDialog() {
        View content = View.inflate(context, R.layout.dialog_report_ad, null);
        bindViews(content);
        return new MaterialDialog.Builder(context)
                .title(R.string.report_ad_title)
                .positiveText(R.string.button_ok)
                .negativeText(R.string.button_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        int radioButtonID = radioGroup.getCheckedRadioButtonId();
                        // Each radio button in dialog_report_ad must carry a String tag holding an
                        // integer, e.g. "2", which Integer.valueOf turns into 2; the checked id is
                        // valid because the button is enabled only after a check.
                        String valueOption = (String) radioGroup.findViewById(radioButtonID).getTag();
                        reportAd(Integer.valueOf(valueOption));
                    }
                })
                .dismissListener(dismissListener)
                .cancelListener(cancelListener)
                .customView(content, true)
                .build();
    }

    private void bindViews(View content) {
        radioGroup = (RadioGroup) content.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ((MaterialDialog)dialog).getActionButton(DialogAction.POSITIVE).setEnabled(true);
                // The listener removes itself after the first check, since enabling the button is
                // needed only once and the user cannot return the group to no selection.
                radioGroup.setOnCheckedChangeListener(null);
            }
        });
    }

    /**
     * Does nothing when no listener is set, which is the case after any dismissal.
     */
    private void reportAd(int value) {
        if (listener != null) {
            listener.onReport(adId, value);
        }
    }

    private DialogInterface.OnDismissListener dismissListener =
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    listener = null;
                }
            };

    private DialogInterface.OnCancelListener cancelListener =
            new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    listener = null;
                }
            };

    public void setOnReportListener(OnReportListener listener) {
        this.listener = listener;
    }

    public interface OnReportListener {
        void onReport(String adId, int valueOption);
    }
}
