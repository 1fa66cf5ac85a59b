/*
 * Reports attribution events to the Adjust SDK, using a separate event token for search, push open
 * and click-out. Click-outs also carry revenue, converted from cents to currency units and tagged
 * with the currency code read from preferences on each call. Deep links are handed to Adjust
 * unchanged.
 */
package com.pelvolix.android.apps.commons.tracker.attribution;

import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.pelvolix.android.apps.commons.Preferences;

class AdjustAttributionTracker implements AttributionTracker {

  private final String clickOutToken;
  private final String searchToken;
  private final String pushOpenToken;

  private final Preferences preferences;

  public AdjustAttributionTracker(Preferences preferences,
      String clickOutToken,
      String searchToken,
      String pushOpenToken) {
    this.preferences = preferences;
    this.clickOutToken = clickOutToken;
    this.searchToken = searchToken;
    this.pushOpenToken = pushOpenToken;
  }

  @Override
  public void trackSearchEvent() {
    trackEvent(createAdjustEvent(searchToken));
  }

  @Override
  public void trackPushOpenEvent() {
    trackEvent(createAdjustEvent(pushOpenToken));
  }

  @Override
  public void trackClickOutEvent(int price) {
    // Integer cents become a double in units, so 1999 becomes 19.99.
    double amount = centsToUnits(price);
    AdjustEvent adjustEvent = createAdjustEvent(clickOutToken);
    adjustEvent.setRevenue(amount, preferences.getString("currency_code"));
    trackEvent(adjustEvent);
  }

  @Override
  public void handleDeepLink(Uri deepLink) {
    Adjust.appWillOpenUrl(deepLink);
  }

  private void trackEvent(AdjustEvent adjustEvent) {
    Adjust.trackEvent(adjustEvent);
  }

  private AdjustEvent createAdjustEvent(String token) {
    return new AdjustEvent(token);
  }

  private double centsToUnits(int price) {
    return price / 100.00;
  }
}
