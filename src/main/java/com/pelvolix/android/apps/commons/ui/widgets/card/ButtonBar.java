/*
 * Lays out a horizontal row of action buttons for cards. Each button is inflated from the shared
 * card action layout and is later found by the id the caller chose. Callers add buttons once, then
 * change a button's label or click listener through that id.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pelvolix.android.apps.commons.R;

public class ButtonBar extends LinearLayoutCompat {

  public ButtonBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_button_bar_bg));
    setOrientation(HORIZONTAL);
    setDividerDrawable(getResources().getDrawable(R.drawable.divider_transparent_5dp_for_horizontal));
    // Dividers before, between and after the buttons give every button the same transparent
    // spacing on both sides.
    setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
  }

  /**
   * The update methods look a button up by this id later, so it must be unique within this bar.
   */
  public void addButton(int id, @StringRes int labelResId, View.OnClickListener onClickListener) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Inflating with attachToRoot false keeps the layout params from the XML, resolved against
    // this bar; the explicit addView below then attaches the button.
    Button btnAction = (Button) inflater.inflate(R.layout.view_card_action, this, false);
    btnAction.setId(id);
    btnAction.setText(labelResId);
    btnAction.setOnClickListener(onClickListener);
    addView(btnAction);
  }

  public void addButton(int id, String label, View.OnClickListener onClickListener) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    Button btnAction = (Button) inflater.inflate(R.layout.view_card_action, this, false);
    btnAction.setId(id);
    btnAction.setText(label);
    btnAction.setOnClickListener(onClickListener);
    addView(btnAction);
  }

  /**
   * The id must belong to a button added earlier, because findViewById returns null when no view
   * has it.
   */
  public void updateButtonOnClickListener(int id, View.OnClickListener onClickListener) {
    Button btnAction = (Button) findViewById(id);
    btnAction.setOnClickListener(onClickListener);
  }

  public void updateButtonLabel(int id, @StringRes int labelResId) {
    Button btnAction = (Button) findViewById(id);
    btnAction.setText(labelResId);
  }

  public void updateButtonLabel(int id, String label) {
    Button btnAction = (Button) findViewById(id);
    btnAction.setText(label);
  }
}
