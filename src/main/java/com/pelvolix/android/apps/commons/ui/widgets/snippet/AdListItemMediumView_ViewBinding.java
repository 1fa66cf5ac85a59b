/*
 * Binds the child views of an AdListItemMediumView to its fields and later clears them. The
 * two-argument constructor looks up every required id under the source view and casts it to the
 * field's type. The lookup fails with an exception as soon as one id is missing or has the wrong
 * type, so the layout must contain all of them. unbind nulls each field and detaches the target,
 * and a second call throws.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.FavoriteAnimatedView;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.PriceDecreasesView;

public class AdListItemMediumView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private AdListItemMediumView target;

  @UiThread
  public AdListItemMediumView_ViewBinding(AdListItemMediumView target) {
    // Searches the target's own hierarchy, which suits a view that has already inflated its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public AdListItemMediumView_ViewBinding(AdListItemMediumView target, View source) {
    this.target = target;

    // The quoted field name only labels the exception raised when this id is missing or is not an
    // ImageView.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'adImage'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title_text, "field 'adTitle'", TextView.class);
    target.adDescription = Utils.findRequiredViewAsType(source, R.id.ad_description, "field 'adDescription'", TextView.class);
    // adLabels is taken as a plain View with no cast, so any widget type under ad_labels is
    // accepted; overlayView below works the same way.
    target.adLabels = Utils.findRequiredView(source, R.id.ad_labels, "field 'adLabels'");
    target.adPrice = Utils.findRequiredViewAsType(source, R.id.ad_price_text, "field 'adPrice'", TextView.class);
    target.adSponsored = Utils.findRequiredViewAsType(source, R.id.ad_sponsored, "field 'adSponsored'", TextView.class);
    target.adEasyApply = Utils.findRequiredViewAsType(source, R.id.ad_easy_apply, "field 'adEasyApply'", TextView.class);
    target.adNew = Utils.findRequiredViewAsType(source, R.id.ad_new, "field 'adNew'", TextView.class);
    target.adExpired = Utils.findRequiredViewAsType(source, R.id.ad_expired, "field 'adExpired'", TextView.class);
    target.adPostDate = Utils.findRequiredViewAsType(source, R.id.ad_post_date_text, "field 'adPostDate'", TextView.class);
    target.adPostDateRight = Utils.findRequiredViewAsType(source, R.id.ad_post_date_right_text, "field 'adPostDateRight'", TextView.class);
    target.adPhotosCount = Utils.findRequiredViewAsType(source, R.id.white_photos, "field 'adPhotosCount'", IconedSnippetTopView.class);
    target.adFavoriteTop = Utils.findRequiredViewAsType(source, R.id.tv_favorite_top, "field 'adFavoriteTop'", FavoriteAnimatedView.class);
    target.adFavoriteBottom = Utils.findRequiredViewAsType(source, R.id.tv_favorite_bottom, "field 'adFavoriteBottom'", FavoriteAnimatedView.class);
    target.adPriceDecreases = Utils.findRequiredViewAsType(source, R.id.ad_price_decreases, "field 'adPriceDecreases'", PriceDecreasesView.class);
    target.adIconicDetailsContainer = Utils.findRequiredViewAsType(source, R.id.container_iconic_details, "field 'adIconicDetailsContainer'", LinearLayoutCompat.class);
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_mask, "field 'overlayView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdListItemMediumView target = this.target;
    // Guards against a double unbind by throwing instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the target before the fields are cleared, so this object holds no
    // reference to the view afterwards.
    this.target = null;

    // From here on the target's view fields read null, so any code touching them after unbind must
    // check for that.
    target.adImage = null;
    target.adTitle = null;
    target.adDescription = null;
    target.adLabels = null;
    target.adPrice = null;
    target.adSponsored = null;
    target.adEasyApply = null;
    target.adNew = null;
    target.adExpired = null;
    target.adPostDate = null;
    target.adPostDateRight = null;
    target.adPhotosCount = null;
    target.adFavoriteTop = null;
    target.adFavoriteBottom = null;
    target.adPriceDecreases = null;
    target.adIconicDetailsContainer = null;
    target.overlayView = null;
  }
}
