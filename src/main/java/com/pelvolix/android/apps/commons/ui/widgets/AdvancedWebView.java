/*
 * Configures a WebView with JavaScript on, a client that routes links and reports page results to
 * an optional WebViewer, and a chrome client that opens the system file picker from the hosting
 * Activity. The page's file request waits in fileCallback until the Activity passes its result on
 * through onActivityResult.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvolix.android.apps.commons.ui.viewers.WebViewer;

/**
 * A web view that keeps web links inside it, hands tel: links to the dialer, lets a page pick a
 * file, and tells its viewer when a page is loaded or failed.
 */
public class AdvancedWebView extends WebView {

    /**
     * Code the chooser is started with; onActivityResult ignores results carrying any other code,
     * so the host must pass it on unchanged.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    private WebViewer viewer;
    /**
     * Callback of the page's pending file request, or null when none is waiting.
     */
    private ValueCallback<Uri[]> fileCallback;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // tel: links open the dialer with the number instead of loading in the page, and
                // returning true keeps the WebView from loading them.
                if ("tel".equals(uri.getScheme())) {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, uri));
                    return true;
                }
                // Returning false lets http and https pages load here; any other scheme, e.g.
                // mailto:, returns true and so is neither loaded nor opened.
                return !"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (viewer != null) {
                    viewer.pageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures reach the viewer, so a failed image or script in a page
                // that otherwise loaded is not reported as an error.
                if (viewer != null && request.isForMainFrame()) {
                    viewer.onError(new Exception(String.valueOf(error.getDescription())));
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                // Without an Activity there is nothing to start the picker for a result; false
                // tells the WebView the chooser was not shown.
                if (!(getContext() instanceof Activity)) {
                    return false;
                }
                // A new request while one is pending answers the old callback with null first, so
                // no earlier request is left without a value.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = callback;
                ((Activity) getContext()).startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_PICKER);
                return true;
            }
        });
    }

    public void setViewer(WebViewer viewer) {
        this.viewer = viewer;
    }

    /**
     * Hands the file picked for a page to it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseResult turns a cancelled or empty result into null, which the page reads as no file
        // chosen; clearing the field lets the next chooser start afresh.
        if (requestCode == REQUEST_CODE_FILE_PICKER && fileCallback != null) {
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            fileCallback = null;
        }
    }
}
