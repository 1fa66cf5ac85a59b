/*
 * Looks up the six RentSaleButtons views by id in a source view and stores them in the widget's
 * fields, and unbind nulls them again. No click listeners are attached here; RentSaleButtons sets
 * its own after binding.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.garlebex.and.pelvolix.R;

public class RentSaleButtons_ViewBinding implements Unbinder {
  private RentSaleButtons target;

  @UiThread
  public RentSaleButtons_ViewBinding(RentSaleButtons target) {
    // The widget is its own view tree, matching ButterKnife.bind(this, this).
    this(target, target);
  }

  @UiThread
  public RentSaleButtons_ViewBinding(RentSaleButtons target, View source) {
    this.target = target;

    // The tab and flag lookups return plain Views, and only the two labels are cast to TextView; a
    // missing id throws with the quoted field name in the message.
    target.saleButton = Utils.findRequiredView(source, R.id.sale, "field 'saleButton'");
    target.rentButton = Utils.findRequiredView(source, R.id.rent, "field 'rentButton'");
    target.saleFlag = Utils.findRequiredView(source, R.id.sale_flag, "field 'saleFlag'");
    target.rentFlag = Utils.findRequiredView(source, R.id.rent_flag, "field 'rentFlag'");
    target.saleTextView = Utils.findRequiredViewAsType(source, R.id.sale_text, "field 'saleTextView'", TextView.class);
    target.rentTextView = Utils.findRequiredViewAsType(source, R.id.rent_text, "field 'rentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentSaleButtons target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleButton = null;
    target.rentButton = null;
    target.saleFlag = null;
    target.rentFlag = null;
    target.saleTextView = null;
    target.rentTextView = null;
  }
}
