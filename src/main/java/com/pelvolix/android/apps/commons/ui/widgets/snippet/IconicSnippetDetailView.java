/*
 * Detail cell showing an icon glyph, a value and a name. Every constructor inflates the
 * view_snippet_icon_detail layout into this layout and binds the three text views. setDetail fills
 * all three at once, and the single-field setters let callers change one part later.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixTextView;

public class IconicSnippetDetailView extends RelativeLayout {

  @BindView(R.id.ad_iconic_icon) PelvolixTextView adIconView;
  @BindView(R.id.ad_iconic_value) TextView adValueView;
  @BindView(R.id.ad_iconic_name) TextView adNameView;

  public IconicSnippetDetailView(Context context) {
    super(context);
    init();
  }

  public IconicSnippetDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public IconicSnippetDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Four-argument constructor for API 21 and above. It ends in the same init as the others.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public IconicSnippetDetailView(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr,
                                 int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_snippet_icon_detail, this);
    ButterKnife.bind(this);
  }

  public void setDetail (String iconStr, String value, String name) {
    // A null or empty icon hides the icon view. Any other icon makes it visible again, which
    // undoes an earlier hide when the view is filled a second time.
    if (StringHelper.isNullOrEmpty(iconStr)) {
      adIconView.setVisibility(GONE);
    } else {
      adIconView.setVisibility(VISIBLE);
      adIconView.setText(iconStr);
    }
    adValueView.setText(value);
    adNameView.setText(name);
  }

  /**
   * Converts to decimal text, e.g. 3 becomes "3". Passing the int straight to setText would be
   * read as a string resource id.
   */
  public void setValue(int value) {
    adValueView.setText(String.valueOf(value));
  }

  public void setValue(String value) {
    adValueView.setText(value);
  }

  /**
   * Leaves visibility alone, so an icon hidden by setDetail stays hidden.
   */
  public void setIconStr(String iconStr) {
    adIconView.setText(iconStr);
  }

  public PelvolixTextView getIconView() {
    return adIconView;
  }

  /**
   * No method here makes the name visible again.
   */
  public void hideName() {
    adNameView.setVisibility(GONE);
  }

  public void setName(String name) {
    adNameView.setText(name);
  }

  /**
   * On a RelativeLayout the gravity centers the children as a group.
   */
  public void centerViews() {
    setGravity(Gravity.CENTER);
  }
}
