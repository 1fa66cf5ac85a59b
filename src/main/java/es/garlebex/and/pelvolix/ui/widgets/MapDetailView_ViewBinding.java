/*
 * Binds a map detail view's map, location text and approximation text fields to views found by id
 * in a source view, and unbind clears them again. Each lookup throws if its id is missing or the
 * view has a different type. unbind may run only once.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import es.garlebex.and.pelvolix.R;

public class MapDetailView_ViewBinding implements Unbinder {
  private MapDetailView target;

  @UiThread
  public MapDetailView_ViewBinding(MapDetailView target) {
    this(target, target);
  }

  @UiThread
  public MapDetailView_ViewBinding(MapDetailView target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'locationTextView'", TextView.class);
    target.approximateTextView = Utils.findRequiredViewAsType(source, R.id.tv_approximate, "field 'approximateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDetailView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.locationTextView = null;
    target.approximateTextView = null;
  }
}
