/*
 * Binds the title, subtitle, new-ads and icon views of SearchListItemView to children of a source
 * view by id, and nulls them on unbind. Each lookup is required and throws if the id is missing.
 * The subtitle field is bound to the tv_date id. The three TextViews are type-checked on lookup,
 * but iconView, a plain View, is not. Clearing target on the first unbind makes a second call
 * throw.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class SearchListItemView_ViewBinding implements Unbinder {
  private SearchListItemView target;

  @UiThread
  public SearchListItemView_ViewBinding(SearchListItemView target) {
    this(target, target);
  }

  @UiThread
  public SearchListItemView_ViewBinding(SearchListItemView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'subtitleTextView'", TextView.class);
    target.newAdsTextView = Utils.findRequiredViewAsType(source, R.id.new_ads, "field 'newAdsTextView'", TextView.class);
    target.iconView = Utils.findRequiredView(source, R.id.iv_icon, "field 'iconView'");
  }

  @Override
  @CallSuper public void unbind() {
    SearchListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.newAdsTextView = null;
    target.iconView = null;
  }
}
