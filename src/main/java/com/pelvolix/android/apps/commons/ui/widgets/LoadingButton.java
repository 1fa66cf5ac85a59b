/*
 * A button with a progress spinner layered in the same frame, toggled by setLoading. Outside the
 * layout editor, construction inflates the layout, injects through the hosting Activity and binds
 * the children. In edit mode none of that runs, so the bound and injected fields stay null there.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class LoadingButton extends FrameLayout {
  private static final float ALPHA_ENABLED = 1f;
  /**
   * Disabled buttons are drawn at 60 percent opacity.
   */
  private static final float ALPHA_DISABLED = 0.6f;

  @Inject UnitConverter unitConverter;

  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.color.gray_A1) AppCompatButton button;

  long time;

  public LoadingButton(Context context) {
    super(context);
    if (!isInEditMode()) init();
  }

  public LoadingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) init();
  }

  public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_loading_button, this);

    // The Activity found by unwrapping the context must implement Injector. Inflation comes before
    // binding so the children exist.
    Injector injector = (Injector) scanForActivity(getContext());
    injector.inject(this);

    ButterKnife.bind(this, this);

    // Raises the spinner by 4 dp of elevation, converted to pixels.
    ViewCompat.setElevation(progressBar, unitConverter.dpToPx(4));
  }

  public void setButtonEnabled(boolean enabled) {
    button.setEnabled(enabled);
    button.setAlpha(enabled ? ALPHA_ENABLED : ALPHA_DISABLED);
  }

  public boolean isButtonEnabled() {
    return button.isEnabled();
  }

  public void setOnButtonClickListener(View.OnClickListener onClickListener) {
    button.setOnClickListener(onClickListener);
  }

  public void setButtonText(String text) {
    button.setText(text);
  }

  public void setButtonText(@StringRes int resId) {
    button.setText(resId);
  }

  public void setLoading(boolean isLoading) {
    // INVISIBLE keeps the spinner's space in the layout instead of removing it as GONE would.
    progressBar.setVisibility(isLoading ? VISIBLE : INVISIBLE);
    progressBar.invalidate();
  }

  private static Activity scanForActivity(Context cont) {
    if (cont == null) return null;
    else if (cont instanceof Activity) return (Activity) cont;
    else if (cont instanceof ContextWrapper) {
      // Walks down the wrapper chain, so a wrapper around an Activity returns that Activity. A
      // context that is neither an Activity nor a wrapper yields null.
      return scanForActivity(((ContextWrapper) cont).getBaseContext());
    }
    return null;
  }
}
