package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Dialog;

/**
 * Holds the dialog that a subclass builds; init stores and shows it, close dismisses it.
 */
public abstract class BaseDialog {

    protected Dialog dialog;

    protected void init(Dialog dialog) {
        this.dialog = dialog;
        dialog.show();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
