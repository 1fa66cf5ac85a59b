/*
 * Binds a SearchesFragment's loading view, empty layout, empty view and searches list from the
 * given view by id, and unbind nulls all four. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.pelvolix.android.apps.commons.R;

public class SearchesFragment_ViewBinding implements Unbinder {
  private SearchesFragment target;

  @UiThread
  public SearchesFragment_ViewBinding(SearchesFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // emptyLayout is looked up as a plain View with no type check, so any view with id
    // empty_layout is accepted.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.searcheable_empty_view, "field 'emptyView'", SearcheableEmptyView.class);
    // The searches list is the RecyclerView with id homescreen_recyclerview.
    target.searchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.homescreen_recyclerview, "field 'searchesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.emptyLayout = null;
    target.emptyView = null;
    target.searchesRecyclerView = null;
  }
}
