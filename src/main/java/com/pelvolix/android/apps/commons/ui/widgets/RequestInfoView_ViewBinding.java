/*
 * Binds the eight view fields of RequestInfoView to children of a source view by id, and nulls
 * them all on unbind. Every lookup is required: if an id is missing, the call throws with the
 * field's name in the message. The typed lookups also check that the view fits the field's type.
 * contactedView uses findRequiredView because its field is a plain View and needs no cast. The
 * one-argument constructor treats the target as its own source.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;

public class RequestInfoView_ViewBinding implements Unbinder {
  private RequestInfoView target;

  @UiThread
  public RequestInfoView_ViewBinding(RequestInfoView target) {
    this(target, target);
  }

  @UiThread
  public RequestInfoView_ViewBinding(RequestInfoView target, View source) {
    this.target = target;

    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEditText'", BackDetectorEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEditText'", BackDetectorEditText.class);
    target.telephoneEditText = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'telephoneEditText'", BackDetectorEditText.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'messageEditText'", BackDetectorEditText.class);
    target.requestButton = Utils.findRequiredViewAsType(source, R.id.bt_request, "field 'requestButton'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.contactedView = Utils.findRequiredView(source, R.id.contacted_view, "field 'contactedView'");
    target.containerForm = Utils.findRequiredViewAsType(source, R.id.container_form, "field 'containerForm'", ViewGroup.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Reading target and then clearing it makes unbind one-shot: a second call finds null and
    // throws IllegalStateException.
    RequestInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.emailEditText = null;
    target.telephoneEditText = null;
    target.messageEditText = null;
    target.requestButton = null;
    target.loadingView = null;
    target.contactedView = null;
    target.containerForm = null;
  }
}
