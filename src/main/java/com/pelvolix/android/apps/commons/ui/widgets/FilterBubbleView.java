/*
 * Shows one applied filter as a bubble with its value text and a remove area. setData puts the
 * value in the text view and keeps the filter id as the view's tag. A tap on the remove area
 * reports this bubble and that id to the OnRemoveFilterListener, if one is set.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class FilterBubbleView extends RelativeLayout {

  private OnRemoveFilterListener listener;
  @BindView(R.id.value_textview) TextView valueTextView;
  @BindView(R.id.cross_button) View crossButton;
  @BindView(R.id.remove_area) View removeArea;

  public FilterBubbleView(@NonNull Context context) {
    super(context);
    init();
  }

  public FilterBubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FilterBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public FilterBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Every constructor calls this, so the layout is inflated and bound once per instance;
   * ButterKnife.bind must follow inflate so the ids exist.
   */
  public void init() {
    inflate(getContext(), R.layout.view_filter_bubble, this);
    ButterKnife.bind(this);
    removeArea.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        if (null != listener) {
          // The id is read back from the tag; before setData it is null, and if other code sets a
          // non-String tag the cast throws ClassCastException.
          listener.removeFilter(FilterBubbleView.this, (String) FilterBubbleView.this.getTag());
        }
      }
    });
  }

  public void setData(String id, String value) {
    valueTextView.setText(value);
    // Keeping the id in the tag lets the remove callback report it without a separate field.
    setTag(id);
  }

  public void setOnRemoveFilterListener(OnRemoveFilterListener listener) {
    this.listener = listener;
  }

  /**
   * The callback receives both the bubble and its id, so the caller can remove the view and the
   * filter with one call.
   */
  public interface OnRemoveFilterListener {
    void removeFilter(FilterBubbleView filterBubbleView, String id);
  }
}
