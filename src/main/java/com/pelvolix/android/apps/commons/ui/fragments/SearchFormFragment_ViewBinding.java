/*
 * Butter Knife view binding for SearchFormFragment. The constructor looks up the shadow layer,
 * scroll view and card container in the given view and assigns them to the fragment's fields, and
 * unbind clears them again.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.GestureScrollView;

public class SearchFormFragment_ViewBinding implements Unbinder {
  private SearchFormFragment target;

  @UiThread
  public SearchFormFragment_ViewBinding(SearchFormFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated view, so both style layouts need
    // all three views.
    target.shadowLayer = Utils.findRequiredView(source, R.id.shadow_layer, "field 'shadowLayer'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", GestureScrollView.class);
    target.searchFormCardContainer = Utils.findRequiredViewAsType(source, R.id.search_form_card_container, "field 'searchFormCardContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFormFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadowLayer = null;
    target.scrollView = null;
    target.searchFormCardContainer = null;
  }
}
