// Stand-in for Google App Indexing (AppIndex).
package com.google.android.gms.appindexing;

public final class AppIndex {

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }
}
