/*
 * Butter Knife binding for LoadingButton: the constructor looks up the progress bar and the button
 * in source and stores them in the target's fields, and unbind clears them again. The one-argument
 * constructor looks the views up inside the button itself.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class LoadingButton_ViewBinding implements Unbinder {
  private LoadingButton target;

  @UiThread
  public LoadingButton_ViewBinding(LoadingButton target) {
    this(target, target);
  }

  @UiThread
  public LoadingButton_ViewBinding(LoadingButton target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingButton target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.button = null;
  }
}
