/*
 * Fans each attribution call out to the Adjust and Facebook trackers, in that order, through one
 * list built in the constructor. The list is never changed afterwards.
 */
package com.pelvolix.android.apps.commons.tracker.attribution;

import android.content.Context;
import android.net.Uri;

import com.pelvolix.android.apps.commons.Preferences;

import java.util.ArrayList;
import java.util.List;

public class AttributionManagerTracker implements AttributionTracker {

  private List<AttributionTracker> trackers = new ArrayList<>();

  public AttributionManagerTracker(Context context, Preferences preferences,
      String clickOutToken,
      String searchToken,
      String pushOpenToken, boolean isDebugging) {
    // In debugging mode no tracker is added. Every method then loops over an empty list and does
    // nothing.
    if (!isDebugging) {
      trackers.add(new AdjustAttributionTracker(preferences, clickOutToken, searchToken, pushOpenToken));
      trackers.add(new FacebookAttributionTracker(context, preferences));
    }
  }

  @Override public void trackSearchEvent() {
    for (int i = 0; i < trackers.size(); i++) {
      trackers.get(i).trackSearchEvent();
    }
  }

  @Override public void trackPushOpenEvent() {
    for (int i = 0; i < trackers.size(); i++) {
      trackers.get(i).trackPushOpenEvent();
    }
  }

  @Override public void trackClickOutEvent(int price) {
    for (int i = 0; i < trackers.size(); i++) {
      trackers.get(i).trackClickOutEvent(price);
    }
  }

  @Override public void handleDeepLink(Uri deepLink) {
    for (int i = 0; i < trackers.size(); i++) {
      trackers.get(i).handleDeepLink(deepLink);
    }
  }
}
