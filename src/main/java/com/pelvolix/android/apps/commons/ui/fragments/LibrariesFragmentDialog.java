/*
 * Shows the open-source library notices in a MaterialDialog whose only content is a WebView; the
 * presenter, injected through the host activity, is given this dialog as its viewer and sends the
 * HTML back through loadHtml.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.presenters.LibrariesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.LibrariesViewer;

import javax.inject.Inject;

/**
 * The notices of the open-source libraries in a web view, as a dialog.
 */
public class LibrariesFragmentDialog extends DialogFragment implements LibrariesViewer {

    public static final String TAG = LibrariesFragmentDialog.class.getSimpleName();

    @Inject LibrariesPresenter presenter;

    private WebView webView;

    public static LibrariesFragmentDialog newInstance() {
        return new LibrariesFragmentDialog();
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The WebView is made before presenter.init, since the presenter may call loadHtml at
        // once; the host activity must implement Injector, or the cast below throws
        // ClassCastException.
        webView = new WebView(getActivity());
        ((Injector) getActivity()).inject(this);
        presenter.init(this);
        // Passing false keeps the WebView out of the dialog's own scroll view.
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.preferences_libraries)
                .customView(webView, false)
                .positiveText(android.R.string.ok)
                .build();
    }

    @Override
    public void loadHtml(String html) {
        // Base and history URLs are null, and the HTML string is read as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
