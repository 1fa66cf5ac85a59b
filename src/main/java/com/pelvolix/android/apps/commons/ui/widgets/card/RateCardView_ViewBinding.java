/*
 * Fills the title, button bar and rating view fields of a RateCardView by id, and nulls them on
 * unbind so the card no longer holds them.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.RatingView;

public class RateCardView_ViewBinding implements Unbinder {
  private RateCardView target;

  @UiThread
  public RateCardView_ViewBinding(RateCardView target) {
    this(target, target);
  }

  @UiThread
  public RateCardView_ViewBinding(RateCardView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has a different type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvTitle'", TextView.class);
    target.bActions = Utils.findRequiredViewAsType(source, R.id.bar_card_actions, "field 'bActions'", ButtonBar.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingView'", RatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateCardView target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bActions = null;
    target.ratingView = null;
  }
}
