// Stand-in for Google App Indexing (AppIndexApi): keeps the app URIs being viewed; nothing is sent.
package com.google.android.gms.appindexing;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public final class AppIndexApi {

    private final List<Uri> viewed = new ArrayList<>();

    AppIndexApi() {
    }

    /**
     * Returns nothing here, whereas the library's view and viewEnd return a PendingResult of
     * Status.
     */
    public synchronized void view(GoogleApiClient client, Activity activity, Uri appUri, String title,
                                  Uri webUri, List<?> outLinks) {
        viewed.add(appUri);
        Log.d("AppIndex", "view " + appUri + " " + title + " " + webUri);
    }

    public synchronized void viewEnd(GoogleApiClient client, Activity activity, Uri appUri) {
        viewed.remove(appUri);
        Log.d("AppIndex", "viewEnd " + appUri);
    }

    public synchronized List<Uri> getViewed() {
        return new ArrayList<>(viewed);
    }
}
