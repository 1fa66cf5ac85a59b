/*
 * A full-page view showing a logo, a source name and three animated boxes, with an underlined
 * close link that reports dismissal to an optional callback. Inflation and binding happen in the
 * constructors. The box animations start each time the view is attached to a window.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class IntermediatePageView extends RelativeLayout {

  private static final String TAG = IntermediatePageView.class.getSimpleName();

  @BindView(R.id.logo) ImageView logo;
  @BindView(R.id.sourceName) TextView sourceName;
  @BindView(R.id.close) TextView close;

  @BindView(R.id.box1) ImageView box1;
  @BindView(R.id.box2) ImageView box2;
  @BindView(R.id.box3) ImageView box3;

  private DismissViewCallback callback;

  /**
   * Both constructors require attributes, so the view is meant to be created from XML.
   */
  public IntermediatePageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public IntermediatePageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_intermediate_page, this);
    ButterKnife.bind(this);
    setupViews();
  }

  private void setupViews() {
    // OR-ing in the underline flag keeps the paint flags already set.
    close.setPaintFlags(close.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    close.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // With no callback set, tapping close does nothing.
        if (callback != null) callback.isDismissed();
      }
    });
  }

  public void setSourceName(String sourceName) {
    this.sourceName.setText(sourceName);
  }

  public void setLogo(int res) {
    logo.setImageResource(res);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Each box background must be an AnimationDrawable from the layout, otherwise this cast
    // throws.
    AnimationDrawable frameAnimation = (AnimationDrawable) box1.getBackground();
    frameAnimation.start();
    AnimationDrawable frameAnimation1 = (AnimationDrawable) box2.getBackground();
    frameAnimation1.start();
    AnimationDrawable frameAnimation2 = (AnimationDrawable) box3.getBackground();
    frameAnimation2.start();
  }

  public void setCallback(DismissViewCallback callback) {
    this.callback = callback;
  }

  public interface DismissViewCallback {
    void isDismissed();
  }
}
