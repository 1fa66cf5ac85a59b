/*
 * Looks up the value text, cross button and remove area of a FilterBubbleView and assigns them to
 * its fields; unbind clears them.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class FilterBubbleView_ViewBinding implements Unbinder {
  private FilterBubbleView target;

  @UiThread
  public FilterBubbleView_ViewBinding(FilterBubbleView target) {
    this(target, target);
  }

  @UiThread
  public FilterBubbleView_ViewBinding(FilterBubbleView target, View source) {
    this.target = target;

    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.value_textview, "field 'valueTextView'", TextView.class);
    // These two are found as plain View, so only the id must exist and no type cast is applied.
    target.crossButton = Utils.findRequiredView(source, R.id.cross_button, "field 'crossButton'");
    target.removeArea = Utils.findRequiredView(source, R.id.remove_area, "field 'removeArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBubbleView target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueTextView = null;
    target.crossButton = null;
    target.removeArea = null;
  }
}
