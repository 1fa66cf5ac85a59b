/*
 * Shows a help dialog that explains the app's use of location, rendered as HTML in a WebView. The
 * factory stores a flag in the arguments. onCreateView inflates a layout holding the WebView, and
 * onViewCreated binds it with ButterKnife. The arguments are then checked: if the flag is missing
 * the dialog dismisses itself, otherwise localized strings are formatted into an HTML template and
 * loaded. onCreateDialog separately builds the material-style frame with a help title and an OK
 * button.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.dialogs.MaterialDialogWrapper;

public class HtmlFragmentDialog extends DialogFragment {

    public static final String TAG = HtmlFragmentDialog.class.getSimpleName();
    /**
     * Argument key: only its presence is checked, so its boolean value is never read.
     */
    private static final String EXTRA_PERMISSIONS = "extra.permissions";

    @BindView(R.id.webview) WebView webView;

    /**
     * Factory that sets the key that extractExtras looks for, so the permissions page loads; a
     * dialog built with the plain constructor dismisses itself instead.
     */
    public static HtmlFragmentDialog newInstanceForPermissions() {
        HtmlFragmentDialog fragmentDialog = new HtmlFragmentDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_PERMISSIONS, true);

        fragmentDialog.setArguments(bundle);

        return fragmentDialog;
    }

    public HtmlFragmentDialog() {
        // Empty constructor required for DialogFragment
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the view is returned unattached; the
        // layout must contain R.id.webview for the bind below to fill webView.
        View root = inflater.inflate(R.layout.activity_localhtml, null, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before extractExtras, because loadPermissions writes into webView.
        ButterKnife.bind(this, view);

        extractExtras();
    }

    private void extractExtras() {
        Bundle extras = getArguments();

        // With no arguments, or without the flag, there is nothing to show, so the dialog closes
        // at once.
        if (extras == null || !extras.containsKey(EXTRA_PERMISSIONS)) {
            dismiss();
            return;
        }

        loadPermissions();
    }

    private void loadPermissions() {
        // Positional placeholders %1$s to %8$s are filled in the order of the format call: title,
        // description, how-text, then the five list items. Any literal percent sign added to this
        // template would need to be written as %% for String.format.
        String web = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "    <head>\n" +
                "        <meta charset=\"utf-8\">\n" +
                "        <style media=\"screen\">\n" +
                "            body { padding: 0; margin: 0; color: #333; font-family: Roboto; }\n" +
                "            h1 { font-size: 1.5em; padding: 0.5em; margin: 0; }\n" +
                "            p { margin: 0.5em 0.75em; }\n" +
                "            ol { margin: 0.5em 0.75em; }\n" +
                "            ol > li { margin: 0.5em 0; }\n" +
                "        </style>\n" +
                "    </head>\n" +
                "    <body>\n" +
                "        <h1>%1$s</h1>\n" +
                "        <p>%2$s</p>\n" +
                "        <p>%3$s</p>\n" +
                "        <ol>\n" +
                "            <li>%4$s</li>\n" +
                "            <li>%5$s</li>\n" +
                "            <li>%6$s</li>\n" +
                "            <li>%7$s</li>\n" +
                "            <li>%8$s</li>\n" +
                "        </ol>\n" +
                "    </body>\n" +
                "</html>";

        String appName = getString(R.string.app_name);

        String title =
                getString(R.string.permissions_location_title);
        String desc =
                getString(R.string.permissions_location_description);
        String how =
                getString(R.string.permissions_location_how);
        String point1 =
                getString(R.string.permissions_location_how_reasons_1);
        String point2 =
                getString(R.string.permissions_location_how_reasons_2);
        String point3 =
                getString(R.string.permissions_location_how_reasons_3);
        // Only the fourth reason takes an argument, the app name resolved above.
        String point4 =
                getString(R.string.permissions_location_how_reasons_4, appName);
        String point5 =
                getString(R.string.permissions_location_how_reasons_5);

        // Eight arguments for eight placeholders; the strings are inserted as they are, not
        // HTML-escaped.
        web = String.format(web, title, desc, how, point1, point2, point3, point4, point5);

        // Loaded with no base or history URL, and declared as UTF-8 to match the meta charset in
        // the template.
        webView.loadDataWithBaseURL(null, web, "text/html", "utf-8", null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty View is passed as the builder's custom view with wrapInScrollView false.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(R.string.help)
                .customView(new View(getActivity()), false)
                .positiveText(android.R.string.ok);

        // The builder goes to MaterialDialogWrapper, and that object is returned as this
        // fragment's Dialog.
        MaterialDialogWrapper dialogWrapper = new MaterialDialogWrapper(builder);
        return dialogWrapper;
    }
}
