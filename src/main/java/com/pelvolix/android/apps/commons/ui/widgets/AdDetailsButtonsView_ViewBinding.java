/*
 * Binds the three contact button fields of AdDetailsButtonsView to views found by id in a source
 * view, and clears them again on unbind. Each lookup requires the view to exist with the
 * ButtonIconedView type. Unbinding is allowed only once.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class AdDetailsButtonsView_ViewBinding implements Unbinder {
  private AdDetailsButtonsView target;

  @UiThread public AdDetailsButtonsView_ViewBinding(AdDetailsButtonsView target) {
    // With no separate source, the target view is searched for its own children.
    this(target, target);
  }

  @UiThread
  public AdDetailsButtonsView_ViewBinding(AdDetailsButtonsView target, View source) {
    this.target = target;

    // Each lookup fails at bind time with an exception naming the field if the id is absent or has
    // the wrong type, so a broken layout shows up at construction rather than on first use.
    target.contactByTelephoneButton =
        Utils.findRequiredViewAsType(source, R.id.b_contact_by_telephone,
            "field 'contactByTelephoneButton'", ButtonIconedView.class);
    target.contactByFormButton = Utils.findRequiredViewAsType(source, R.id.b_contact_by_form,
        "field 'contactByFormButton'", ButtonIconedView.class);
    target.contactByWebButton = Utils.findRequiredViewAsType(source, R.id.b_contact_by_web,
        "field 'contactByWebButton'", ButtonIconedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailsButtonsView target = this.target;
    // Clearing target marks the binding as used, so a second unbind call throws here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the button references lets the views be released. Any later call on the widget that
    // touches a button would then fail.
    target.contactByTelephoneButton = null;
    target.contactByFormButton = null;
    target.contactByWebButton = null;
  }
}
