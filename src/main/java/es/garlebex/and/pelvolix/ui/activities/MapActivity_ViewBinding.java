package es.garlebex.and.pelvolix.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;
import com.pelvolix.android.apps.commons.ui.widgets.DoubleButton;
import es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView;
import es.garlebex.and.pelvolix.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'navigationSpinner'", Spinner.class);
    target.totalAdsTextView = Utils.findRequiredViewAsType(source, R.id.tv_total_ads, "field 'totalAdsTextView'", TextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.v_root, "field 'rootView'");
    target.drawImageButton = Utils.findRequiredViewAsType(source, R.id.ib_draw, "field 'drawImageButton'", ImageView.class);
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.ib_location, "field 'locationImageView'", ImageView.class);
    target.bottomButtonsContainer = Utils.findRequiredViewAsType(source, R.id.bottom_buttons_container, "field 'bottomButtonsContainer'", DoubleButton.class);
    target.saveSearchContainer = Utils.findRequiredViewAsType(source, R.id.save_name_container, "field 'saveSearchContainer'", MapSaveSearchView.class);
    target.saveMask = Utils.findRequiredView(source, R.id.save_mask, "field 'saveMask'");
    target.adSlider = Utils.findOptionalViewAsType(source, R.id.ads_slider, "field 'adSlider'", AdsSlider.class);
    target.pagerContainer = source.findViewById(R.id.pager_container);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationSpinner = null;
    target.totalAdsTextView = null;
    target.rootView = null;
    target.drawImageButton = null;
    target.locationImageView = null;
    target.bottomButtonsContainer = null;
    target.saveSearchContainer = null;
    target.saveMask = null;
    target.adSlider = null;
    target.pagerContainer = null;
  }
}
