/*
 * Connects an IconedDetailView's five view fields to children of a source view, and clears them
 * again. The constructor looks up each child by id and expected type. Unbind nulls every field,
 * after which this binding can't be used again.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class IconedDetailView_ViewBinding implements Unbinder {
  private IconedDetailView target;

  @UiThread
  public IconedDetailView_ViewBinding(IconedDetailView target) {
    // When only the view is given, it also serves as the root to search, so its own inflated
    // children are found.
    this(target, target);
  }

  @UiThread
  public IconedDetailView_ViewBinding(IconedDetailView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception
    // instead of leaving a null field.
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'root'", ViewGroup.class);
    target.iconPelvolixTextView = Utils.findRequiredViewAsType(source, R.id.ttv_icon, "field 'iconPelvolixTextView'", PelvolixTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTextView'", LineCountTextView.class);
    target.moreTextView = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'moreTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconedDetailView target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw here rather than clear
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.iconPelvolixTextView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.moreTextView = null;
  }
}
