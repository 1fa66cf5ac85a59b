// Stand-in for Google+ (PlusShare): reads the deep link id that a shared link carries in its
// "deep_link_id" parameter.
package com.google.android.gms.plus;

import android.content.Intent;
import android.net.Uri;

public final class PlusShare {

    private PlusShare() {
    }

    public static String getDeepLinkId(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        return data == null ? null : data.getQueryParameter("deep_link_id");
    }
}
