/*
 * Wires FeedbackFragment's two view fields: the constructor looks up the radio group and the edit
 * text in the inflated layout and assigns them, and unbind clears them again.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  @UiThread
  public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name is used only in that error message.
    target.feedBackRadiogroup = Utils.findRequiredViewAsType(source, R.id.feedback_radiogroup, "field 'feedBackRadiogroup'", RadioGroup.class);
    target.tellUsMoreEditText = Utils.findRequiredViewAsType(source, R.id.tell_us_more_edit_text, "field 'tellUsMoreEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackRadiogroup = null;
    target.tellUsMoreEditText = null;
  }
}
