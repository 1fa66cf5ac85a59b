/*
 * Binds the filters screen's toolbar, loading view, its mask, filter list and search button into
 * the activity's fields, and clears them again. Each required lookup throws if its id is missing
 * or the view has another type, naming the field in the message. unbind nulls the fields and then
 * the target, and a second call throws.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.R;

public class BaseFiltersActivity_ViewBinding implements Unbinder {
  private BaseFiltersActivity target;

  @UiThread
  public BaseFiltersActivity_ViewBinding(BaseFiltersActivity target) {
    // The decor view is the root of the whole window, so it must already hold the content set by
    // setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFiltersActivity_ViewBinding(BaseFiltersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // The mask is bound as a plain View, so no type is checked for it.
    target.loadingViewMask = Utils.findRequiredView(source, R.id.loading_view_mask, "field 'loadingViewMask'");
    target.filtersRecyclerView = Utils.findRequiredViewAsType(source, R.id.filters_recycler, "field 'filtersRecyclerView'", RecyclerView.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'searchButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFiltersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the check above instead of
    // clearing twice.
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.loadingViewMask = null;
    target.filtersRecyclerView = null;
    target.searchButton = null;
  }
}
