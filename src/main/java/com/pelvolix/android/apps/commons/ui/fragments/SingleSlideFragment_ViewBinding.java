/*
 * Binds a SingleSlideFragment's image, title and description views from the given view by id, and
 * unbind nulls all three; a second unbind throws IllegalStateException.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.garlebex.and.pelvolix.R;

public class SingleSlideFragment_ViewBinding implements Unbinder {
  private SingleSlideFragment target;

  @UiThread
  public SingleSlideFragment_ViewBinding(SingleSlideFragment target, View source) {
    this.target = target;

    // These ids come from es.garlebex.and.pelvolix.R, not the commons R, so the slide layout must
    // carry ids from that package.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // title and description must be TextViews; a missing view or one of another class throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSlideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
  }
}
