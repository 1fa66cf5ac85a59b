/*
 * A text view on the primary colour that shows the current results range and total through the
 * search_header_title string.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pelvolix.android.apps.commons.R;

public class ResultsRangeTextView extends AppCompatTextView {

  public ResultsRangeTextView(Context context) {
    super(context);
    init();
  }

  public ResultsRangeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ResultsRangeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setBackgroundResource(R.color.primary);
  }

  /**
   * Only the upper bound is clamped to total before formatting. For example, from 21, to 40 and
   * total 33 give 21, 33 and 33; from is used as given.
   */
  public void update(int from, int to, int total) {
    int toDecorated = to > total ? total : to;
    String title = getContext().getString(R.string.search_header_title, from, toDecorated, total);
    setText(title);
  }
}
