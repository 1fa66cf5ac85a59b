/*
 * Re-engagement feedback dialog that supplies five fixed Spanish reasons to RandomOptionsDialog
 * and forwards the chosen reason to an OnFeedbackListener. Because the base class calls onCancel
 * on every dismissal, the listener is cleared whenever the dialog closes, so a listener must be
 * set again before a later show to hear that answer.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import javax.inject.Inject;

public class ReengageFeedbackDialog extends RandomOptionsDialog {

    private static final String[] OPTIONS = {
            "La app es muy difícil de usar",
            "La app se ha cerrado sola",
            "El botón se desactiva por falta de resultados",
            "Solo estaba echando un vistazo",
            "No me gustan las opciones de búsquedas"
    };

    private OnFeedbackListener listener;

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

    @Inject public ReengageFeedbackDialog(@ForActivityContext Context context) {
        super(context);
    }

    /**
     * valueOption is the reason's 1-based index in OPTIONS as text, e.g. "2" for the second
     * reason, or "6" for Otros; valueText is the label or the typed Otros text.
     */
    @Override
    protected void onPositive(String valueOption, String valueText) {
        if (listener != null) {
            listener.onFeedback(valueOption, valueText);
        }
    }

    @Override
    protected void onCancel() {
        listener = null;
    }

    @Override
    protected String[] getOptions() {
        return OPTIONS;
    }

    /**
     * Can be called before or after show, as long as it happens before the user confirms.
     */
    public void setOnFeedbackListener(OnFeedbackListener listener) {
        this.listener = listener;
    }
}
