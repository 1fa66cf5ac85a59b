/*
 * Keeps a loading indicator up across a page load and any redirects within it, and routes link
 * taps: tel links open the dialer and http or https links load in the same WebView. The two flags
 * are shared between the callbacks: hasLoadingFinished is false from a page start until a finish
 * that is not a redirect, and isRedirect marks a URL override seen while a load was still running.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    private Activity activity;
    private LoadingView loadingView;
    private boolean hasLoadingFinished = true;
    private boolean isRedirect = false;

    public BaseWebViewClient(Activity activity, LoadingView loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // An override that arrives during a load counts as a redirect, so the next onPageFinished
        // leaves the indicator shown.
        if (!hasLoadingFinished) {
            isRedirect = true;
        }

        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            activity.startActivity(intent);
        } else if (url.startsWith("http:") ||
                url.startsWith("https:")) {
            hasLoadingFinished = false;
            view.loadUrl(url);
            view.clearFormData();
        }
        // Returning true means the WebView never handles a URL itself, so schemes other than tel,
        // http and https are ignored.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        hasLoadingFinished = false;
        if (!loadingView.isShown()) { loadingView.show(); }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!isRedirect) {
            hasLoadingFinished = true;
        }
        // Example: start A, redirect to B, finish A, finish B; the first finish only clears
        // isRedirect, and the second finish hides the indicator.
        if (hasLoadingFinished && !isRedirect) {
            loadingView.hide();
        } else {
            isRedirect = false;
        }
    }
}
