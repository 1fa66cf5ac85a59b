/*
 * Looks up the four child views of a FavouritesCardView by id and assigns them to its fields, and
 * unbind clears those fields again.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.card.ButtonBar;

public class FavouritesCardView_ViewBinding implements Unbinder {
  private FavouritesCardView target;

  @UiThread
  public FavouritesCardView_ViewBinding(FavouritesCardView target) {
    // Uses the card itself as the source, so the ids are searched inside the layout the card
    // inflated.
    this(target, target);
  }

  @UiThread
  public FavouritesCardView_ViewBinding(FavouritesCardView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout without these ids fails at bind time.
    target.firstRowContainer = Utils.findRequiredViewAsType(source, R.id.first_row, "field 'firstRowContainer'", LinearLayoutCompat.class);
    target.secondRowContainer = Utils.findRequiredViewAsType(source, R.id.second_row, "field 'secondRowContainer'", LinearLayoutCompat.class);
    target.buttonBar = Utils.findRequiredViewAsType(source, R.id.button_bar, "field 'buttonBar'", ButtonBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.favourites_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritesCardView target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of clearing
    // them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRowContainer = null;
    target.secondRowContainer = null;
    target.buttonBar = null;
    target.title = null;
  }
}
