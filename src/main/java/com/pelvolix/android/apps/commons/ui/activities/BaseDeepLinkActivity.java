/*
 * Entry activity for incoming deep links: it reports the URI to the attribution tracker, picks one
 * of four subclass parsers by scheme and host, then finishes itself. Every activity the parsers
 * start goes through the startActivity override, which records the launch source, resets the
 * filters and opens the target in a new task.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.plus.PlusShare;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

public abstract class BaseDeepLinkActivity extends BaseCommonActivity {

  private static final String DEEPLINK_GOOGLE = "vnd.google.deeplink";
  private static final String DEEPLINK = "deeplink";
  private static final String SCHEME_PREFIX = "pelvolix-";
  private static final String SEARCH = "search";
  private static final String SETTINGS = "settings";

  @Inject protected CountryController countryController;
  @Inject protected Preferences preferences;
  @Inject protected PelvolixApp pelvolixApp;
  @Inject protected AttributionTracker attributionTracker;
  @Inject protected FiltersService filtersService;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    Uri uri = intent.getData();
    // With no data URI nothing is tracked or parsed; the activity just closes.
    if (uri == null) {
      finish();
      return;
    }

    String scheme = uri.getScheme();
    if (uri != null) {
      attributionTracker.handleDeepLink(uri);
    }
    // For the app scheme, "pelvolix-" followed by pelvolixApp.name, the URI host selects the parser:
    // "search", "settings" or any other host.
    if (scheme.equals(SCHEME_PREFIX + pelvolixApp.name)) {
      if (SEARCH.equals(uri.getHost())) {
        parseDeepLinkFromSearch(uri);
      } else if (SETTINGS.equals(uri.getHost())){
        parseDeepLinkSettings(uri);
      } else {
        parseDeepLink(uri);
      }
    } else if (scheme.equals(DEEPLINK_GOOGLE)) {
      String deeplinkId = PlusShare.getDeepLinkId(getIntent());
      parseDeepLinkId(deeplinkId);
    }

    // Every path ends in finish, so this activity never stays on screen.
    finish();
  }

  protected abstract void parseDeepLinkFromSearch(Uri uri);

  protected abstract void parseDeepLinkSettings(Uri uri);

  protected abstract void parseDeepLink(Uri uri);

  protected abstract void parseDeepLinkId(String deeplink);

  /**
   * Marks the launch as coming from a deep link, resets the filters and starts the target
   * activity in a new task.
   */
  @Override public void startActivity(Intent intent) {
    preferences.set("from", "deeplink");
    preferences.set("open_from", "deeplink");
    filtersService.reset();
    // setFlags replaces any flags the caller set, and TASK_ON_HOME is then added on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);

    intent.setAction(DEEPLINK);

    super.startActivity(intent);
  }

  protected String extractValue(String keyValue) {
    String[] keyValueSplitted = keyValue.split("=");
    // Returns the part after '='. Example: "q=shoes" gives "shoes"; "q=", "novalue" and "a=b=c"
    // give "" because split drops the trailing empty piece or does not yield exactly two parts.
    return keyValueSplitted.length == 2 ? keyValueSplitted[1] : "";
  }
}
