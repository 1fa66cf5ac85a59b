/*
 * Attaches the view's radio group field to the view with that id in the source, and detaches it on
 * unbind. The one-argument constructor looks the group up inside the target itself. A missing or
 * mistyped view throws, and so does a second unbind.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.garlebex.and.pelvolix.R;

public class ZeroToSixSelectorView_ViewBinding implements Unbinder {
  private ZeroToSixSelectorView target;

  @UiThread
  public ZeroToSixSelectorView_ViewBinding(ZeroToSixSelectorView target) {
    this(target, target);
  }

  @UiThread
  public ZeroToSixSelectorView_ViewBinding(ZeroToSixSelectorView target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroToSixSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
