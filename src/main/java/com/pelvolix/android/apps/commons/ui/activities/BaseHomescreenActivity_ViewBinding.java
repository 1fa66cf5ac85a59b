/*
 * Binds the home screen's app bar, coordinator layout, toolbar, optional search form container and
 * list into the activity's fields, and clears them again. Required lookups throw if an id is
 * missing or the view has another type, naming the field in the message. unbind nulls every field
 * and the target, and a repeated call throws.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.commons.R;

public class BaseHomescreenActivity_ViewBinding implements Unbinder {
  private BaseHomescreenActivity target;

  @UiThread
  public BaseHomescreenActivity_ViewBinding(BaseHomescreenActivity target) {
    // Searching the decor view covers the whole window, so the content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseHomescreenActivity_ViewBinding(BaseHomescreenActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", DisableableCoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This lookup is optional: a layout without search_form_card_container leaves the field null
    // instead of throwing, so code using it must check for null.
    target.searchFormCardContainer = Utils.findOptionalViewAsType(source, R.id.search_form_card_container, "field 'searchFormCardContainer'", FrameLayout.class);
    target.homescreenRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'homescreenRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHomescreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is null, any later unbind throws at the check above.
    this.target = null;

    target.appBarLayout = null;
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.searchFormCardContainer = null;
    target.homescreenRecyclerView = null;
  }
}
