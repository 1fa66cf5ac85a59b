/*
 * Decides when to show the app rating screen by counting favorites and clickouts in
 * SharedPreferences from the EventTracker callbacks it receives. Each increment first checks the
 * can-be-shown-again flag, stores the new count, and launches AppRateActivity once that count
 * reaches its threshold. Launching resets every counter to zero. A click.rate_app or
 * click.rate_no_more event clears the flag, which stops all further counting. The first launch
 * time is also recorded once, on the onboarding location view.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;

public class AppRateTracker implements EventTracker {
    /**
     * These thresholds are compared with >= against counts kept since the last reset.
     */
    private static final int MIN_APPS_OPEN = 5;
    private static final int MIN_FAVORITES = 2;
    private static final int MIN_CLICKOUTS = 5;
    /**
     * This defaults to true when absent, so counting runs until a rate click stores false.
     */
    private static final String KEY_CAN_BE_SHOWN_AGAIN = "can_be_shown_again";
    private static final String KEY_DATE_FIRST_LAUNCH = "date_first_launch";
    private static final String KEY_OPEN = "total_launch";
    private static final String KEY_FAVORITES = "key.favorites_adds";
    private static final String KEY_CLICKOUTS = "key.clickouts_count";

    private final Context context;
    private final SharedPreferences preferences;

    public AppRateTracker(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public void view(String option) {
        view(option, null);
    }

    @Override
    public void view(String strEnum, String customData) {
        // Only the onboarding location view records the first launch time. strEnum must not be
        // null, since equals is called on it.
        if (strEnum.equals("view.onboarding_location")) {
            addFirstLaunchIfNeeded();
        }
    }

    @Override
    public void open(String fromScreen, String toScreen) {
        open(fromScreen, toScreen, "");
    }

    @Override
    public void open(String fromScreen, String strEnum, String customData) {
    }

    @Override
    public void check(String fromScreen, String strEnum, boolean checked) {
        // Only a check to true counts; unchecking does not lower the count.
        if (strEnum.equals("check.favorite") && checked) {
            addFavoriteTrack();
            return;
        }
    }

    @Override
    public void longClick(String fromScreen, String strEnum) {
        if( strEnum.equals("longclick.favorite_check") ) {
            addFavoriteTrack();
            return;
        }
    }

    @Override
    public void clickout(String fromScreen, String strEnum) {
        clickout(fromScreen, strEnum, "");
    }

    @Override
    public void clickout(String fromScreen, String option, String customData) {
        // Every clickout counts, whatever its option.
        addClickoutTrack();
    }

    @Override
    public void update(String fromScreen, String strEnum) {
        update(fromScreen, strEnum, "");
    }

    @Override
    public void update(String fromScreen, String strEnum, String customData) {
    }

    @Override
    public void click(String fromScreen, String strEnum) {
        click(fromScreen, strEnum, "");
    }

    @Override
    public void click(String fromScreen, String strEnum, String customData) {
        if( strEnum.equals("click.rate_no_more") || strEnum.equals("click.rate_app") ) {
            // commit writes synchronously, so the flag is stored before this method returns.
            preferences.edit()
                    .putBoolean(KEY_CAN_BE_SHOWN_AGAIN, false)
                    .commit();

            return;
        }
    }

    @Override
    public void lifecycle(String strEnum) {

    }

    @Override
    public void timingStart(String category, String option) {

    }

    @Override
    public void timingEnd(String category) {

    }

    @Override
    public void timing(String category, String option, long interval) {

    }

    @Override
    public void property(String strEnum, String value) {

    }

    @Override
    public void unsetProperty(String strEnum) {

    }

    private void addAppOpenTrack() {
        if (canBeShowAgain()) {
            long totalOpens = getAppsOpen() + 1;
            preferences.edit().putLong(KEY_OPEN, totalOpens).commit();
            tryToShowFromOpens(totalOpens);
        }
    }

    private void addFavoriteTrack() {
        if (canBeShowAgain()) {
            // Example: a stored count of 1 becomes 2, reaches MIN_FAVORITES and opens the dialog,
            // which then resets the count to 0.
            long totalFavorites = getFavorites() + 1;
            preferences.edit().putLong(KEY_FAVORITES, totalFavorites).commit();
            tryToShowFromFavorites(totalFavorites);
        }
    }

    private void addClickoutTrack() {
        if (canBeShowAgain()) {
            long totalClickouts = getClickouts() + 1;
            preferences.edit().putLong(KEY_CLICKOUTS, totalClickouts).commit();
            tryToShowFromClickouts(totalClickouts);
        }
    }

    private void addFirstLaunchIfNeeded() {
        // Zero means no date is stored yet, so the first launch time is written once and never
        // replaced.
        Long dateFirstLaunch = preferences.getLong(KEY_DATE_FIRST_LAUNCH, 0);
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            preferences.edit().putLong(KEY_DATE_FIRST_LAUNCH, dateFirstLaunch).commit();
        }
    }

    private void tryToShowFromOpens(long totalOpens) {
        if (totalOpens >= MIN_APPS_OPEN) {
            showRateDialog("app_opens");
        }
    }

    private void tryToShowFromFavorites(long totalFavorites) {
        if (totalFavorites >= MIN_FAVORITES) {
            showRateDialog("add_favorites");
        }
    }

    private void tryToShowFromClickouts(long totalClickouts) {
        if (totalClickouts >= MIN_CLICKOUTS) {
            showRateDialog("clickout");
        }
    }

    private long getAppsOpen() {
        return preferences.getLong(KEY_OPEN, 0);
    }

    private long getFavorites() {
        return preferences.getLong(KEY_FAVORITES, 0);
    }

    private long getClickouts() {
        return preferences.getLong(KEY_CLICKOUTS, 0);
    }

    private boolean canBeShowAgain() {
        return preferences.getBoolean(KEY_CAN_BE_SHOWN_AGAIN, true);
    }

    private void showRateDialog(String fromMetadata) {
        // All three counters reset, not only the one that triggered. For example, 4 stored
        // clickouts restart at 0 after a favorite triggers the dialog.
        preferences.edit()
                .putLong(KEY_OPEN, 0)
                .putLong(KEY_FAVORITES, 0)
                .putLong(KEY_CLICKOUTS, 0)
                .commit();
        Intent intent = AppRateActivity.getIntent(context, fromMetadata);
        // NEW_TASK lets the activity start from a Context that may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
