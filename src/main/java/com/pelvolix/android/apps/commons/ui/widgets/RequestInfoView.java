/*
 * A contact form for an ad, with name, email, telephone and message fields, a request button, a
 * loading view and a confirmation view that takes the form's place. Construction injects a
 * RequestInfoPresenter through the hosting context, inflates and binds the layout, and hooks up
 * the button. setAdId then initialises the presenter with this view. A tap checks the required
 * fields locally and sends the entered values with the impression id to the presenter, which
 * reports back through the viewer callbacks for loading, field errors and success.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.model.RequestInfoField;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.RequestInfoViewer;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RequestInfoView extends RelativeLayout implements RequestInfoViewer {

  @BindView(R.id.et_name) BackDetectorEditText nameEditText;
  @BindView(R.id.et_email) BackDetectorEditText emailEditText;
  @BindView(R.id.et_telephone) BackDetectorEditText telephoneEditText;
  @BindView(R.id.et_message) BackDetectorEditText messageEditText;

  @BindView(R.id.bt_request) TextView requestButton;
  @BindView(R.id.loading_view) LoadingView loadingView;
  @BindView(R.id.contacted_view) View contactedView;
  @BindView(R.id.container_form) ViewGroup containerForm;

  /**
   * Set during construction by injectDependencies, before setupViews attaches the click listener
   * that uses it.
   */
  @Inject RequestInfoPresenter requestInfoPresenter;

  private String adId;
  /**
   * Sent with every request. It stays null until setAdId is called, so a tap before that sends
   * null.
   */
  private String impressionId;
  /**
   * Optional. It is notified only from onSuccess.
   */
  private OnRequestInfoListener listener;

  public interface OnRequestInfoListener {
    void onRequested();
  }

  public RequestInfoView(Context context) {
    super(context);

    init();
  }

  public RequestInfoView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public RequestInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RequestInfoView(
    Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
  ) {
    super(context, attrs, defStyleAttr, defStyleRes);

    init();
  }

  /**
   * Only name, email and message are checked, so telephone is optional. Each field's old error is
   * cleared first, and every empty field gets its own error instead of the check stopping at the
   * first one. For example, an empty name and an empty message both show errors and the result is
   * false. Text made only of spaces counts as filled, because TextUtils.isEmpty checks length
   * only.
   */
  public boolean hasValidData() {
    boolean validData = true;

    List<EditText> editTextList = Arrays.<EditText>asList(nameEditText, emailEditText, messageEditText);

    for (EditText editText : editTextList) {
      cleanErrorMessage(editText);
      if (!hasText(editText)) {
        setErrorMessage(editText, getResources().getString(R.string.adpage_empty_field));
        validData = false;
      }
    }
    return validData;
  }

  /**
   * Picks the edit text for the given field and shows the message as that field's error. A value
   * with no matching case only shows a short toast.
   */
  public void showErrorMessage(
    RequestInfoField requestInfoField, final String message
  ) {
    EditText editText = null;
    switch (requestInfoField) {
      case NAME:
        editText = nameEditText;
        break;
      case EMAIL:
        editText = emailEditText;
        break;
      case TELEPHONE:
        editText = telephoneEditText;
        break;
      case MESSAGE:
        editText = messageEditText;
        break;
      default:
        Toast.makeText(getContext(), "Something happened", Toast.LENGTH_SHORT).show();
    }
    if (editText != null) {
      setErrorMessage(editText, message);
    }
  }

  public String getName() {
    return nameEditText.getText().toString();
  }

  public void setName(String name) {
    nameEditText.setText(name);
  }

  public String getEmail() {
    return emailEditText.getText().toString();
  }

  public void setEmail(String email) {
    emailEditText.setText(email);
  }

  public String getTelephone() {
    return telephoneEditText.getText().toString();
  }

  public void setTelephone(String telephone) {
    telephoneEditText.setText(telephone);
  }

  public String getMessage() {
    return messageEditText.getText().toString();
  }

  public void setMessage(String message) {
    messageEditText.setText(message);
  }

  /**
   * When the check fails, the presenter is not called; hasValidData has already put the errors on
   * the fields.
   */
  private View.OnClickListener requestInfoClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      if (hasValidData()) {
        requestInfoPresenter.onSendRequest(
          getName(), getEmail(), getTelephone(), getMessage(),
          impressionId
        );
      }
    }
  };

  /**
   * Injection runs before setupViews, so the presenter is set before the button can be clicked.
   */
  private void init() {
    setFocusable(true);
    setFocusableInTouchMode(true);
    injectDependencies();
    setupViews();
  }

  /**
   * The context must implement Injector; any other context makes this cast throw
   * ClassCastException during construction.
   */
  private void injectDependencies() {
    ((Injector) getContext()).inject(this);
  }

  private void setupViews() {
    inflate(getContext(), R.layout.view_request_info, this);
    ButterKnife.bind(this);
    requestButton.setOnClickListener(requestInfoClickListener);
  }

  /**
   * Returns true when any part of the button is visible, and fills scrollBounds with the visible
   * part in the button's own coordinates.
   */
  public boolean isButtonVisible(Rect scrollBounds) {
    return requestButton.getLocalVisibleRect(scrollBounds);
  }

  private boolean hasText(EditText editText) {
    return !TextUtils.isEmpty(editText.getText().toString());
  }

  private void cleanErrorMessage(EditText editText) {
    editText.setError(null);
  }

  private void setErrorMessage(EditText editText, String message) {
    editText.setError(message);
  }

  @Override
  public void showLoading() {
    loadingView.show();
  }

  @Override
  public void hideLoading() {
    loadingView.hide();
  }

  @Override
  public void showError(String field, String message) {
    // Turns the presenter's field name into a RequestInfoField so the message goes onto the
    // matching edit text.
    RequestInfoField requestInfoField = RequestInfoField.findByFieldName(field);
    showErrorMessage(requestInfoField, message);
  }

  @Override
  public void onSuccess() {
    // The form is hidden here; hideContacted is what shows it again when going back.
    showContacted();
    if (listener != null) {
      listener.onRequested();
    }
  }

  /**
   * Only one of the confirmation and the form is shown at a time; hideContacted swaps them back.
   */
  public void showContacted() {
    contactedView.setVisibility(VISIBLE);
    containerForm.setVisibility(GONE);
  }

  public void hideContacted() {
    contactedView.setVisibility(GONE);
    containerForm.setVisibility(VISIBLE);
  }

  public void setOnRequestInfoListener(OnRequestInfoListener listener) {
    this.listener = listener;
  }

  /**
   * Stores both ids and initialises the presenter with this view and adId. impressionId is only
   * kept here for the click listener to send.
   */
  public void setAdId(String adId, String impressionId) {
    this.adId = adId;
    this.impressionId = impressionId;
    requestInfoPresenter.init(this, adId);
  }
}
