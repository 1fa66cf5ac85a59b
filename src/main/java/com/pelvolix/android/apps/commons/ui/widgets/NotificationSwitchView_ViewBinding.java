/*
 * Finds the label and switch views by id in a source view, stores them in the target's fields, and
 * clears them on unbind. The one-argument constructor searches the target itself.
 * findRequiredViewAsType fails when an id is missing or has the wrong type.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class NotificationSwitchView_ViewBinding implements Unbinder {
  private NotificationSwitchView target;

  @UiThread
  public NotificationSwitchView_ViewBinding(NotificationSwitchView target) {
    this(target, target);
  }

  @UiThread
  public NotificationSwitchView_ViewBinding(NotificationSwitchView target, View source) {
    this.target = target;

    target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notificationTextView'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchButton'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSwitchView target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationTextView = null;
    target.switchButton = null;
  }
}
