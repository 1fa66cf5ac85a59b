/*
 * Finds MapCardView's views by id in a source view and routes mask_map clicks to onMapMaskClick
 * through a debouncing listener. unbind reverses this once, nulling the fields and removing the
 * listener.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import es.garlebex.and.pelvolix.R;

public class MapCardView_ViewBinding implements Unbinder {
  private MapCardView target;

  private View maskMapView;

  @UiThread
  public MapCardView_ViewBinding(MapCardView target) {
    // The card itself is the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public MapCardView_ViewBinding(final MapCardView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted text names the field in that
    // error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_search_map, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mask_map, "method 'onMapMaskClick'");
    maskMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapMaskClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapCardView target = this.target;
    // target is nulled on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.title = null;

    maskMapView.setOnClickListener(null);
    maskMapView = null;
  }
}
