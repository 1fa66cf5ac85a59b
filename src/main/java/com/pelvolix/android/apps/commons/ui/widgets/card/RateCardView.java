/*
 * Shows a rating prompt card with a title, a RatingView and two buttons, rate and dismiss. Both
 * buttons start without listeners; callers attach them through the fixed action ids and read the
 * chosen value through getRating.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.RatingView;

public class RateCardView extends CardView {

  @BindView(R.id.tv_card_title)
  TextView tvTitle;

  @BindView(R.id.bar_card_actions)
  ButtonBar bActions;

  @BindView(R.id.rating_view)
  RatingView ratingView;

  /**
   * These ids only need to differ from each other inside this card's button bar.
   */
  private static final int ACTION_ID_RATE = 1;
  private static final int ACTION_ID_DISMISS = 2;

  public RateCardView(Context context) {
    super(context);
    init();
  }

  private void init() {

    inflate(getContext(), R.layout.view_card_rate, this);
    ButterKnife.bind(this);

    setClipChildren(false);
    setClipToPadding(false);

    tvTitle.setText(getResources().getString(R.string.rate_title));

    // Buttons appear in the order they are added, so rate sits before dismiss in the row.
    bActions.addButton(ACTION_ID_RATE, getResources().getString(R.string.button_rate_pelvolix), null);

    bActions.addButton(ACTION_ID_DISMISS, getResources().getString(R.string.button_no_thanks),
        null);
  }

  public void setOnRateClickListener(View.OnClickListener onClickListener) {
    bActions.updateButtonOnClickListener(ACTION_ID_RATE, onClickListener);
  }

  public void setOnDismissClickListener(View.OnClickListener onClickListener) {
    bActions.updateButtonOnClickListener(ACTION_ID_DISMISS, onClickListener);
  }

  /**
   * Reads the current value from the RatingView on each call; nothing is stored in this card.
   */
  public int getRating() {
    return ratingView.getRating();
  }
}
