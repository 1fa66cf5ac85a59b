/*
 * Screen that shows a fixed help page in a WebView. The page is built from localized strings about
 * location permissions. It renders only when the launching intent carries the permissions extra,
 * and otherwise it finishes with a cancelled result. The page is an inline HTML template filled
 * with String.format and loaded with no base URL.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.UiModule;

public class LocalHtmlActivity extends BaseCommonActivity {
  private  static final String EXTRA_PERMISSIONS = "extra.permissions";

  /**
   * Builds the only intent shape that extractExtras accepts. Only the key's presence is checked,
   * not its boolean value.
   */
  @Deprecated public static Intent getIntentForPermissions(Context context) {
    Intent intent = new Intent(context, LocalHtmlActivity.class);
    intent.putExtra(EXTRA_PERMISSIONS, true);
    return intent;
  }

  @BindView(R.color.primary_text_disabled_material_light) WebView webView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_localhtml);
    ButterKnife.bind(this);
    extractExtras();
  }

  @Override protected String getActionBarTitle() {
    return getString(R.string.help);
  }

  @Override protected Object[] getInjectModules() {
    return new UiModule[0];
  }

  /**
   * Runs after ButterKnife.bind, so webView is already assigned when loadPermissions uses it.
   */
  private void extractExtras() {
    Bundle extras = getIntent().getExtras();
    // A missing extras bundle and a bundle without the key take the same path. The caller receives
    // RESULT_CANCELED and no page is shown.
    if (extras != null && extras.containsKey(EXTRA_PERMISSIONS)) {
      loadPermissions();
    } else {
      setResult(Activity.RESULT_CANCELED);
      finish();
    }
  }

  private void loadPermissions() {
    // The placeholders are positional. %1$s is the title, %2$s the description, %3$s the intro to
    // the list, and %4$s to %8$s the five list items. The arguments passed to String.format must
    // keep exactly that order.
    String html = "<!DOCTYPE html>\n"
        + "<html>\n"
        + "    <head>\n"
        + "        <meta charset=\"utf-8\">\n"
        + "        <style media=\"screen\">\n"
        + "            body { padding: 0; margin: 0; color: #333; font-family: Roboto; }\n"
        + "            h1 { font-size: 1.5em; padding: 0.5em; margin: 0; }\n"
        + "            p { margin: 0.5em 0.75em; }\n"
        + "            ol { margin: 0.5em 0.75em; }\n"
        + "            ol > li { margin: 0.5em 0; }\n"
        + "        </style>\n"
        + "    </head>\n"
        + "    <body>\n"
        + "        <h1>%1$s</h1>\n"
        + "        <p>%2$s</p>\n"
        + "        <p>%3$s</p>\n"
        + "        <ol>\n"
        + "            <li>%4$s</li>\n"
        + "            <li>%5$s</li>\n"
        + "            <li>%6$s</li>\n"
        + "            <li>%7$s</li>\n"
        + "            <li>%8$s</li>\n"
        + "        </ol>\n"
        + "    </body>\n"
        + "</html>";

    String appName = getString(R.string.app_name);
    String title = getString(R.string.permissions_location_title);
    String description = getString(R.string.permissions_location_description);
    String how = getString(R.string.permissions_location_how);
    String how1 = getString(R.string.permissions_location_how_reasons_1);
    String how2 = getString(R.string.permissions_location_how_reasons_2);
    String how3 = getString(R.string.permissions_location_how_reasons_3);
    // This reason string takes the app name as its own format argument before it is placed into
    // the page.
    String how4 = getString(R.string.permissions_location_how_reasons_4, appName);
    String how5 = getString(R.string.permissions_location_how_reasons_5);

    // Any literal percent sign added to the template would have to be written as %% to survive
    // this call.
    html = String.format(html, title, description, how, how1, how2, how3, how4, how5);

    // With a null base URL and no history URL, the HTML is loaded as a standalone document in
    // UTF-8.
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
  }
}
