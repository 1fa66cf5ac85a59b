/*
 * Behaves as a ScrollView that can stop scrolling on demand and reports single taps. init creates
 * a gesture detector, and onTouchEvent feeds it each touch event before the usual scroll handling,
 * so a completed single tap calls the OnSingleTapListener. setScrollable(false) makes both touch
 * methods decline the gesture, which leaves touches to the children or to the views behind.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class GestureScrollView extends ScrollView {

  private GestureDetectorCompat gestureDetector;
  private boolean isScrollable = true;
  private OnSingleTapListener onSingleTapListener;

  public GestureScrollView(Context context) {
    super(context);
    init();
  }

  public GestureScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public GestureScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public GestureScrollView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
      // Fires on the finger-up that completes a single tap, which can come before a double tap is
      // ruled out.
      @Override public boolean onSingleTapUp(MotionEvent e) {
        if (onSingleTapListener != null) {
          onSingleTapListener.onSingleTap();
        }
        // Returns the default result, so reporting the tap does not consume the event.
        return super.onSingleTapUp(e);
      }
    });
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    // Fed before the switch so the detector sees each event that reaches this method, whatever is
    // returned afterwards.
    gestureDetector.onTouchEvent(ev);
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (isScrollable) {
          return super.onTouchEvent(ev);
        }
        // Returns false when scrolling is off; once a view declines ACTION_DOWN, Android does not
        // deliver the rest of that gesture to it, so neither scrolling nor the tap detector see
        // the rest of that gesture.
        return isScrollable;

      default:
        return super.onTouchEvent(ev);
    }
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Not intercepting lets child views keep the whole gesture instead of the ScrollView taking it
    // over for a drag.
    if (!isScrollable) {
      return false;
    }
    return super.onInterceptTouchEvent(ev);
  }

  public void setScrollable(boolean isScrollable) {
    this.isScrollable = isScrollable;
  }

  public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
    this.onSingleTapListener = onSingleTapListener;
  }

  public interface OnSingleTapListener {
    void onSingleTap();
  }
}
