/*
 * Looks up MapTypeSelectorView's three round selector buttons by id and stores them in its fields;
 * unbind sets them back to null. The single-argument constructor searches the view itself.
 * findRequiredViewAsType throws on a missing id or a view of another type, naming the field.
 * Because the first unbind clears the target reference, a second call throws
 * IllegalStateException.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.garlebex.and.pelvolix.R;

public class MapTypeSelectorView_ViewBinding implements Unbinder {
  private MapTypeSelectorView target;

  @UiThread
  public MapTypeSelectorView_ViewBinding(MapTypeSelectorView target) {
    this(target, target);
  }

  @UiThread
  public MapTypeSelectorView_ViewBinding(MapTypeSelectorView target, View source) {
    this.target = target;

    target.mapSelectorView = Utils.findRequiredViewAsType(source, R.id.bt_mapview, "field 'mapSelectorView'", RoundImageSelectorView.class);
    target.satSelectorView = Utils.findRequiredViewAsType(source, R.id.bt_satview, "field 'satSelectorView'", RoundImageSelectorView.class);
    target.hybSelectorView = Utils.findRequiredViewAsType(source, R.id.bt_hybview, "field 'hybSelectorView'", RoundImageSelectorView.class);
  }

  @Override
  @CallSuper public void unbind() {
    MapTypeSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that repeated unbind calls are caught by the
    // check above.
    this.target = null;

    target.mapSelectorView = null;
    target.satSelectorView = null;
    target.hybSelectorView = null;
  }
}
