/*
 * Binds an HtmlFragmentDialog's webView to the WebView with id webview in the given view; unbind
 * nulls it, and a second unbind throws because the target is cleared first.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class HtmlFragmentDialog_ViewBinding implements Unbinder {
  private HtmlFragmentDialog target;

  @UiThread
  public HtmlFragmentDialog_ViewBinding(HtmlFragmentDialog target, View source) {
    this.target = target;

    // A missing view, or one that is not a WebView, throws during binding.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
