/*
 * Looks up the icon and value children of an IconedSnippetTopView by id and type when bound, and
 * nulls both fields on unbind, which may be called only once.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class IconedSnippetTopView_ViewBinding implements Unbinder {
  private IconedSnippetTopView target;

  @UiThread
  public IconedSnippetTopView_ViewBinding(IconedSnippetTopView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public IconedSnippetTopView_ViewBinding(IconedSnippetTopView target, View source) {
    this.target = target;

    target.iconPelvolixTextView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconPelvolixTextView'", PelvolixTextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.value, "field 'valueTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconedSnippetTopView target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconPelvolixTextView = null;
    target.valueTextView = null;
  }
}
