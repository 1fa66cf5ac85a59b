/*
 * Binds AdGridItemView's child views into its fields and later clears them again. The constructor
 * looks each view up by id under source, which defaults to the target itself, and unbind nulls the
 * same fields.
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
import com.pelvolix.android.apps.commons.ui.widgets.FavoriteAnimatedView;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixTextView;

public class AdGridItemView_ViewBinding implements Unbinder {
  private AdGridItemView target;

  @UiThread
  public AdGridItemView_ViewBinding(AdGridItemView target) {
    this(target, target);
  }

  @UiThread
  public AdGridItemView_ViewBinding(AdGridItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so a broken layout fails at bind time rather than at first use.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'adImage'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title_text, "field 'adTitle'", TextView.class);
    target.adDescriptionImportant = Utils.findRequiredViewAsType(source, R.id.ad_description_primary, "field 'adDescriptionImportant'", TextView.class);
    target.adDateTextView = Utils.findRequiredViewAsType(source, R.id.ad_post_date, "field 'adDateTextView'", TextView.class);
    target.adFavoriteImage = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'adFavoriteImage'", FavoriteAnimatedView.class);
    target.adLocationTextView = Utils.findRequiredViewAsType(source, R.id.ad_location, "field 'adLocationTextView'", TextView.class);
    // Kept as a plain View, so no type check is made for this one.
    target.adLocationLayout = Utils.findRequiredView(source, R.id.layout_location, "field 'adLocationLayout'");
    target.adIconicPlaceholder = Utils.findRequiredViewAsType(source, R.id.iconic_placeholder, "field 'adIconicPlaceholder'", PelvolixTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdGridItemView target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.adTitle = null;
    target.adDescriptionImportant = null;
    target.adDateTextView = null;
    target.adFavoriteImage = null;
    target.adLocationTextView = null;
    target.adLocationLayout = null;
    target.adIconicPlaceholder = null;
  }
}
