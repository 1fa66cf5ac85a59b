/*
 * Logs attribution events through the Facebook AppEventsLogger created from the given context,
 * using fixed event names. Click-outs log the amount in currency units with the preference
 * currency under "fb_currency". Deep links are ignored.
 */
package com.pelvolix.android.apps.commons.tracker.attribution;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.pelvolix.android.apps.commons.Preferences;

class FacebookAttributionTracker implements AttributionTracker {

  private static final String EVENT_NAME_SEARCH = "Search";
  private static final String EVENT_NAME_PUSH_OPEN = "PushOpen";
  private static final String EVENT_NAME_CLICKOUT = "Clickout";

  private AppEventsLogger logger;
  private Preferences preferences;

  public FacebookAttributionTracker(Context context, Preferences preferences) {
    this.logger = AppEventsLogger.newLogger(context);
    this.preferences = preferences;
  }

  @Override
  public void trackSearchEvent() {
    logger.logEvent(EVENT_NAME_SEARCH);
  }

  @Override
  public void trackPushOpenEvent() {
    logger.logEvent(EVENT_NAME_PUSH_OPEN);
  }

  @Override
  public void trackClickOutEvent(int price) {
    // Same cents-to-units conversion as the Adjust tracker, so 250 logs as 2.5. The currency code
    // is read again each time.
    double amount = centsToUnits(price);

    String currencyCode = preferences.getString("currency_code");
    Bundle parameters = new Bundle();
    parameters.putString("fb_currency", currencyCode);

    logger.logEvent(EVENT_NAME_CLICKOUT, amount, parameters);
  }

  @Override
  public void handleDeepLink(Uri deepLink) {
  }

  private double centsToUnits(int price) {
    return price / 100.00;
  }
}
