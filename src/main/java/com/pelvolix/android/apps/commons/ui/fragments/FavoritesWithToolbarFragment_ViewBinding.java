/*
 * Binds the three @BindView fields of FavoritesWithToolbarFragment from the inflated view, and
 * unbind clears them again. findRequiredView and findRequiredViewAsType throw at bind time if an
 * ID is missing or the view has a different type. unbind nulls the fields and the stored target,
 * so a second call throws IllegalStateException.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;

public class FavoritesWithToolbarFragment_ViewBinding implements Unbinder {
  private FavoritesWithToolbarFragment target;

  @UiThread
  public FavoritesWithToolbarFragment_ViewBinding(FavoritesWithToolbarFragment target, View source) {
    this.target = target;

    target.noFavoritesLayout = Utils.findRequiredView(source, R.id.empty_screen_layout, "field 'noFavoritesLayout'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", SearcheableEmptyView.class);
    target.favoritesRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorites_recyclerview, "field 'favoritesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesWithToolbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noFavoritesLayout = null;
    target.emptyView = null;
    target.favoritesRecyclerView = null;
  }
}
