package com.pelvolix.android.apps.commons.google;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Service to implement Google App Indexing with Pelvolix Vertical Apps.
 */
public class GoogleAppIndexingService {

    private final GoogleApiClient googleApiClient;
    private final PelvolixApp pelvolixApp;
    private final Preferences preferences;

    /**
     * Holds the last URI passed to view(). onStop ends only this one, so a second index call
     * replaces the first without ending it.
     */
    private Uri appUri;

    @Inject
    public GoogleAppIndexingService(GoogleApiClient googleApiClient,
                                    Preferences preferences,
                                    PelvolixApp pelvolixApp) {
        this.googleApiClient = googleApiClient;
        this.preferences = preferences;
        this.pelvolixApp = pelvolixApp;
    }

    public void onStart() {
        googleApiClient.connect();
    }

    /**
     * A null activity skips viewEnd but still disconnects, so the client is always disconnected
     * when this returns.
     */
    public void onStop(Activity activity) {
        if (activity == null) {
            googleApiClient.disconnect();
            return;
        }
        if (appUri != null) {
            // viewEnd is sent only for a URI that was previously viewed.
            AppIndex.AppIndexApi.viewEnd(googleApiClient, activity, appUri);
        }
        googleApiClient.disconnect();
    }

    /**
     * Indexing with the given uri.
     *
     * @param activity the activity to start indexing.
     * @param what     the search query.
     * @param webUrl   the web url for this indexing action.
     * @param title    the title of the indexed content.
     */
    public void indexUri(Activity activity,
                         String what,
                         String webUrl, String title) {
        StringBuilder appUriBuilder = new StringBuilder();
        appUriBuilder.append("android-app://")
                .append(activity.getApplicationContext().getPackageName())
                .append("/pelvolix-")
                .append(pelvolixApp.name)
                .append("/search?what=")
                .append(Uri.encode(what))
                .append("&country=")
                .append(preferences.getString("country_code"));
        if (pelvolixApp.type == PelvolixApp.AppType.HOMES
                || pelvolixApp.type == PelvolixApp.AppType.HOMESRENT
                || pelvolixApp.type == PelvolixApp.AppType.HOMESSALE) {
            int type = preferences.getInt("homes_type");
            // A stored value of -1 is never added as a type parameter.
            if (type != -1) {
                appUriBuilder.append("&type=").append(type);
            }
        }
        Uri appUri = Uri.parse(appUriBuilder.toString());
        Uri webUri = Uri.parse(webUrl);
        index(activity, appUri, webUri, title);
    }

    /**
     * The same as {@link #indexUri(Activity, String, String, String)} but including the search location.
     *
     * @param activity the activity to start indexing.
     * @param what     the search query.
     * @param where    the search location.
     * @param suggester  Suggester used to fill the autocomplete field.
     * @param webUrl   the web url for this indexing action.
     * @param title    the title of the indexed content.
     */
    public void indexUri(Activity activity,
                         String what,
                         String where,
                         Suggestion.Type suggester,
                         String webUrl, String title) {
        StringBuilder appUriBuilder = new StringBuilder();
        appUriBuilder.append("android-app://")
                .append(activity.getApplicationContext().getPackageName())
                .append("/pelvolix-")
                .append(pelvolixApp.name)
                .append("/search?what=")
                .append(Uri.encode(what))
                .append("&where=")
                .append(Uri.encode(where))
                .append("&suggester=")
                .append(String.valueOf(suggester.ordinal()))
                .append("&country=")
                .append(preferences.getString("country_code"));
        Uri appUri = Uri.parse(appUriBuilder.toString());
        Uri webUri = Uri.parse(webUrl);
        index(activity, appUri, webUri, title);
    }

    private void index(final Activity activity,
                       final Uri appUri,
                       final Uri webUri,
                       final String title) {
        // Stored before view() so that onStop can end this view.
        this.appUri = appUri;
        AppIndex.AppIndexApi.view(googleApiClient, activity, appUri, title, webUri, new ArrayList());
    }
}
