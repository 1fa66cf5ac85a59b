/*
 * Binds HomescreenWithToolbarFragment's views: the constructor assigns the recycler view and the
 * cities text, and installs debouncing click listeners on the search layout and the right icon
 * that call onSearchClick and onLocationClick. Those two views are kept so unbind can remove their
 * listeners after clearing the fragment's fields. A second unbind throws.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class HomescreenWithToolbarFragment_ViewBinding implements Unbinder {
  private HomescreenWithToolbarFragment target;

  /**
   * These are kept only so unbind can detach their click listeners.
   */
  private View searchLayoutView;

  private View iconRightView;

  @UiThread
  public HomescreenWithToolbarFragment_ViewBinding(final HomescreenWithToolbarFragment target,
      View source) {
    this.target = target;

    View view;
    target.homescreenRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'homescreenRecyclerView'", RecyclerView.class);
    target.citiesTextViews = Utils.findRequiredViewAsType(source, R.id.text_cities, "field 'citiesTextViews'", TextView.class);
    // findRequiredView throws if the layout lacks this id. The quoted method name appears only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onSearchClick'");
    searchLayoutView = view;
    // The debouncing listener suppresses rapid repeat taps, so one tap posts one search event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_right, "method 'onLocationClick'");
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomescreenWithToolbarFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homescreenRecyclerView = null;
    target.citiesTextViews = null;

    // Removing the listeners drops their references to the fragment, so the held views no longer
    // call into it.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
  }
}
