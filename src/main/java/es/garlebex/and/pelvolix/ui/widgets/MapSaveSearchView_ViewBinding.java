/*
 * Fills MapSaveSearchView's three child views and three strings from its layout and resources, and
 * clears the view fields on unbind. The one-argument constructor searches the view itself as the
 * source. findRequiredViewAsType throws if an id is missing or has the wrong type, naming the
 * field in the message. unbind clears only the view references; the strings stay set. A second
 * unbind throws IllegalStateException.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.DoubleButton;

import es.garlebex.and.pelvolix.R;

public class MapSaveSearchView_ViewBinding implements Unbinder {
  private MapSaveSearchView target;

  @UiThread
  public MapSaveSearchView_ViewBinding(MapSaveSearchView target) {
    this(target, target);
  }

  @UiThread
  public MapSaveSearchView_ViewBinding(MapSaveSearchView target, View source) {
    this.target = target;

    target.doubleButton = Utils.findRequiredViewAsType(source, R.id.double_button, "field 'doubleButton'", DoubleButton.class);
    target.saveNameEditText = Utils.findRequiredViewAsType(source, R.id.et_save_name, "field 'saveNameEditText'", EditText.class);
    target.maskFeedbackView = Utils.findRequiredViewAsType(source, R.id.mask_feedback, "field 'maskFeedbackView'", TextView.class);

    // The strings come from the source view's context, so they follow that context's current
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.saveError = res.getString(R.string.searches_save_error);
    target.saveInProgress = res.getString(R.string.map_save_in_progress);
    target.saveCompleted = res.getString(R.string.searches_save_completed);
  }

  @Override
  @CallSuper public void unbind() {
    MapSaveSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the null check and
    // throws.
    this.target = null;

    target.doubleButton = null;
    target.saveNameEditText = null;
    target.maskFeedbackView = null;
  }
}
