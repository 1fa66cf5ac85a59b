/*
 * Defines the contract for a search form card that can be collapsed or expanded, holds a typed
 * query, and reports searches and state changes through the two listener interfaces. Subclasses
 * supply the input view through getSearchView, and the shared keyboard helpers use that view as
 * their target.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.utils.KeyboardUtils;

public abstract class BaseSearchFormCardView<Q extends Query> extends FrameLayout {

  public BaseSearchFormCardView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseSearchFormCardView(final Context context, final AttributeSet attrs,
                                final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The four-argument FrameLayout constructor exists only from Lollipop, so this constructor must
   * not be called on older releases.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public BaseSearchFormCardView(final Context context, final AttributeSet attrs,
                                final int defStyleAttr, final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public abstract void setQuery(Q query);

  public abstract void setOnSearchListener(OnSearchListener listener);

  public abstract void setOnStateChangeListener(OnStateChangeListener listener);

  public abstract void collapse();

  public abstract void expand();

  public abstract String getWhat();

  public abstract boolean isCollapsed();

  public abstract boolean isExpanded();

  /**
   * Must return the view that takes keyboard input; hideKeyboard and showKeyboard pass it straight
   * to KeyboardUtils.
   */
  public abstract View getSearchView();

  public void hideKeyboard() {
    KeyboardUtils.hideKeyboard(getContext(), getSearchView());
  }

  public void showKeyboard() {
    KeyboardUtils.showKeyboard(getContext(), getSearchView());
  }

  public abstract void locateMe();

  public abstract void focusWhat();

  public interface OnSearchListener<Q extends Query> {

    /**
     * The query may be null, so receivers must handle a search without one.
     */
    void onSearch(@Nullable Q query);

    void advancedSearch();
  }

  public interface OnStateChangeListener {

    /**
     * The flag is true when the card is now collapsed.
     */
    void onStateChanged(boolean collapsed);
  }

}
