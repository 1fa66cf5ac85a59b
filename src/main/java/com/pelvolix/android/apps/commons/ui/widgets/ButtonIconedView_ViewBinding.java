/*
 * Connects ButtonIconedView's icon and value text views to its fields and clears them again. The
 * constructor looks up each view by id in the source view and checks its type, failing when a
 * required view is absent. unbind nulls the fields and may run only once, because a second call
 * throws.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class ButtonIconedView_ViewBinding implements Unbinder {
  private ButtonIconedView target;

  @UiThread
  public ButtonIconedView_ViewBinding(ButtonIconedView target) {
    // Passing the target as the source means the views are searched inside the ButtonIconedView
    // itself.
    this(target, target);
  }

  @UiThread
  public ButtonIconedView_ViewBinding(ButtonIconedView target, View source) {
    this.target = target;

    target.iconPelvolixTextView = Utils.findRequiredViewAsType(source, R.id.ttv_icon, "field 'iconPelvolixTextView'", PelvolixTextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'valueTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonIconedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconPelvolixTextView = null;
    target.valueTextView = null;
  }
}
