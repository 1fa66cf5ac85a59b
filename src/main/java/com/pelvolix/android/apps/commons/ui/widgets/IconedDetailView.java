/*
 * Shows an icon, a title and a description, with a link that expands a long description. init
 * inflates the layout, binds the views and applies text, colour and size for the icon, title and
 * description from XML attributes. setDescriptionText shows up to MAX_LINES lines and checks the
 * line count after the next layout: it either shows moreTextView or expands the text at once.
 * showFullDescription, reached from that check or from a tap on moreTextView, lifts the line limit
 * and re-applies the stored text. Layout transitions on this view and root animate these
 * visibility changes.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;

public class IconedDetailView extends FrameLayout {

  /**
   * Line limit while the description is collapsed; the expand check in setDescriptionText compares
   * against this value and one above it.
   */
  private static final int MAX_LINES = 7;

  @BindView(R.id.iconPelvolixTextView) PelvolixTextView iconPelvolixTextView;
  @BindView(R.id.titleTextView) TextView titleTextView;
  @BindView(R.id.descriptionTextView) LineCountTextView descriptionTextView;
  @BindView(R.id.moreTextView) TextView moreTextView;
  @BindView(R.id.root) ViewGroup root;

  /**
   * Kept so showFullDescription can re-apply the same text after the line limit is lifted.
   */
  private Spanned description;

  public IconedDetailView(Context context) {
    this(context, null);
  }

  public IconedDetailView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IconedDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  @TargetApi(21)
  public IconedDetailView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs);
  }

  public void setTitleText(String title) {
    titleTextView.setText(title);
  }

  public void setDescriptionText(Spanned descriptionText) {
    description = descriptionText;
    // The limit is set before the text so the first layout measures the text already capped at
    // MAX_LINES.
    descriptionTextView.setCustomMaxLines(MAX_LINES);
    descriptionTextView.setTextAndCount(descriptionText);
    // The line count is only known after layout, so the check waits for the next global layout
    // pass; the listener removes itself so it runs once for each call.
    descriptionTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override public void onGlobalLayout() {
        descriptionTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int count = descriptionTextView.getPrimalLineCount();
        // With MAX_LINES 7: a count of 9 or more shows the more link, a count of exactly 8 expands
        // the text at once, and 7 or fewer changes nothing.
        if (count > MAX_LINES + 1) {
          moreTextView.setVisibility(View.VISIBLE);
        } else if (count > MAX_LINES) {
          showFullDescription();
        }
      }
    });
  }

  private void init(Context context, AttributeSet attrs) {
    inflate(context, R.layout.view_iconed_detail, this);
    ButterKnife.bind(this);

    // Reads this view's custom attributes from the XML through the theme, with no default style
    // attribute or style resource.
    TypedArray ta =
        context.getTheme().obtainStyledAttributes(attrs, R.styleable.IconedDetailView, 0, 0);

    try {
      String iconText = ta.getString(R.styleable.IconedDetailView_iconText);
      // A colour missing from XML defaults to 0, which as an ARGB value is fully transparent; a
      // missing size defaults to 0.
      int iconTextColor = ta.getInteger(R.styleable.IconedDetailView_iconTextColor, 0);
      int iconTextSize = ta.getInt(R.styleable.IconedDetailView_iconTextSize, 0);

      String titleText = ta.getString(R.styleable.IconedDetailView_titleText);
      int titleTextColor =
          ta.getInteger(R.styleable.IconedDetailView_trvt_titleTextColor, 0);
      int titleTextSize = ta.getInt(R.styleable.IconedDetailView_titleTextSize, 0);

      String descriptionText = ta.getString(R.styleable.IconedDetailView_descriptionText);
      int descriptionTextColor =
          ta.getInteger(R.styleable.IconedDetailView_descriptionTextColor, 0);
      int descriptionTextSize = ta.getInt(R.styleable.IconedDetailView_descriptionTextSize, 0);

      setupIconView(iconText, iconTextColor, iconTextSize);
      setupTitleView(titleText, titleTextColor, titleTextSize);
      setupDescriptionView(descriptionText, descriptionTextColor, descriptionTextSize);
    } finally {
      // recycle runs in finally so the TypedArray is released even if a setup call throws.
      ta.recycle();
    }

    setupMore();

    setLayoutTransition(new LayoutTransition());
    // Transitions are set on both this view and root so the change when moreTextView is hidden and
    // the description grows is animated.
    root.setLayoutTransition(new LayoutTransition());
  }

  private void initTextView(TextView view, String text, int color, int size) {
    view.setText(text);
    view.setTextColor(color);
    // The int size is passed to setTextSize, which treats it as scaled pixels (sp).
    view.setTextSize(size);
  }

  public void setupIconView(String text, int iconTextColor, int iconTextSize) {
    initTextView(iconPelvolixTextView, text, iconTextColor, iconTextSize);
  }

  public void setupTitleView(String text, int titleTextColor, int titleTextSize) {
    initTextView(titleTextView, text, titleTextColor, titleTextSize);
  }

  public void setupDescriptionView(String text, int descTextColor, int descTextSize) {
    // This sets plain String text from XML; setDescriptionText sets the Spanned text that
    // expansion later re-applies.
    initTextView(descriptionTextView, text, descTextColor, descTextSize);
  }

  private void setupMore() {
    moreTextView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        showFullDescription();
      }
    });
  }

  private void showFullDescription() {
    // Integer.MAX_VALUE removes the line cap, and the text is set again so it is measured under
    // the new limit.
    descriptionTextView.setCustomMaxLines(Integer.MAX_VALUE);
    descriptionTextView.setTextAndCount(description);
    moreTextView.setVisibility(View.GONE);
  }
}
