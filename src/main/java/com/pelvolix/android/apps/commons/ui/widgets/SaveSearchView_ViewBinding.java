/*
 * Binds saveButton, checked as a Button, and progress, a plain View, to children of the source by
 * id, and throws if either is missing. unbind nulls both and clears target, so a second unbind
 * throws IllegalStateException. The one-argument constructor uses the target as its own source.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class SaveSearchView_ViewBinding implements Unbinder {
  private SaveSearchView target;

  @UiThread
  public SaveSearchView_ViewBinding(SaveSearchView target) {
    this(target, target);
  }

  @UiThread
  public SaveSearchView_ViewBinding(SaveSearchView target, View source) {
    this.target = target;

    target.saveButton = Utils.findRequiredViewAsType(source, R.id.button_save_search, "field 'saveButton'", Button.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  @CallSuper public void unbind() {
    SaveSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.progress = null;
  }
}
