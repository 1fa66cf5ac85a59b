/*
 * Frame layout holding three contact buttons, for form, telephone and web, inflated from its own
 * layout by every constructor through init. Each button click reports the matching contact type to
 * an optional listener. The enableContactBy methods show or remove a button, and the has methods
 * read that same visibility back. disableAll and enableAll only change whether buttons accept
 * clicks, so they leave visibility and the has results unchanged. The telephone button can also
 * display a phone number as its text.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.ContactType;

public class AdDetailsButtonsView extends FrameLayout {

  /**
   * The three button fields are filled by binding in init and must not be used before it runs. The
   * binding class locates them by their view ids.
   */
  @BindView(R.color.white_opacity_24p) ButtonIconedView contactByFormButton;
  @BindView(R.color.tooltip_background) ButtonIconedView contactByTelephoneButton;
  @BindView(R.color.white_opacity_50p) ButtonIconedView contactByWebButton;
  /**
   * Optional click receiver. It may be null or set after construction, because each click checks
   * it at that moment.
   */
  private OnButtonClickListener listener;

  public AdDetailsButtonsView(Context context) {
    super(context);
    init();
  }

  public AdDetailsButtonsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AdDetailsButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(21)
  public AdDetailsButtonsView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  public void enableContactByTelephone(boolean isEnabled) {
    // Visibility is the only state behind these switches. GONE removes the button from layout
    // instead of just hiding it, and hasTelephone reports false afterwards.
    contactByTelephoneButton.setVisibility(isEnabled ? VISIBLE : GONE);
  }

  public void enableContactByForm(boolean isEnabled) {
    contactByFormButton.setVisibility(isEnabled ? VISIBLE : GONE);
  }

  public void enableContactByWeb(boolean isEnabled) {
    contactByWebButton.setVisibility(isEnabled ? VISIBLE : GONE);
  }

  /**
   * Reads visibility, not the enabled flag. A button disabled by disableAll but still visible
   * still counts: after enableContactByForm(true) then disableAll(), this returns true.
   */
  public boolean hasForm() {
    return contactByFormButton.getVisibility() == VISIBLE;
  }

  public boolean hasWeb() {
    return contactByWebButton.getVisibility() == VISIBLE;
  }

  public boolean hasTelephone() {
    return contactByTelephoneButton.getVisibility() == VISIBLE;
  }

  /**
   * Only stops the buttons from taking clicks. Hidden buttons stay hidden and visible ones stay
   * visible.
   */
  public void disableAll() {
    contactByTelephoneButton.setEnabled(false);
    contactByFormButton.setEnabled(false);
    contactByWebButton.setEnabled(false);
  }

  public void enableAll() {
    contactByTelephoneButton.setEnabled(true);
    contactByFormButton.setEnabled(true);
    contactByWebButton.setEnabled(true);
  }

  public void setPhoneNumber(String phoneNumber) {
    // Replaces whatever label the telephone button had with the number given.
    contactByTelephoneButton.setText(phoneNumber);
  }

  /**
   * The order is required: the layout must be inflated before binding can find the buttons, and
   * binding must run before configureButtons, otherwise the button fields are still null when
   * listeners are attached.
   */
  private void init() {
    inflate(getContext(), R.layout.ad_detail_contact_buttons, this);
    ButterKnife.bind(this);
    configureButtons();
  }

  private void configureButtons() {
    // Each listener looks up the current listener field on every click. A click with no listener
    // set is ignored instead of failing.
    contactByFormButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onButtonClick(ContactType.FORM);
        }
      }
    });

    contactByTelephoneButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onButtonClick(ContactType.TELEPHONE);
        }
      }
    });

    contactByWebButton.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onButtonClick(ContactType.WEB);
        }
      }
    });
  }

  public void setOnButtonClickListener(OnButtonClickListener listener) {
    this.listener = listener;
  }

  public interface OnButtonClickListener {
    void onButtonClick(ContactType contactType);
  }
}
