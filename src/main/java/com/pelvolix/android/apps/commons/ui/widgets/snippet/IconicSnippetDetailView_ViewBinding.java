/*
 * Binds the icon, value and name views of an IconicSnippetDetailView to its fields, then clears
 * them on unbind. All three ids are required, and the icon view must be a PelvolixTextView, or
 * construction fails.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixTextView;

public class IconicSnippetDetailView_ViewBinding implements Unbinder {
  private IconicSnippetDetailView target;

  @UiThread
  public IconicSnippetDetailView_ViewBinding(IconicSnippetDetailView target) {
    // Searches the detail view's own inflated children.
    this(target, target);
  }

  @UiThread
  public IconicSnippetDetailView_ViewBinding(IconicSnippetDetailView target, View source) {
    this.target = target;

    target.adIconView = Utils.findRequiredViewAsType(source, R.id.ad_iconic_icon, "field 'adIconView'", PelvolixTextView.class);
    target.adValueView = Utils.findRequiredViewAsType(source, R.id.ad_iconic_value, "field 'adValueView'", TextView.class);
    target.adNameView = Utils.findRequiredViewAsType(source, R.id.ad_iconic_name, "field 'adNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconicSnippetDetailView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adIconView = null;
    target.adValueView = null;
    target.adNameView = null;
  }
}
