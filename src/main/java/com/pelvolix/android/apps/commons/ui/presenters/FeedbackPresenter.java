/*
 * Builds an HTML feedback email and hands it to the system share chooser. The body holds the
 * user's text, then the app version code and name, device model, Android release, stored country
 * code and the device's Android ID. The four injected fields must be set before sendFeedback runs.
 * resume also records a screen view with the event tracker.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

public class FeedbackPresenter extends EmptyPresenter {

    private static final String FEEDBACK_EMAIL = "android+feedback@app.example";

    @ForActivityContext
    @Inject
    Context context;

    @Inject
    EventTracker eventTracker;

    @Inject
    PackageInfo packageInfo;

    @Inject
    Preferences preferences;

    public void sendFeedback(String feedback, String tellMore) {
        StringBuilder sb = new StringBuilder();
        // The feedback is always added, even when it is empty. The optional extra text is added
        // only when StringHelper reports it as non-empty.
        sb.append(toHtml(feedback)).append("<br><br>");
        if (!StringHelper.isNullOrEmpty(tellMore)) {
            sb.append(toHtml(tellMore)).append("<br><br>");
        }
        sb.append("<br><b>App Version Code:</b> ").append(String.valueOf(packageInfo.versionCode));
        sb.append("<br><b>App Build version:</b> ").append(packageInfo.versionName);
        sb.append("<br><b>Device Info:</b> ").append(Build.MODEL);
        sb.append("<br><b>Android Version:</b> ").append(Build.VERSION.RELEASE);
        sb.append("<br><b>Country:</b> ").append(preferences.getString("country_code"));
        // The ANDROID_ID is read fresh on each send, so a reset of that id shows up in the next
        // message.
        String deviceId =
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        sb.append("<br><b>Device:</b> ").append(deviceId);
        context.startActivity(createSendIntent(sb.toString()));
    }

    /**
     * Encoding comes before the newline replacement, so user-typed markup stays literal while line
     * breaks still render. For example, "a<b\nc" becomes "a&lt;b<br>c". A null argument becomes
     * the text "null" through String.valueOf.
     */
    private static String toHtml(String text) {
        return TextUtils.htmlEncode(String.valueOf(text)).replace("\n", "<br>");
    }

    private Intent createSendIntent(String html) {
        String[] emailAddressList = { FEEDBACK_EMAIL };
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name) + " - " + context.getString(
                        R.string.preferences_section_feedback));
        // Html.fromHtml turns the markup into styled text, so the mail app receives formatting
        // instead of raw tags.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html));
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddressList);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity launch the chooser even when the injected
        // context is not an Activity.
        return Intent.createChooser(intent, context.getString(R.string.favorites_mail_chooser_title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void resume() {
        super.resume();
        eventTracker.view("view.feedback");
    }
}
