/*
 * Fills the three view fields of a MessageCardView by id from a source view and clears them again
 * on unbind. A single binding instance can be unbound only once.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class MessageCardView_ViewBinding implements Unbinder {
  private MessageCardView target;

  @UiThread
  public MessageCardView_ViewBinding(MessageCardView target) {
    // Uses the card itself as the root in which to search for the views.
    this(target, target);
  }

  @UiThread
  public MessageCardView_ViewBinding(MessageCardView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_card_description, "field 'tvDescription'", TextView.class);
    target.bActions = Utils.findRequiredViewAsType(source, R.id.bar_card_actions, "field 'bActions'", ButtonBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.bActions = null;
  }
}
