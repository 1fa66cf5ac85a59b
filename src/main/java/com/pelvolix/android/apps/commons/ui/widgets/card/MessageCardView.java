/*
 * Shows a message card with a title, a description and one action button. The button's label and
 * click handler are set after construction, from a Message and a listener.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.model.Message;

public class MessageCardView extends CardView {

  @BindView(R.id.tv_card_title)
  TextView tvTitle;

  @BindView(R.id.tv_card_description)
  TextView tvDescription;

  @BindView(R.id.bar_card_actions)
  ButtonBar bActions;

  private static final int ACTION_ID_1 = 1;

  public MessageCardView(Context context) {
    super(context);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_card_message, this);
    ButterKnife.bind(this);
    setClipChildren(false);
    setClipToPadding(false);
    // The button starts with an empty label and no listener; setMessage and
    // setOnDismissClickListener later find it by ACTION_ID_1.
    bActions.addButton(ACTION_ID_1, "", null);
  }

  public void setMessage(Message message) {
    // Message supplies string resource ids, so all three texts are resolved from resources.
    tvTitle.setText(message.getTitleResId());
    tvDescription.setText(message.getDescriptionResId());
    bActions.updateButtonLabel(ACTION_ID_1, message.getActionResId());
  }

  public void setOnDismissClickListener(View.OnClickListener onClickListener) {
    bActions.updateButtonOnClickListener(ACTION_ID_1, onClickListener);
  }
}
