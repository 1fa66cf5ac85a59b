/*
 * Binds five views of the given source view into a ResultDetailFragment's fields by id, and unbind
 * nulls all five. Four of them are required and throw if missing or of the wrong type; the fake
 * bottom navigation bar is optional. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.AdvancedWebView;
import com.pelvolix.android.apps.commons.ui.widgets.IntermediatePageView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.ToolTipView;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.FakeNotificationBottomNavigationTabbar;
import com.pelvolix.android.apps.commons.R;

public class ResultDetailFragment_ViewBinding implements Unbinder {
  private ResultDetailFragment target;

  @UiThread
  public ResultDetailFragment_ViewBinding(ResultDetailFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is absent or the view has another
    // class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.ads_webview, "field 'webView'", AdvancedWebView.class);
    target.intermediatePageView = Utils.findRequiredViewAsType(source, R.id.intermediate_view, "field 'intermediatePageView'", IntermediatePageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // findOptionalViewAsType leaves the field null when the layout has no
    // fake_bottom_navigation_bar, so the fragment must allow for null there.
    target.fakeBottomNavigationTabbar = Utils.findOptionalViewAsType(source, R.id.fake_bottom_navigation_bar, "field 'fakeBottomNavigationTabbar'", FakeNotificationBottomNavigationTabbar.class);
    target.tooltipView = Utils.findRequiredViewAsType(source, R.id.tooltip_view, "field 'tooltipView'", ToolTipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.intermediatePageView = null;
    target.loadingView = null;
    target.fakeBottomNavigationTabbar = null;
    target.tooltipView = null;
  }
}
