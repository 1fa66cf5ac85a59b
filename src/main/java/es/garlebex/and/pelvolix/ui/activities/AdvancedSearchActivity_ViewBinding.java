/*
 * Binds the advanced search activity's toolbar, pager, tabs, loading view and loading mask fields
 * to the views found by id, and clears those fields again on unbind.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import es.garlebex.and.pelvolix.R;

public class AdvancedSearchActivity_ViewBinding implements Unbinder {
  private AdvancedSearchActivity target;

  @UiThread
  public AdvancedSearchActivity_ViewBinding(AdvancedSearchActivity target) {
    // Looks the views up under the window's decor view, so this constructor must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedSearchActivity_ViewBinding(AdvancedSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or, for the
    // typed lookups, when the view has another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.loadingViewMask = Utils.findRequiredView(source, R.id.loading_view_mask, "field 'loadingViewMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSearchActivity target = this.target;
    // A second unbind throws; the target is cleared first, so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.loadingView = null;
    target.loadingViewMask = null;
  }
}
