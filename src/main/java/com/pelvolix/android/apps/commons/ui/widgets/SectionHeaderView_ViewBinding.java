/*
 * Butter Knife binding for SectionHeaderView: it finds the section title text view in source and
 * stores it in the title field, and unbind nulls it. The lookup is required, so a layout without
 * tv_section_title fails at bind time.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class SectionHeaderView_ViewBinding implements Unbinder {
  private SectionHeaderView target;

  @UiThread
  public SectionHeaderView_ViewBinding(SectionHeaderView target) {
    this(target, target);
  }

  @UiThread
  public SectionHeaderView_ViewBinding(SectionHeaderView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionHeaderView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
