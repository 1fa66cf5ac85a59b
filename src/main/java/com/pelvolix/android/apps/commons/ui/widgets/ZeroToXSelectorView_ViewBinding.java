/*
 * Butter Knife binding for ZeroToXSelectorView: the constructor takes the title text view and the
 * radio group out of source by id into the view's fields, and unbind clears them and drops the
 * target. Each lookup is required, so a missing or mistyped view throws when binding.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class ZeroToXSelectorView_ViewBinding implements Unbinder {
  private ZeroToXSelectorView target;

  @UiThread
  public ZeroToXSelectorView_ViewBinding(ZeroToXSelectorView target) {
    this(target, target);
  }

  @UiThread
  public ZeroToXSelectorView_ViewBinding(ZeroToXSelectorView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_selector, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroToXSelectorView target = this.target;
    // Unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.radioGroup = null;
  }
}
