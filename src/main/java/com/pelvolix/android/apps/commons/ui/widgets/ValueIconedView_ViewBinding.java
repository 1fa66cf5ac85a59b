/*
 * Fills ValueIconedView's iconPelvolixTextView and valueTextView from the views with ids ttv_icon
 * and tv_value, and clears both on unbind, which may run only once.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class ValueIconedView_ViewBinding implements Unbinder {
  private ValueIconedView target;

  @UiThread
  public ValueIconedView_ViewBinding(ValueIconedView target) {
    // With one argument the view searches its own children for both ids.
    this(target, target);
  }

  @UiThread
  public ValueIconedView_ViewBinding(ValueIconedView target, View source) {
    this.target = target;

    target.iconPelvolixTextView = Utils.findRequiredViewAsType(source, R.id.ttv_icon, "field 'iconPelvolixTextView'", PelvolixTextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'valueTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueIconedView target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconPelvolixTextView = null;
    target.valueTextView = null;
  }
}
