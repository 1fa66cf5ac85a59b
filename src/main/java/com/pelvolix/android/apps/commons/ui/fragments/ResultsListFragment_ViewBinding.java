/*
 * Binds a ResultsListFragment's loadingView and recyclerView to the views with ids loading_view
 * and recycler_view, and unbind nulls both.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.R;

public class ResultsListFragment_ViewBinding implements Unbinder {
  private ResultsListFragment target;

  @UiThread
  public ResultsListFragment_ViewBinding(ResultsListFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id, or a view of the wrong class, throws during
    // binding.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException.
    ResultsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
  }
}
