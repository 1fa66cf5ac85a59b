/*
 * Looks up the three views that TabBarActivity needs with Butter Knife's Utils and stores them in
 * its fields, then clears those fields again in unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any given root. A lookup fails
 * if an id is absent or the view is not of the stated class.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationViewPager;

public class TabBarActivity_ViewBinding implements Unbinder {
  private TabBarActivity target;

  @UiThread
  public TabBarActivity_ViewBinding(TabBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabBarActivity_ViewBinding(TabBarActivity target, View source) {
    this.target = target;

    target.fragmentsContainer = Utils.findRequiredViewAsType(source, R.id.fragments_container, "field 'fragmentsContainer'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", BottomNavigationViewPager.class);
    target.tabbar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'tabbar'", BottomNavigationTabbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabBarActivity target = this.target;
    // A second unbind hits this check, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the view fields, so any later call fails fast instead of nulling
    // fields again.
    this.target = null;

    target.fragmentsContainer = null;
    target.viewPager = null;
    target.tabbar = null;
  }
}
