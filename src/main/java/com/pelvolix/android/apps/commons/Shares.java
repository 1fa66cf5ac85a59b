/*
 * Starts Android share and browse activities from the injected context. byIntent and byMail build
 * ACTION_SEND text intents and hand them to share, which wraps them in a chooser. mailFavorites
 * and shareAd compose HTML bodies and send them through byMail, which turns the HTML into styled
 * text. Every path checks Device.hasInternetConnection first and does nothing, without notice,
 * when it returns false.
 */
package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import java.util.List;

import javax.inject.Inject;

public class Shares {

    private final Context activityContext;
    private final Device device;

    @Inject
    public Shares(@ForActivityContext Context activityContext, Device device) {
        this.activityContext = activityContext;
        this.device = device;
    }

    public void byIntent(String title, String url, String chooserTitle) {
        // For example, title "Flat" and url "u" give the text "Flat: u".
        String body = title + ": " + url;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);

        share(shareIntent, chooserTitle);
    }

    public void byMail(String title, String body, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Html.fromHtml turns the markup into styled text, so mail apps can show headings and
        // links. The subject stays plain.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));

        share(intent, chooserTitle);
    }

    public void viewOnWeb(String url) {
        if (device.hasInternetConnection()) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("http://http://", "http://")));
            activityContext.startActivity(myIntent);
        }
    }

    private void share(Intent shareIntent, String chooserTitle) {
        if (device.hasInternetConnection()) {
            Intent sharedIntent = Intent.createChooser(shareIntent, chooserTitle);
            activityContext.startActivity(sharedIntent);
        }
    }

    public void mailFavorites(List<Ad> favoriteAds) {
        String content = "<b><H1>" + activityContext.getResources().getString(R.string.favorites_mail_title) + "</H1></b><br>";
        content += activityContext.getResources().getString(R.string.favorites_mail_subtitle)+ "<br><br>";
        int adsCount = favoriteAds.size();
        content += "<ul>";

        for (int i = 0; i < adsCount; i++) {
            // Uses the ad's favorites share URL when there is one and its plain URL otherwise. The
            // link text repeats the same URL.
            String url = favoriteAds.get(i).getShareUrls().getFavorites() != null ? favoriteAds.get(i).getShareUrls().getFavorites() : favoriteAds.get(i).getUrl();
            content += "<b><li>" + favoriteAds.get(i).getTitle() + "</li></b><br>";
            content += "<b><a href=\"" + url + "\">" + url + "</a></b><br><br>";
        }
        content += "</ul>";

        byMail(activityContext.getString(R.string.favorites_mail_subject), content, activityContext.getString(R.string.info_share));
    }

    public void shareAd(Ad ad) {
        String shareAdSubject = activityContext.getString(R.string.share_ad_subject);

        String shareAdMessage = "<b><H1>" + activityContext.getResources().getString(R.string.share_ad_message) +"</H1></b><br>";
        shareAdMessage += "<a href=\"" + ad.getUrl() + "\">" + ad.getUrl() + "</a>\n";
        shareAdMessage += "<br><p>\n";
        // The description goes in unchanged, so any markup it contains becomes part of the mail
        // body.
        shareAdMessage += ad.getDescription() + "\n";
        shareAdMessage += " <div style='clear:both;'></div></p>\n";

        String chooserTitle = activityContext.getString(R.string.info_share);

        byMail(shareAdSubject, shareAdMessage, chooserTitle);
    }

}
