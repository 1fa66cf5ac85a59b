/*
 * Butter Knife binding for RatingView: the constructor fills the stars container and five star
 * text views from source by id, and unbind clears all six fields and forgets the target. Every
 * lookup is required, so a layout lacking any of these ids, or holding one with a different type,
 * fails at bind time.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  @UiThread
  public RatingView_ViewBinding(RatingView target) {
    this(target, target);
  }

  @UiThread
  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    target.starsContainer = Utils.findRequiredViewAsType(source, R.id.stars_container, "field 'starsContainer'", LinearLayout.class);
    // Star views are bound one by one, star1 through star5, each from its own id.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", TextView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", TextView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", TextView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", TextView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingView target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starsContainer = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
  }
}
