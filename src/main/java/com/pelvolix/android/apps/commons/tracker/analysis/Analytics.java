/*
 * Sends screen views, events, timings and campaign or referral hits through the injected Tracker.
 * Each public method forwards to a private overload that takes the tracker explicitly. These
 * overloads build names from the patterns below and send one hit per call. Only the two final
 * references are held, but sendView also leaves a screen name set on the tracker.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * Wraps one Google Analytics tracker. Screen names and event categories always carry pelvolixApp.id,
 * so hits can be told apart by app.
 */
public final class Analytics {

    /**
     * These are raw Measurement Protocol parameter names for campaign source and medium, which
     * setReferrer sets directly on a view hit.
     */
    private final static String CAMPAIGN_SOURCE = "cs";
    private final static String CAMPAIGN_MEDIUM = "cm";
    private final static String REFERRAL = "referral";
    private final static String EVENT_CATEGORY_PATTERN = "AndroidApp-%s";
    private static final String PAGENAME_PATTERN = "/android/%s/%s";

    private final Tracker tracker;
    private final PelvolixApp pelvolixApp;

    @Inject
    public Analytics(Tracker tracker, PelvolixApp pelvolixApp) {
        this.tracker = tracker;
        this.pelvolixApp = pelvolixApp;
    }

    public void sendView(String viewName) {
        sendView(tracker, viewName);
    }

    public void sendEvent(String category, String action) {
        sendEvent(category, action, "");
    }

    public void sendEvent(String category, String action, String label) {
        sendEvent(tracker, category, action, label);
    }

    public void setCampaign(String uriPath) {
        setCampaign(tracker, uriPath);
    }

    public void setReferrer(String authority) {
        setReferrer(tracker, authority);
    }

    /**
     * The category is passed unchanged, without the app-id prefix that events get, and the name
     * becomes the timing variable.
     */
    public void sendTiming(String category, String name, long timing) {
        Tracker mTracker = tracker;
        HitBuilders.TimingBuilder timingBuilder = new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(timing)
                .setVariable(name);
        mTracker.send(timingBuilder.build());
    }

    private void sendView(Tracker tracker, String viewName) {
        // For app id shop and viewName home, the screen name is /android/shop/home.
        String screenName = String.format(PAGENAME_PATTERN, pelvolixApp.id, viewName);
        // The screen name stays set on the tracker, so later hits from the same tracker also carry
        // it until another sendView changes it.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    private void sendEvent(Tracker tracker, String actionCategory, String action, String label) {

        String category = String.format(EVENT_CATEGORY_PATTERN, pelvolixApp.id);

        // The caller's category becomes the action prefix: category home with action search gives
        // home/search, and a null or empty action gives just home.
        action = actionCategory + (TextUtils.isEmpty(action) ? "" : "/" + action);

        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    private void setCampaign(Tracker tracker, String uriPath) {
        tracker.send(new HitBuilders.AppViewBuilder()
                .setCampaignParamsFromUrl(uriPath)
                .build());
    }

    private void setReferrer(Tracker tracker, String authority) {
        tracker.send(new HitBuilders.AppViewBuilder()
                .set(CAMPAIGN_MEDIUM, REFERRAL)
                .set(CAMPAIGN_SOURCE, authority)
                .build());
    }
}
