/*
 * A list row for a search entry, built on ActionLayout with SearchAction, showing a title, a
 * subtitle, a new-ads label and an icon. Every constructor calls init, which inflates the row
 * layout, has the hosting context inject unitConverter and binds the views. Clicks depend on the
 * action list given to setClickActions: only OPEN makes the whole row clickable, and it reports to
 * the inherited actionListener.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;

import java.util.List;

import javax.inject.Inject;

public class SearchListItemView extends ActionLayout<SearchAction> {

  @BindView(R.id.tv_title) TextView titleTextView;
  @BindView(R.id.tv_date) TextView subtitleTextView;
  @BindView(R.id.new_ads) TextView newAdsTextView;
  @BindView(R.id.iv_icon) View iconView;
  @Inject UnitConverter unitConverter;

  private static final int MARGIN_DP = 8;

  public SearchListItemView(Context context) {
    super(context);
    init();
  }

  public SearchListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SearchListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public SearchListItemView(
    Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
  ) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  @Override
  public void setClickActions(List<SearchAction> availableActions) {
    setOnClickListener(null);
    for (SearchAction action : availableActions) {
      if (action.equals(SearchAction.OPEN)) {
        setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            actionListener.onAction(SearchAction.OPEN, null);
          }
        });
      }
    }
  }

  private void init() {
    inflate(getContext(), R.layout.view_recent_search_list_item, this);
    ((Injector) getContext()).inject(this);
    ButterKnife.bind(this);
  }

  public void setTitle(String title) {
    // A null or empty title hides the view with GONE, so it takes no space.
    if (TextUtils.isEmpty(title)) {
      titleTextView.setVisibility(GONE);
    } else {
      titleTextView.setVisibility(VISIBLE);
      titleTextView.setText(title);
    }
  }

  public void setSubtitle(String subtitle) {
    if (TextUtils.isEmpty(subtitle)) {
      subtitleTextView.setVisibility(GONE);
    } else {
      subtitleTextView.setVisibility(VISIBLE);
      subtitleTextView.setText(subtitle);
    }
  }

  public void setNewAds(String newAds) {
    // Unlike the title and subtitle, an empty value only makes the label INVISIBLE, so it keeps
    // its space. The text is set even while the label is hidden.
    newAdsTextView.setVisibility((newAds != null && !newAds.isEmpty()) ? VISIBLE : INVISIBLE);
    newAdsTextView.setText(newAds);
  }

  public void showIcon() {
    iconView.setVisibility(VISIBLE);
  }

  public void hideIcon() {
    iconView.setVisibility(GONE);
  }

  public void alignLeft() {
    View content = this.findViewById(R.id.content);
    // Only the left padding of the content child becomes zero; the top, right and bottom paddings
    // are kept.
    content.setPadding(0, content.getPaddingTop(), content.getPaddingRight(),
      content.getPaddingBottom());
  }
}
