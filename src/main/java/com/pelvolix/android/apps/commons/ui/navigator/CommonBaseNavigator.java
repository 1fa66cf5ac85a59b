/*
 * Turns user actions into screen changes by building Intents and starting them from the held
 * Context, with subclasses naming the target activities through abstract getters. Ad details
 * follow one route: goToDetail opens the ad page when the ad has one, otherwise goToWebView, which
 * shows the in-app detail when online and falls back to the ad page when offline. Every ad-page
 * visit records a clickout first. Sharing is handed to Shares, and the dialer and store links end
 * in a toast when no installed app can handle their Intent.
 */
package com.pelvolix.android.apps.commons.ui.navigator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.ui.activities.DetailActivity;
import com.pelvolix.android.apps.commons.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;

public abstract class CommonBaseNavigator<A extends Ad, Q extends Query, R extends AdsResponse<A, Q>> {

    /**
     * Request codes for startActivityForResult; the starting activity gets them back in
     * onActivityResult to tell filter and settings results apart.
     */
    public static final int REQUEST_CODE_FILTERS = 10;
    public static final int REQUEST_CODE_SETTINGS = 20;
    public static final int REQUEST_CODE_VOICE_RECOGNITION = 30;
    protected final Shares shares;
    protected final SharedPreferences userPreferences;
    protected final PelvolixAdManager pelvolixAdManager;
    protected final CountryConfigs countryConfigs;
    protected final Preferences preferences;
    private final ConnectivityManager connectivityManager;
    /**
     * Not final and used to start every Intent; the methods that start for a result cast it to
     * AppCompatActivity, so there it must be an activity.
     */
    protected Context context;

    public CommonBaseNavigator(Context context, Shares shares, Preferences preferences, CountryConfigs countryConfigs, SharedPreferences userPreferences, PelvolixAdManager pelvolixAdManager, ConnectivityManager connectivityManager) {
        this.context = context;
        this.shares = shares;
        this.preferences = preferences;
        this.countryConfigs = countryConfigs;
        this.pelvolixAdManager = pelvolixAdManager;
        this.userPreferences = userPreferences;
        this.connectivityManager = connectivityManager;

    }

    protected AppCompatActivity getActivity() {
        return (AppCompatActivity) context;
    }

    /**
     * The text is a hard-coded literal rather than a string resource, so it is not translated.
     */
    private void showActivityNotFoundException() {
        Toast.makeText(context, "No application installed on this device can handle this intent",Toast.LENGTH_SHORT).show();
    }

    public void shareMail(String subject, String body, String chooserTitle) {
        shares.byMail(subject, body, chooserTitle);
    }

    public void shareText(String title, String text, String chooserTitle) {
        shares.byIntent(title, text, chooserTitle);
    }

    /**
     * Call Ad telephone number
     *
     */
    public void goToDialer(A ad) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ad.getPhone()));
            context.startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            showActivityNotFoundException();
        }
    }

    public void goToHome() {
        Intent intent = new Intent(context, getHomeActivity());
        // SINGLE_TOP reuses the home activity when it is already on top, delivering the Intent to
        // its onNewIntent instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public abstract Intent getHomeStartIntent(Context context);

    public abstract Intent getHomeIntent(Context context);

    public abstract Intent getSplash(Context context);

    /**
     * View ad in WebView
     *
     */
    public void goToWebView(A ad) {
        if (isConnected()) {
            Intent intent = new Intent(context, getResultDetailActivity());
            intent.putExtra("ad", ad);
            context.startActivity(intent);
        } else {
            goToAdPage(ad);
        }
    }

    public void goToPhotoGallery(A ad) {
        Intent intent = new Intent(context, PhotoSlideActivity.class);
        intent.putExtra("ad", ad);
        context.startActivity(intent);
    }

    public void goToGooglePlay() {
        Uri marketUri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showActivityNotFoundException();
        }
    }

    public void goToGooglePlayMoreApps() {
        // Opens a store search for the publisher named in the query, with the same no-store
        // fallback as goToGooglePlay.
        Uri moreAppsUri = Uri.parse("market://search?q=pub:Pelvolix");
        Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, moreAppsUri);
        try {
            context.startActivity(moreAppsIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showActivityNotFoundException();
        }
    }

    public void goToFeedback() {
        Intent intent = FeedbackActivity.getIntent(context);
        context.startActivity(intent);
    }

    public void goToDetail(A ad) {
        if (ad.hasAdPage()) {
            goToAdPage(ad);
        } else {
            goToWebView(ad);
        }
    }

    private void goToAdPage(A ad) {
        // The clickout is tracked before the screen starts, so it is recorded even if starting the
        // activity then throws.
        pelvolixAdManager.trackPelvolixClickout(ad);

        Intent intent = new Intent(context, getDetailActivity());
        intent.putExtras(DetailActivity.getBundle(ad));
        context.startActivity(intent);
    }

    public void goToSerp(Q query, boolean fireSearchesPre) {
        // When fireSearchesPre is set, the searches screen starts first with auto-launch, and the
        // results screen is then started on top of it.
        if (fireSearchesPre) {
            goToSearches(true);
        }
        // Marks the welcome tip as shown as soon as any search runs; apply writes to disk
        // asynchronously but updates the in-memory preferences at once.
        userPreferences.edit().putBoolean("key_welcome_message_shown", true).apply();
        Bundle extras = new Bundle();
        // The query goes in as a Serializable under "query", while goToTabbar sends it as a
        // Parcelable under "extra.query".
        extras.putSerializable("query", query);

        Intent intent = new Intent(context, getResultsActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public void goToAllSearches() {
        goToSearches(false);
    }

    protected void goToSearches(boolean autoLaunch) {
        Intent intent = new Intent(context, getSearchesActivity());
        // The extra is added only when true, so a plain launch carries no auto-launch key at all.
        if (autoLaunch) {
            intent.putExtra("extra.auto_launch", autoLaunch);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void goToFilters(R adsResponse) {
        Intent intent = new Intent(context, getFiltersActivity());
        Bundle b = new Bundle();
        b.putParcelable("ads_response", adsResponse);
        // startActivityForResult needs an activity, hence the cast below; the result returns to
        // that activity's onActivityResult with REQUEST_CODE_FILTERS, 10.
        intent.putExtras(b);
        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_FILTERS);
    }

    public void goToFavorites() {
        Intent intent = new Intent(context, getFavoritesActivity());
        context.startActivity(intent);
    }

    /**
     * View favorite Ad
     *
     */
    public void goToFavoriteDetail(A ad) {
        // Favourites always open the ad page, skipping the hasAdPage and connectivity checks of
        // goToDetail.
        goToAdPage(ad);
    }

    public void goToSettings() {
        Intent intent = new Intent(context, getSettingsActivity());
        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }

    public void goToTabbar(Q query) {
        Intent intent = new Intent(context, getTabBarActivity());
        // The cast to Parcelable throws ClassCastException at runtime if the concrete Q does not
        // implement it.
        intent.putExtra("extra.query", (Parcelable) query);
        context.startActivity(intent);
    }

    public void openPush(Q query) {
        goToTabbar(query);
    }

    public void openDeeplink(Q query) {
        goToTabbar(query);
    }

    private boolean isConnected() {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here, as does a network not yet connected.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Screen classes supplied by subclasses; all navigation except the photo gallery, feedback,
     * dialer, store and sharing takes its target from these.
     */
    protected abstract Class<?> getHomeActivity();

    protected abstract Class<?> getResultsActivity();

    protected abstract Class<?> getSearchesActivity();

    protected abstract Class<?> getResultDetailActivity();

    protected abstract Class<?> getDetailActivity();

    protected abstract Class<?> getFiltersActivity();

    protected abstract Class<?> getFavoritesActivity();

    protected abstract Class<?> getSettingsActivity();

    protected abstract Class<?> getTabBarActivity();
}
