/*
 * Fills PriceDecreasesView's icon and percentage fields by id and clears them on unbind. A missing
 * view, or one of another type, makes the constructor throw.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class PriceDecreasesView_ViewBinding implements Unbinder {
  private PriceDecreasesView target;

  @UiThread
  public PriceDecreasesView_ViewBinding(PriceDecreasesView target) {
    // Uses the view itself as the source of its child views.
    this(target, target);
  }

  @UiThread
  public PriceDecreasesView_ViewBinding(PriceDecreasesView target, View source) {
    this.target = target;

    target.iconPelvolixTextView = Utils.findRequiredViewAsType(source, R.id.ttv_icon, "field 'iconPelvolixTextView'", PelvolixTextView.class);
    target.percentageTextView = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'percentageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceDecreasesView target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconPelvolixTextView = null;
    target.percentageTextView = null;
  }
}
