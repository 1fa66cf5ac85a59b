/*
 * Binds three round image selector views of a MapPoisSelectorView to its fields by id and clears
 * those fields on unbind. Binding fails through findRequiredViewAsType if a view is missing or of
 * another type.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.garlebex.and.pelvolix.R;

public class MapPoisSelectorView_ViewBinding implements Unbinder {
  private MapPoisSelectorView target;

  @UiThread
  public MapPoisSelectorView_ViewBinding(MapPoisSelectorView target) {
    // The view itself serves as the source searched for its children.
    this(target, target);
  }

  @UiThread
  public MapPoisSelectorView_ViewBinding(MapPoisSelectorView target, View source) {
    this.target = target;

    target.schoolsSelector = Utils.findRequiredViewAsType(source, R.id.bt_schoolview, "field 'schoolsSelector'", RoundImageSelectorView.class);
    target.hospitalsSelector = Utils.findRequiredViewAsType(source, R.id.bt_hospitalview, "field 'hospitalsSelector'", RoundImageSelectorView.class);
    target.marketsSelector = Utils.findRequiredViewAsType(source, R.id.bt_marketview, "field 'marketsSelector'", RoundImageSelectorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapPoisSelectorView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolsSelector = null;
    target.hospitalsSelector = null;
    target.marketsSelector = null;
  }
}
