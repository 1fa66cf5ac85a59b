/*
 * Fills PaginationView's seven @BindView fields by id from a source view and clears them again on
 * unbind. The layout must contain all seven ids with the expected view types, or the constructor
 * throws.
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

public class PaginationView_ViewBinding implements Unbinder {
  private PaginationView target;

  @UiThread
  public PaginationView_ViewBinding(PaginationView target) {
    // The view itself is the source, since it is the inflate root that holds the child views.
    this(target, target);
  }

  @UiThread
  public PaginationView_ViewBinding(PaginationView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class; the quoted name only
    // labels that error.
    target.paginationContainer = Utils.findRequiredViewAsType(source, R.id.pagination_container, "field 'paginationContainer'", LinearLayout.class);
    target.previousButton = Utils.findRequiredViewAsType(source, R.id.previous_button, "field 'previousButton'", Button.class);
    target.currentButton = Utils.findRequiredViewAsType(source, R.id.current_button, "field 'currentButton'", Button.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.loadAllButton = Utils.findRequiredViewAsType(source, R.id.load_all_button, "field 'loadAllButton'", Button.class);
    target.loadAllLayout = Utils.findRequiredViewAsType(source, R.id.load_all_layout, "field 'loadAllLayout'", LinearLayout.class);
    target.separatorLayout = Utils.findRequiredViewAsType(source, R.id.separator_layout, "field 'separatorLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginationView target = this.target;
    // target is nulled first, so a second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paginationContainer = null;
    target.previousButton = null;
    target.currentButton = null;
    target.nextButton = null;
    target.loadAllButton = null;
    target.loadAllLayout = null;
    target.separatorLayout = null;
  }
}
