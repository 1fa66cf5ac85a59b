/*
 * Binds the searches screen's toolbar into the activity's field and nulls it on unbind. A missing
 * toolbar id or a view of another type throws during binding, and a second unbind throws because
 * the target is already cleared.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class SearchesActivity_ViewBinding implements Unbinder {
  private SearchesActivity target;

  @UiThread
  public SearchesActivity_ViewBinding(SearchesActivity target) {
    // The decor view spans the whole window, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchesActivity_ViewBinding(SearchesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
