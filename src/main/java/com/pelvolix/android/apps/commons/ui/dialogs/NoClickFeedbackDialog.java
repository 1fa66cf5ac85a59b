package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;

/**
 * Asks why a pushed search was opened without any ad being clicked. Only the reasons differ from
 * ReengageFeedbackDialog.
 */
public class NoClickFeedbackDialog extends ReengageFeedbackDialog {

    private static final String[] OPTIONS = {
            "Los anuncios no eran lo que buscaba",
            "Ya había visto estos anuncios",
            "Los precios no me interesan",
            "Solo estaba echando un vistazo"
    };

    public NoClickFeedbackDialog(Context context) {
        super(context);
    }

    @Override
    protected String[] getOptions() {
        return OPTIONS;
    }
}
