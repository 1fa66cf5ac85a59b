/*
 * Binds a SearchFormWithToolbarFragment's toolbar and search form card container from the given
 * view by id, and unbind nulls both again.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class SearchFormWithToolbarFragment_ViewBinding implements Unbinder {
  private SearchFormWithToolbarFragment target;

  @UiThread
  public SearchFormWithToolbarFragment_ViewBinding(SearchFormWithToolbarFragment target, View source) {
    this.target = target;

    // The toolbar must be an appcompat Toolbar and the container a FrameLayout, or binding throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.search_form_card_container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of nulling
    // the fields twice.
    SearchFormWithToolbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
  }
}
