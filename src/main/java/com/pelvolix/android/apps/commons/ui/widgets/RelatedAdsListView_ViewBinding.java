/*
 * Binds the adsContainer field of a RelatedAdsListView to the LinearLayoutCompat with id
 * ads_container under a source view, and nulls it again on unbind. The one-argument constructor
 * treats the target as its own source. Unbind works once: it clears target first, so a second call
 * finds null and throws IllegalStateException.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class RelatedAdsListView_ViewBinding implements Unbinder {
  private RelatedAdsListView target;

  @UiThread
  public RelatedAdsListView_ViewBinding(RelatedAdsListView target) {
    this(target, target);
  }

  @UiThread
  public RelatedAdsListView_ViewBinding(RelatedAdsListView target, View source) {
    this.target = target;

    target.adsContainer = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'adsContainer'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper public void unbind() {
    RelatedAdsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsContainer = null;
  }
}
