/*
 * Drives the ad detail screen: it records analytics events, shows a web page once it has loaded,
 * handles share, favorite, browser and report actions, and runs the favorite and share tooltip
 * flow under an A/B test. init must run first, because it stores the viewer that every later
 * callback uses and starts the transition timing. Two delayed timer callbacks and setLoaded share
 * the time and isLoaded fields, and all three decide what to show through showWebView. Reports go
 * to ReportAdController with this presenter as the callback, and the outcome returns through
 * onReportSuccess and onReportError.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.AvailableTests;
import com.pelvolix.android.apps.commons.tracker.abtest.TestUtil;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.viewers.ResultDetailViewer;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ResultDetailPresenter extends EmptyPresenter implements ReportAdController.ReportCallback {

    /**
     * Milliseconds; the intermediate page stays for at least this long before the web view can
     * replace it.
     */
    private static final int MIN_TRANSITION_TIME = 1500;
    /**
     * Milliseconds; if the page is still not loaded this long after init, the loading view is
     * shown in place of the intermediate page.
     */
    private static final int MAX_TRANSITION_TIME = 5000;

    @Inject @ForActivityContext Context context;
    @Inject EventTracker eventTracker;
    @Inject OnBoardStatus onBoardStatus;
    @Inject AbTestManager testManager;
    @Inject AttributionTracker attributionTracker;
    @Inject ReportAdController reportInteractor;
    @Inject Shares shares;
    @ForUserPreferences @Inject SharedPreferences userPreferences;

    private ResultDetailViewer viewer;
    /**
     * Elapsed transition milestone rather than a running clock: it holds only 0,
     * MIN_TRANSITION_TIME or MAX_TRANSITION_TIME, and showWebView reads it to decide what may be
     * shown.
     */
    private int time = 0;
    private Boolean isLoaded = false;
    private String url = "";

    public void onFavorite(Boolean isFavorited) {
        eventTracker.check("screen.webview", "check.favorite", isFavorited);
    }

    public void onShare(Ad ad) {
        eventTracker.click("screen.webview", "click.webview_share");
        onBoardStatus.setShareDone();
        shares.shareAd(ad);
    }

    @Override
    public void resume() {
        // On returning to the screen the web view is shown directly once the page has loaded,
        // without any transition timing.
        eventTracker.view("view.webview");

        if(isLoaded) {
            viewer.showWebview();
        }
    }

    public void onBrowser(String url) {
        eventTracker.click("screen.webview", "click.webview_more_browser");
        // Opens the URL with an ACTION_VIEW intent started from the activity context, so the
        // system picks the app that handles it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    public <T extends Ad> void onReportAd(T ad) {
        eventTracker.click("screen.webview", "click.webview_more_report");
        viewer.showReportDialog(ad.getId());
    }

    /**
     * Passes this presenter as the ReportCallback, so the outcome comes back through
     * onReportSuccess or onReportError and reaches the viewer.
     */
    public <T extends Ad> void onReportAd(T ad, int reasonId) {
        reportInteractor.reportAd(ad.getId(), reasonId, this);
    }

    @Override public void onReportSuccess() {
        viewer.showReportSuccess();
    }

    @Override public void onReportError() {
        viewer.showReportFailure();
    }

    public <T extends Ad> void init(ResultDetailViewer viewer, boolean restored) {
        this.viewer = viewer;

        // Resets the milestone on each init; on the restored path it stays 0, so showWebView
        // returns early for later setLoaded calls, and the web view is shown here and by resume
        // instead.
        time = 0;
        if (!restored) {
            if (checkIntermediate()) {
                this.viewer.showIntermediatePage();
                // Example: the page loads at 800 ms, setLoaded triggers showWebView, which returns
                // because time is 0; at 1500 ms the timer sees isLoaded and shows the web view.
                launchMinTimeChecker();
            } else {
                // With no intermediate page, jumping straight to the maximum milestone lets a
                // later setLoaded(true) show the web view at once.
                time = MAX_TRANSITION_TIME;
                this.viewer.showLoading();
            }
        } else {
            viewer.showWebview();
        }

        // User property on or off for tooltip firebase tests
        String tooltipProp = null;
        if(TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_TOOLTIP_AB),"c")) {
            tooltipProp = "c";
        }
        // Checked after option "c", so "b" wins if both ever match; if neither matches, the
        // property is removed rather than left from an earlier session.
        if(TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_TOOLTIP_AB),"b")) {
            tooltipProp = "b";
        }
        if(TextUtils.isEmpty(tooltipProp)) {
            eventTracker.unsetProperty("property.tooltip_user");
        } else {
            eventTracker.property("property.tooltip_user", tooltipProp);
        }
    }

    private boolean checkIntermediate() {
        // Defaults to true, so the intermediate page is shown until dismissIntermediate has stored
        // false.
        return userPreferences.getBoolean("is_intermediate_active", true);
    }

    public void dismissIntermediate() {
        // apply writes the value asynchronously, so later reads in this process already see false
        // but the disk write may finish afterwards.
        userPreferences.edit().putBoolean("is_intermediate_active", false).apply();
    }

    public void setLoaded(boolean isLoaded) {
        // Acts only on a change, so repeated reports of the same state do not re-show views.
        if(this.isLoaded != isLoaded) {
            this.isLoaded = isLoaded;
            showWebView();
        }
    }

    private void launchMinTimeChecker() {
        // Observable.delay runs the map on an RxJava scheduler thread, not necessarily the thread
        // that calls setLoaded; this is why showWebView is synchronized.
        RxUtils.run(
                Observable.just(true).delay(MIN_TRANSITION_TIME, TimeUnit.MILLISECONDS).map(
                new Func1<Boolean, Void>() {
                    @Override public Void call(Boolean aBoolean) {
                        time = MIN_TRANSITION_TIME;
                        if (!isLoaded) {
                            // Example: the page is not loaded at 1500 ms, so a second timer fires
                            // 3500 ms later, at 5000 ms after init, and moves the milestone to the
                            // maximum.
                            launchMaxTimeChecker();
                        } else {
                            showWebView();
                        }
                        return null;
                    }
                }));
    }

    private void launchMaxTimeChecker() {
        RxUtils.run(
                Observable.just(true).delay(MAX_TRANSITION_TIME - MIN_TRANSITION_TIME,
                        TimeUnit.MILLISECONDS).map(
                new Func1<Boolean, Void>() {
                    @Override public Void call(Boolean aBoolean) {
                        time = MAX_TRANSITION_TIME;
                        showWebView();
                        return null;
                    }
                }));
    }

    /**
     * Central rule: nothing changes before the minimum milestone; after it, a loaded page shows
     * the web view, and an unloaded page shows the loading view only once the maximum milestone is
     * reached.
     */
    private synchronized void showWebView() {

        if (time < MIN_TRANSITION_TIME) {
            return;
        }
        if (isLoaded) {
            viewer.showWebview();
        } else if (time >= MAX_TRANSITION_TIME) {
            viewer.showLoading();
        }
    }

    public void onFavoriteTooltipSave() {
        eventTracker.click("screen.webview",
                "click.webview_tut_fav_tooltip_save");
        // Closing or saving the favorite tooltip moves the tutorial on to the share animation.
        animateShare(false);
    }

    public void onFavoriteTooltipClose() {
        eventTracker.click("screen.webview",
                "click.webview_tut_fav_tooltip_not");
        animateShare(false);
    }

    public void onFavoriteTooltip() {
        eventTracker.view("view.webview_tut_fav_tooltip");
        // Viewing the tooltip is enough to mark the favorite step done, whether or not the user
        // acts on it.
        onBoardStatus.setFavoriteDone();
    }

    public void onShareTooltipAccept() {
        eventTracker.click("screen.webview",
                "click.webview_tut_share_tooltip_share");
        animateShare(false);
    }

    public void onShareTooltipClose() {
        eventTracker.click("screen.webview",
                "click.webview_tut_share_tooltip_not");
        animateShare(false);
    }

    public void onShareTooltip() {
        eventTracker.view("view.webview_tut_share_tooltip");
        onBoardStatus.setShareDone();
    }

    public void onCreateOptionsMenu(boolean isFavoriteOpen, boolean isShareOpen) {
        // Toolbar setup and the tooltip animations happen only for users in test option "c";
        // isNewMenu reports the same check.
        if(TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_TOOLTIP_AB),"c")) {
            viewer.setupToolbar();

            // The favorite animation has priority; the share animation runs only when favorite is
            // done and not open, and share is either not done or open.
            if(isFavoriteOpen || !onBoardStatus.isFavoriteDone()) {
                if(!onBoardStatus.isFavoriteDone()) {
                    eventTracker.view("view.webview_tut_fav_start");
                }
                viewer.animateFavorite();
            } else if(!onBoardStatus.isShareDone() || isShareOpen) {
                animateShare(isShareOpen);
            }
        }
    }

    private void animateShare(boolean isShareOpen) {
        if(!onBoardStatus.isShareDone()) {
            eventTracker.view("view.webview_tut_share_start");
        }
        // The viewer is told whether sharing is already done, and the start event is logged only
        // the first time round.
        viewer.animateShare(onBoardStatus.isShareDone());
    }

    public boolean isNewMenu() {
        return TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_TOOLTIP_AB),"c");
    }

    public void favoriteUpdated() {
        // On the first favorite the tutorial moves on to share; later favorites change nothing
        // here.
        if (!onBoardStatus.isFavoriteDone()) {
            onBoardStatus.setFavoriteDone();
            viewer.animateShare(onBoardStatus.isShareDone());
        }
    }
}
