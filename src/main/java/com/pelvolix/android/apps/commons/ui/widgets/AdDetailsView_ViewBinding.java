/*
 * ButterKnife binder that looks up AdDetailsView's child views in a source view by resource id and
 * assigns them to its fields, then clears them all on unbind. Required lookups throw if the id is
 * missing or has the wrong type. ll_ad_container and photo_overlay are allowed to be absent and
 * leave null. AdDetailsView calls ButterKnife.bind(this) on every layout rebuild, so this
 * constructor runs once per inflated layout.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class AdDetailsView_ViewBinding implements Unbinder {
  private AdDetailsView target;

  @UiThread
  public AdDetailsView_ViewBinding(AdDetailsView target) {
    // The view itself is also the root searched for children.
    this(target, target);
  }

  @UiThread
  public AdDetailsView_ViewBinding(AdDetailsView target, View source) {
    this.target = target;

    target.adDetailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'adDetailsLayout'", ViewGroup.class);
    target.adTopDetailsLayout = Utils.findRequiredViewAsType(source, R.id.top_details, "field 'adTopDetailsLayout'", ViewGroup.class);
    target.adIconicDetailsLayout = Utils.findRequiredViewAsType(source, R.id.iconic_details_layout, "field 'adIconicDetailsLayout'", ViewGroup.class);
    target.imageContainerLayout = Utils.findRequiredViewAsType(source, R.id.fl_image_container, "field 'imageContainerLayout'", ViewGroup.class);
    target.photosSlider = Utils.findRequiredViewAsType(source, R.id.photo_slider, "field 'photosSlider'", PhotosSlider.class);
    target.photosCount = Utils.findRequiredViewAsType(source, R.id.photos_count, "field 'photosCount'", IconedSnippetTopView.class);
    target.requestInfoFormView = Utils.findRequiredViewAsType(source, R.id.request_info_layout, "field 'requestInfoFormView'", RequestInfoView.class);
    target.adContainerScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_ad_container, "field 'adContainerScrollView'", NotifyingScrollView.class);
    // Optional lookup: yields null instead of throwing when the id is absent from the inflated
    // layout.
    target.adContainerLinearLayout = Utils.findOptionalViewAsType(source, R.id.ll_ad_container, "field 'adContainerLinearLayout'", LinearLayout.class);
    target.stickyContactButtons = Utils.findRequiredViewAsType(source, R.id.btns_contact_sticky, "field 'stickyContactButtons'", AdDetailsButtonsView.class);
    // Plain findViewById, so a missing overlay simply gives null, which setOverlayAlpha checks
    // for.
    target.photoOverlay = source.findViewById(R.id.photo_overlay);
    target.relatedAdsView = Utils.findRequiredViewAsType(source, R.id.related_layout, "field 'relatedAdsView'", RelatedAdsListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDetailsView target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adDetailsLayout = null;
    target.adTopDetailsLayout = null;
    target.adIconicDetailsLayout = null;
    target.imageContainerLayout = null;
    target.photosSlider = null;
    target.photosCount = null;
    target.requestInfoFormView = null;
    target.adContainerScrollView = null;
    target.adContainerLinearLayout = null;
    target.stickyContactButtons = null;
    target.photoOverlay = null;
    target.relatedAdsView = null;
  }
}
