/*
 * Connects CombinedSearchesView's row container and all-searches button to its fields and clears
 * them again. Each view is looked up by id in the source view with a type check, and the lookup
 * fails if a view is missing. After unbind the fields are null, and a second unbind throws.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class CombinedSearchesView_ViewBinding implements Unbinder {
  private CombinedSearchesView target;

  @UiThread
  public CombinedSearchesView_ViewBinding(CombinedSearchesView target) {
    this(target, target);
  }

  @UiThread
  public CombinedSearchesView_ViewBinding(CombinedSearchesView target, View source) {
    this.target = target;

    // The searches list view in the layout must be a LinearLayoutCompat to match the field's type.
    target.recentSearchesList = Utils.findRequiredViewAsType(source, R.id.searches_list, "field 'recentSearchesList'", LinearLayoutCompat.class);
    target.allSearches = Utils.findRequiredViewAsType(source, R.id.all_searches_button, "field 'allSearches'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CombinedSearchesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentSearchesList = null;
    target.allSearches = null;
  }
}
