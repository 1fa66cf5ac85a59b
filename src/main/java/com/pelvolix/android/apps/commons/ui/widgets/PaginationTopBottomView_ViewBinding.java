/*
 * Fills PaginationTopBottomView's seven view fields by id from a source view and clears them on
 * unbind. The single-argument constructor uses the target as the source. init and update read
 * these fields, so binding must finish before either is called.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class PaginationTopBottomView_ViewBinding implements Unbinder {
  private PaginationTopBottomView target;

  @UiThread
  public PaginationTopBottomView_ViewBinding(PaginationTopBottomView target) {
    this(target, target);
  }

  @UiThread
  public PaginationTopBottomView_ViewBinding(PaginationTopBottomView target, View source) {
    this.target = target;

    target.paginationContainer = Utils.findRequiredViewAsType(source, R.id.pagination_container, "field 'paginationContainer'", LinearLayout.class);
    // The previous and next controls are looked up without a type check, matching their View-typed
    // fields. The other five are cast to their declared types.
    target.previousButton = Utils.findRequiredView(source, R.id.previous_button, "field 'previousButton'");
    target.nextButton = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton'");
    target.currentButton = Utils.findRequiredViewAsType(source, R.id.current_button, "field 'currentButton'", Button.class);
    target.loadAllButton = Utils.findRequiredViewAsType(source, R.id.load_all_button, "field 'loadAllButton'", Button.class);
    target.loadAllLayout = Utils.findRequiredViewAsType(source, R.id.load_all_layout, "field 'loadAllLayout'", LinearLayout.class);
    target.separatorLayout = Utils.findRequiredViewAsType(source, R.id.separator_layout, "field 'separatorLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginationTopBottomView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the target no longer refers to the inflated views.
    target.paginationContainer = null;
    target.previousButton = null;
    target.nextButton = null;
    target.currentButton = null;
    target.loadAllButton = null;
    target.loadAllLayout = null;
    target.separatorLayout = null;
  }
}
