/*
 * Turns the tracker's dotted event keys into FirebaseEvent objects. Each map method looks up its
 * option in one static table for its category. A hit builds an event named category, underscore,
 * descriptor, with any metadata in the bundle. A miss returns null, so callers must treat null as
 * "do not send". The tables are filled once in the static initializer and shared by all instances.
 * The fromScreen arguments are never read, and mapTiming returns null for every input.
 */
package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FirebaseEventMapper implements EventMapper<FirebaseEvent> {

  /**
   * Each table maps a full dotted key to the suffix placed after the category prefix, so
   * "view.home" becomes the event "view_index" and "clickout.serp" becomes "clickout_serp". Keys
   * not present are dropped rather than passed through.
   */
  private static final Map<String, String> viewDescriptorsMap;
  private static final Map<String, String> openDescriptorsMap;
  private static final Map<String, String> checkDescriptorsMap;
  private static final Map<String, String> longClickDescriptorsMap;
  private static final Map<String, String> clickoutDescriptorsMap;
  private static final Map<String, String> updateDescriptorsMap;
  private static final Map<String, String> clickDescriptorsMap;
  private static final Map<String, String> lifecycleDescriptorsMap;
  private static final Map<String, String> propertyDescriptorsMap;

  static {
    // Runs once when the class loads. After this block nothing writes to the maps, so later
    // lookups only read them.
    viewDescriptorsMap = new HashMap<String, String>();
    viewDescriptorsMap.put("view.onboarding_location", "onboarding_location");
    viewDescriptorsMap.put("view.home", "index");
    viewDescriptorsMap.put("view.serp", "search_results");
    viewDescriptorsMap.put("view.favorites", "favorites");
    viewDescriptorsMap.put("view.favorites_empty", "favorites_empty");
    viewDescriptorsMap.put("view.searches_empty", "searches_empty");
    viewDescriptorsMap.put("view.adpage", "adpage");
    viewDescriptorsMap.put("view.webview", "detail_web_source");
    viewDescriptorsMap.put("view.recent_searches", "recent_searches");
    viewDescriptorsMap.put("view.settings", "settings");
    viewDescriptorsMap.put("view.feedback", "feedback");
    viewDescriptorsMap.put("view.filters", "filters");
    viewDescriptorsMap.put("view.rating", "rating");
    viewDescriptorsMap.put("view.homescreen", "homescreen");
    viewDescriptorsMap.put("view.search_form", "search_form");
    viewDescriptorsMap.put("view.onboarding_start", "onboarding_start");
    viewDescriptorsMap.put("view.onboarding_prepush", "onboarding_prepush");
    viewDescriptorsMap.put("view.onboarding_prelocation", "onboarding_prelocation");
    // This key was already put above with the same value. HashMap keeps a single entry, so the
    // second put leaves the table unchanged.
    viewDescriptorsMap.put("view.onboarding_location", "onboarding_location");
    viewDescriptorsMap.put("view.webview_tut_fav_start", "webview_tut_fav_start");
    viewDescriptorsMap.put("view.webview_tut_fav_tooltip", "webview_tut_fav_tooltip");
    viewDescriptorsMap.put("view.webview_tut_share_start", "webview_tut_share_start");
    viewDescriptorsMap.put("view.webview_tut_share_tooltip", "webview_tut_share_tooltip");

    openDescriptorsMap = new HashMap<String, String>();
    // The descriptor already starts with "open", so the full name becomes "open_open_search".
    // Likewise "open.push_search" yields "open_view_search_push".
    openDescriptorsMap.put("open.favorites", "open_search");
    openDescriptorsMap.put("open.recent_search", "open_recent_search");
    openDescriptorsMap.put("open.push_search", "view_search_push");

    checkDescriptorsMap = new HashMap<String, String>();
    // mapCheck appends the boolean, so "check.country_selection" with true yields
    // "check_is_locale_match_true".
    checkDescriptorsMap.put("check.country_selection", "is_locale_match");
    checkDescriptorsMap.put("check.favorite", "favorite");

    // With this table empty, getLongClickOptionDescriptor returns null for any option, so
    // mapLongClick always returns null. The same holds for the update table and mapUpdate below.
    longClickDescriptorsMap = new HashMap<String, String>();
    // No long clicks are mapped

    clickoutDescriptorsMap = new HashMap<String, String>();
    clickoutDescriptorsMap.put("clickout.serp", "serp");
    clickoutDescriptorsMap.put("clickout.related", "related");

    updateDescriptorsMap = new HashMap<String, String>();
    // No updates are mapped

    lifecycleDescriptorsMap = new HashMap<String, String>();
    // The key "close_app" shortens to "close", so the event name is "lifecycle_close".
    lifecycleDescriptorsMap.put("lifecycle.close_app", "close");
    lifecycleDescriptorsMap.put("lifecycle.open_bg", "open_bg");
    lifecycleDescriptorsMap.put("lifecycle.open_closed", "open_closed");
    lifecycleDescriptorsMap.put("lifecycle.open_deeplink", "open_deeplink");
    lifecycleDescriptorsMap.put("lifecycle.open_push", "open_push");

    clickDescriptorsMap = new HashMap<String, String>();
    clickDescriptorsMap.put("click.call", "call");
    clickDescriptorsMap.put("click.form", "form");
    clickDescriptorsMap.put("click.more_info", "more_info");
    clickDescriptorsMap.put("click.rate_no_more", "no_more");
    clickDescriptorsMap.put("click.rate_maybe_later", "maybe_later");
    clickDescriptorsMap.put("click.rate_app", "rate");
    clickDescriptorsMap.put("click.search_box", "search_box");
    clickDescriptorsMap.put("click.search_button", "search_button");
    clickDescriptorsMap.put("click.paginate_next", "pag_next");
    clickDescriptorsMap.put("click.paginate_prev", "pag_prev");
    clickDescriptorsMap.put("click.onboarding_dismiss", "onboarding_dismiss");
    clickDescriptorsMap.put("click.onboarding_completed", "onboarding_completed");
    clickDescriptorsMap.put("click.onboarding_location_gps", "onboarding_location_gps");
    clickDescriptorsMap.put("click.onboarding_location_gps_accepted", "onboarding_location_gps_accepted");
    clickDescriptorsMap.put("click.onboarding_location_gps_denied", "onboarding_location_gps_denied");
    clickDescriptorsMap.put("click.onboarding_location_automatic", "onboarding_location_automatic");
    clickDescriptorsMap.put("click.onboarding_location_manual", "onboarding_location_manual");
    clickDescriptorsMap.put("click.webview_tut_fav_tooltip_not", "webview_tut_fav_tooltip_not");
    clickDescriptorsMap.put("click.webview_tut_fav_tooltip_save", "webview_tut_fav_tooltip_save");
    clickDescriptorsMap.put("click.webview_tut_share_tooltip_not", "webview_tut_share_tooltip_not");
    clickDescriptorsMap.put("click.webview_tut_share_tooltip_share", "webview_tut_share_tooltip_share");
    clickDescriptorsMap.put("click.webview_share", "webview_share");
    clickDescriptorsMap.put("click.webview_more_report", "webview_more_report");
    clickDescriptorsMap.put("click.webview_more_browser", "webview_more_browser");
    clickDescriptorsMap.put("click.search_empty_favorites", "search_empty_favorites");
    clickDescriptorsMap.put("click.search_empty_searches", "search_empty_searches");

    propertyDescriptorsMap = new HashMap<String, String>();
    propertyDescriptorsMap.put("property.new_user", "new_user");
    propertyDescriptorsMap.put("property.tooltip_user", "tooltip_user");
  }

  @Override
  public FirebaseEvent mapView(String option, String metadata) {
    String fromScreenStr = getViewOptionDescriptor(option);
    // A null metadata still yields an event, but its bundle lacks the metadata key, so
    // getBundleValue returns null.
    return fromScreenStr != null ? getFirebaseEvent("view", fromScreenStr, metadata) : null;
  }

  @Override
  public FirebaseEvent mapOpen(String fromScreen, String option, String metadata) {
    String optionStr = getOpenOptionDescriptor(option);
    return optionStr != null ? getFirebaseEvent("open", optionStr, metadata) : null;
  }

  @Override
  public FirebaseEvent mapCheck(String fromScreen, String option, boolean check) {
    String optionStr = getCheckOptionDescriptor(option);
    // An empty string is passed as the value. The bundle therefore always carries metadata "",
    // unlike categories that forward a possibly null argument.
    return optionStr != null ? getFirebaseEvent("check", optionStr + "_" +
        (check ? "true" : "false"), "") : null;
  }

  @Override
  public FirebaseEvent mapLongClick(String fromScreen, String option) {
    String optionStr = getLongClickOptionDescriptor(option);
    // Unreachable in practice while the long-click table is empty, but it would store "" as
    // metadata.
    return optionStr != null ? getFirebaseEvent("longclick", optionStr, "") : null;
  }

  @Override
  public FirebaseEvent mapClickout(String fromScreen, String option, String metadata) {
    String optionStr = getClickoutOptionDescriptor(option);
    // A clickout keeps the caller's metadata unchanged. For example, "clickout.related" with "abc"
    // gives the name "clickout_related" and metadata "abc".
    return optionStr != null ? getFirebaseEvent("clickout", optionStr, metadata) : null;
  }

  @Override
  public FirebaseEvent mapUpdate(String fromScreen, String option, String metadata) {
    String optionStr = getUpdateOptionDescriptor(option);
    return optionStr != null ? getFirebaseEvent("update", optionStr, metadata) : null;
  }

  @Override
  public FirebaseEvent mapClick(String fromScreen, String option, String metadata) {
    String optionStr = getClickOptionDescriptor(option);
    return optionStr != null ? getFirebaseEvent("click", optionStr, metadata) : null;
  }

  @Override
  public FirebaseEvent mapLifecycle(String lifecycle) {
    String optionStr = getLifecycleOptionDescriptor(lifecycle);
    // The lifecycle name is the only input. Metadata is fixed to "", for example
    // "lifecycle.open_push" gives "lifecycle_open_push".
    return optionStr != null ? getFirebaseEvent("lifecycle", optionStr, "") : null;
  }

  @Override
  public FirebaseEvent mapTiming(String timingZone, String timingAction, long interval) {
    // Timings are not mapped
    return null;
  }

  @Override
  public FirebaseEvent mapProperty(String property, String value) {
    String optionStr = getPropertyOptionDescriptor(property);
    // The property value becomes the metadata. For example, "property.new_user" with "yes" gives
    // name "property_new_user" and metadata "yes".
    return optionStr != null ? getFirebaseEvent("property", optionStr, value) : null;
  }

  /**
   * Builds the event from a category prefix and table descriptor joined by "_". A fresh Bundle is
   * made per event, so events never share bundles.
   */
  private FirebaseEvent getFirebaseEvent(String action, String descriptor, String value) {
    FirebaseEvent event = new FirebaseEvent();
    event.name = action + "_" + descriptor;
    Bundle bundle = new Bundle();
    if (value != null) {
      // The literal key must match FirebaseEvent.METADATA, or getBundleValue would not find the
      // value. Only a null value skips the put; an empty string is stored as-is.
      bundle.putString("metadata", value);
    }
    event.bundle = bundle;
    return event;
  }

  /**
   * The lookup helpers are protected and non-final, so a subclass can override one to change or
   * extend a category's mapping. containsKey guards get, and since no table holds null values, the
   * result equals a plain get. A null option is allowed by HashMap and simply misses.
   */
  protected String getViewOptionDescriptor(String option) {
    return viewDescriptorsMap.containsKey(option) ? viewDescriptorsMap.get(option) : null;
  }

  protected String getOpenOptionDescriptor(String option) {
    return openDescriptorsMap.containsKey(option) ? openDescriptorsMap.get(option) : null;
  }

  protected String getCheckOptionDescriptor(String option) {
    return checkDescriptorsMap.containsKey(option) ? checkDescriptorsMap.get(option) : null;
  }

  protected String getLongClickOptionDescriptor(String option) {
    return longClickDescriptorsMap.containsKey(option) ? longClickDescriptorsMap.get(option) : null;
  }

  protected String getClickoutOptionDescriptor(String option) {
    return clickoutDescriptorsMap.containsKey(option) ? clickoutDescriptorsMap.get(option) : null;
  }

  protected String getUpdateOptionDescriptor(String option) {
    return updateDescriptorsMap.containsKey(option) ? updateDescriptorsMap.get(option) : null;
  }

  protected String getClickOptionDescriptor(String option) {
    return clickDescriptorsMap.containsKey(option) ? clickDescriptorsMap.get(option) : null;
  }

  protected String getLifecycleOptionDescriptor(String option) {
    return lifecycleDescriptorsMap.containsKey(option) ? lifecycleDescriptorsMap.get(option) : null;
  }

  protected String getPropertyOptionDescriptor(String option) {
    return propertyDescriptorsMap.containsKey(option) ? propertyDescriptorsMap.get(option) : null;
  }

}
