/*
 * Subclasses build each page view in getView. Because instantiateItem is final, every page gets
 * this adapter as its click handler, and the handler forwards any click to the single no-argument
 * listener when one is set.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class ClickablePagerAdapter extends PagerAdapter implements View.OnClickListener {

  private OnClickListener clickListener;

  @Override
  public final Object instantiateItem(ViewGroup container, int position) {
    View view = getView(container, position);
    view.setOnClickListener(this);
    return view;
  }

  @Override
  public void onClick(View v) {
    if (clickListener != null) {
      clickListener.onClick();
    }
  }

  public void setOnPhotoClickListener(OnClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * Called once for each page that instantiateItem creates.
   */
  protected abstract View getView(ViewGroup container, int position);

  public interface OnClickListener {
    void onClick();
  }
}
