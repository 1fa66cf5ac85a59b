/*
 * Binds the image, price and location views of an AdSquareView by id and clears them again in
 * unbind. A missing id or wrong type fails during construction.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class AdSquareView_ViewBinding implements Unbinder {
  private AdSquareView target;

  @UiThread
  public AdSquareView_ViewBinding(AdSquareView target) {
    // Uses the view itself as the search root for its inflated children.
    this(target, target);
  }

  @UiThread
  public AdSquareView_ViewBinding(AdSquareView target, View source) {
    this.target = target;

    target.adImage = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'adImage'", ImageView.class);
    target.adPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'adPrice'", TextView.class);
    target.adLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'adLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdSquareView target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.adPrice = null;
    target.adLocation = null;
  }
}
