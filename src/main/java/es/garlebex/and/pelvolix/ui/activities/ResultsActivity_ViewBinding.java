/*
 * Connects a ResultsActivity to the views of its layout: the constructor looks each view up by id,
 * stores it in the matching activity field, and routes clicks on the back layout to
 * OnCustomBackClick. unbind undoes both, clearing every field it set and detaching the click
 * listener, and may run only once per binding.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixTextView;

import es.garlebex.and.pelvolix.R;

public class ResultsActivity_ViewBinding implements Unbinder {
  private ResultsActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the click listener after the
   * activity's fields are cleared.
   */
  private View backCustomLayoutView;

  @UiThread
  public ResultsActivity_ViewBinding(ResultsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultsActivity_ViewBinding(final ResultsActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout has no such id, so the activity must
    // cope with these two being absent.
    target.resultDetailContainer = Utils.findOptionalViewAsType(source, R.id.result_detail_container, "field 'resultDetailContainer'", FrameLayout.class);
    target.empty = Utils.findOptionalViewAsType(source, R.id.empty, "field 'empty'", PelvolixTextView.class);
    // Required lookups throw an exception naming the field when the id is missing, so a layout
    // that drops one of these ids fails in this constructor.
    target.resulsListContainer = Utils.findRequiredViewAsType(source, R.id.results_list_container, "field 'resulsListContainer'", FrameLayout.class);
    target.noResultsHintText = Utils.findRequiredViewAsType(source, R.id.no_results_hint_text, "field 'noResultsHintText'", TextView.class);
    target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.no_results_layout, "field 'noResultsLayout'", ViewGroup.class);
    target.noResultsReasonText = Utils.findRequiredViewAsType(source, R.id.no_results_reason_text, "field 'noResultsReasonText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", DisableableCoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.back_custom_layout, "field 'backCustomLayout' and method 'OnCustomBackClick'");
    target.backCustomLayout = view;
    backCustomLayoutView = view;
    // Clicks pass through the debouncing listener before reaching the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCustomBackClick(p0);
      }
    });
    target.backCustomNumber = Utils.findRequiredViewAsType(source, R.id.back_custom_number, "field 'backCustomNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second unbind call fails the check above and throws.
    this.target = null;

    target.resultDetailContainer = null;
    target.empty = null;
    target.resulsListContainer = null;
    target.noResultsHintText = null;
    target.noResultsLayout = null;
    target.noResultsReasonText = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.backCustomLayout = null;
    target.backCustomNumber = null;

    backCustomLayoutView.setOnClickListener(null);
    backCustomLayoutView = null;
  }
}
