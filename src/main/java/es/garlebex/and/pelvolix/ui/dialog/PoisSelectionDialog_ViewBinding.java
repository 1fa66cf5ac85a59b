/*
 * Assigns PoisSelectionDialog's two selector fields from a source view by id and clears them again
 * on unbind, with one instance serving one bind.
 */
package es.garlebex.and.pelvolix.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.widgets.MapPoisSelectorView;
import es.garlebex.and.pelvolix.ui.widgets.MapTypeSelectorView;

public class PoisSelectionDialog_ViewBinding implements Unbinder {
  private PoisSelectionDialog target;

  @UiThread
  public PoisSelectionDialog_ViewBinding(PoisSelectionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mapPoiSelector = Utils.findRequiredViewAsType(source, R.id.mp_selector, "field 'mapPoiSelector'", MapPoisSelectorView.class);
    target.mapTypeSelector = Utils.findRequiredViewAsType(source, R.id.mt_selector, "field 'mapTypeSelector'", MapTypeSelectorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoisSelectionDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapPoiSelector = null;
    target.mapTypeSelector = null;
  }
}
