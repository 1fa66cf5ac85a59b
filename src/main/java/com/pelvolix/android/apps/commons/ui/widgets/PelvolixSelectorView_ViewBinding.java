/*
 * Butter Knife binding for PelvolixSelectorView: it finds the title text and the spinner in source
 * by id and puts them in the view's fields, and unbind sets both back to null. Each lookup is
 * required, so a missing view or one of another type throws while binding.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class PelvolixSelectorView_ViewBinding implements Unbinder {
  private PelvolixSelectorView target;

  @UiThread
  public PelvolixSelectorView_ViewBinding(PelvolixSelectorView target) {
    this(target, target);
  }

  @UiThread
  public PelvolixSelectorView_ViewBinding(PelvolixSelectorView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.selector_title, "field 'titleTextView'", TextView.class);
    target.selector = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'selector'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelvolixSelectorView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.selector = null;
  }
}
