/*
 * Binds a ToolTipView's fields to the views in its inflated layout and routes clicks on
 * tooltip_positive and tooltip_negative to onPositive and onNegative. unbind clears the fields and
 * the click listeners, and may run only once.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class ToolTipView_ViewBinding implements Unbinder {
  private ToolTipView target;

  /**
   * Holds the tooltip_positive view so that unbind can remove its click listener.
   */
  private View view2131624346;

  private View view2131624348;

  @UiThread
  public ToolTipView_ViewBinding(ToolTipView target) {
    // With one argument the tooltip itself is the search root, matching ButterKnife.bind(this)
    // after the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ToolTipView_ViewBinding(final ToolTipView target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a description of the field and method it serves, which Utils uses in its
    // error when the view is absent or of the wrong type.
    target.root = Utils.findRequiredView(source, R.id.tooltipView, "field 'root'");
    target.description = Utils.findRequiredViewAsType(source, R.id.tooltip_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tooltip_positive, "field 'positive' and method 'onPositive'");
    target.positive = Utils.castView(view, R.id.tooltip_positive, "field 'positive'", TextView.class);
    view2131624346 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls onPositive once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tooltip_negative, "field 'negative' and method 'onNegative'");
    target.negative = Utils.castView(view, R.id.tooltip_negative, "field 'negative'", TextView.class);
    view2131624348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegative();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolTipView target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.description = null;
    target.positive = null;
    target.negative = null;

    // Detaching the listeners stops a later click from reaching a tooltip whose fields are now
    // null.
    view2131624346.setOnClickListener(null);
    view2131624346 = null;
    view2131624348.setOnClickListener(null);
    view2131624348 = null;
  }
}
