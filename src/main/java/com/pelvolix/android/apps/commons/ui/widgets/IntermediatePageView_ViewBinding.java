/*
 * Assigns the logo, source name, close link and three box image fields of an IntermediatePageView
 * from its children, and nulls them all on unbind. A second unbind throws.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class IntermediatePageView_ViewBinding implements Unbinder {
  private IntermediatePageView target;

  @UiThread
  public IntermediatePageView_ViewBinding(IntermediatePageView target) {
    // The view is both the target and the root of the lookups.
    this(target, target);
  }

  @UiThread
  public IntermediatePageView_ViewBinding(IntermediatePageView target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or wrong view type fails here rather than leaving
    // a null field for setupViews.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.sourceName = Utils.findRequiredViewAsType(source, R.id.sourceName, "field 'sourceName'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    target.box1 = Utils.findRequiredViewAsType(source, R.id.box1, "field 'box1'", ImageView.class);
    target.box2 = Utils.findRequiredViewAsType(source, R.id.box2, "field 'box2'", ImageView.class);
    target.box3 = Utils.findRequiredViewAsType(source, R.id.box3, "field 'box3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntermediatePageView target = this.target;
    // target is cleared before the fields so that repeated unbinding is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.sourceName = null;
    target.close = null;
    target.box1 = null;
    target.box2 = null;
    target.box3 = null;
  }
}
