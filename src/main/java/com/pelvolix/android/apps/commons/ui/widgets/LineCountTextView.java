package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Base class to detect if a TextView contains more lines than a given number. Useful so you can have
 * a MoreTextView and a LessTextView simultaneously, so they never overlap and you have the possibility
 * to create the easy-to-reveal-more-text layouts.
 */
public class LineCountTextView extends TextView {

  /**
   * Integer.MAX_VALUE means no line limit unless setCustomMaxLines is called.
   */
  private static final int DEFAULT_MAX_LINES = Integer.MAX_VALUE;

  public interface OnMeasureListener {
    int onMeasured();
  }

  private int primalLineCount;
  private int maxLines = DEFAULT_MAX_LINES;

  private OnMeasureListener measureListener;

  public LineCountTextView(Context context) {
    super(context);
  }

  public LineCountTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineCountTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Set a custom maximum line count instead of the default one (Integer.MAX_VALUE).
   * @param maxLines A positive number of lines to consider
   */
  public void setCustomMaxLines(int maxLines) {
    // Takes effect only on the next setTextAndCount measure pass.
    this.maxLines = maxLines;
  }

  public int getPrimalLineCount() {
    return primalLineCount;
  }

  /**
   * Sets the text and arms a one-shot listener, so trimming and the line count happen on the next
   * onMeasure, once a layout exists.
   */
  public void setTextAndCount(final CharSequence originalText) {
    setText(originalText);

    measureListener = new LineCountTextView.OnMeasureListener() {
      @Override public int onMeasured() {
        // Cleared first so later measure passes do not trim again.
        measureListener = null;

        final Layout layout = getLayout();

        // Line count of the untrimmed text, before any ellipsis is applied.
        primalLineCount = layout.getLineCount();

        // Use maxLines as reference if line count is greater than it
        int tempLineCount;
        // Reference line count is min(lineCount, maxLines); for example, 7 lines with maxLines 3
        // gives 3.
        if (primalLineCount < maxLines) {
          tempLineCount = layout.getLineCount();
        } else {
          tempLineCount = maxLines;
        }

        return trimText(tempLineCount, layout);
      }
    };
  }

  /**
   * Decides if text has "..." appended or not. Contains all conditions to ALWAYS work no matter
   * the current text, number of lines and size of text view.
   * @param textLineCount The current number of lines in the TextView; this number should be
   * either the real amount of lines of the content or the max lines of the TextView as this number
   * acts as the reference for all the trimming process
   * @param layout The TextView's layout so we can calculate the line where the "..." will be
   * placed
   * @return The desired Layout height so the trimmed text fits correctly in the TextView, or -1
   * if the text needs no trimming
   */
  private int trimText(int textLineCount, Layout layout) {
    final int lineToTrim = textLineCount - 1;

    int textHeight = getDesiredHeight(layout, textLineCount);

    // Does the current text fit the TV?
    final boolean textFits = textHeight <= getMeasuredHeight();

    // First and foremost, let's check if the number of lines of the content is less than the
    // max lines to show. If that's the case (textLineCount < maxLines) AND the text fits the
    // TextView then there is not need to recalculate the text. Note that textLineCount usually
    // stores layout.getLineCount but in case the number of lines of the text is greater than
    // the custom maximum number of lines, textLineCount stores maxLines
    if ((layout.getLineCount() > textLineCount) || !textFits) {
      final int lineWidth = (int) layout.getLineWidth(lineToTrim);

      // Remove the last line if the width is too short or the text doesn't fit in the desired size
      // a.k.a. the actual height of the TextView is smaller than the desired one
      if ((lineWidth < dpToPixels(12) || !textFits) && lineToTrim != 0) {
        textHeight = trimText(textLineCount - 1, layout);
      } else {
        // Fix trimming for words that have a big size, like the sentence "bbbbbbbbbbbbb", where
        // the ellipsis cannot be correctly placed. We should trim that word
        textHeight = fitTextWidth(lineWidth, lineToTrim, 0, layout);
      }
    } else {
      textHeight = -1;
    }

    return textHeight;
  }

  /**
   * lastSpacePos is how many characters have been cut from the end of lineToTrim so far; lineWidth
   * is the width left after those cuts.
   */
  private int fitTextWidth(int lineWidth, int lineToTrim, int lastSpacePos, Layout layout) {
    CharSequence text = getText();

    final CharSequence trimMarker = "\u2026";

    int wLength = (int) getPaint().measureText(trimMarker.toString());
    int textHeight;

    Rect lineBounds = new Rect();
    getLineBounds(lineToTrim, lineBounds);

    // The line is wider than the remaining text plus the ellipsis
    // Let's mark the last word it fits (with the ellipsis) and get the height of the text
    if (lineBounds.right - lineBounds.left > lineWidth + wLength && lastSpacePos != 0) {
      int lastSpaceIndex = layout.getLineEnd(lineToTrim) - lastSpacePos;

      CharSequence textToShow = text.subSequence(0, lastSpaceIndex);

      CharSequence finalText = TextUtils.concat(textToShow, trimMarker);

      setText(finalText, TextView.BufferType.SPANNABLE);

      // A fresh layout with the same paint, width and spacing measures the height of the trimmed
      // text.
      final DynamicLayout textLayout =
        new DynamicLayout(finalText, layout.getPaint(), layout.getWidth(), layout.getAlignment(),
          layout.getSpacingMultiplier(), layout.getSpacingAdd(), true);

      textHeight = getDesiredHeight(textLayout, textLayout.getLineCount());
    } else {
      // Line must be trimmed by words, not characters
      int lastSpace = layout.getLineEnd(lineToTrim) - lastSpacePos;

      final int firstWordIndex = lastSpace - 1;
      final int lastWordIndex = lastSpace;

      int i = firstWordIndex;

      while ((i >= 0) && (!Character.isWhitespace(text.charAt(i)))) i--;
      // wordStarts is the index just after the nearest whitespace before the cut point.
      int wordStarts = Math.min(lastSpace, i + 1);

      i = lastWordIndex;
      while ((i < lastSpace - 1) && (!Character.isWhitespace(text.charAt(i)))) i++;

      int wordEnds = (i >= lastSpace - 1) ? lastSpace : i;

      String subString = "";

      if ((wordStarts > 0) && (wordEnds <= lastSpace && wordStarts <= wordEnds)) {
        subString = text.toString().substring(wordStarts, wordEnds);
      }

      if (subString.equals("")) {
        // A single space is used so lastSpacePos still grows by at least one and the recursion
        // keeps moving back.
        subString = " ";
      }

      wLength = (int) getPaint().measureText(subString);

      // Try to remove last word instead of only one character
      textHeight = fitTextWidth(lineWidth - wLength, lineToTrim, lastSpacePos + subString.length(), layout);
    }

    return textHeight;
  }

  /**
   * Convert dp to pixels
   *
   * @param dip dip
   * @return pixels
   */
  private int dpToPixels(int dip) {
    // Scales by densityDpi / 160; at 320 dpi, 12dp gives 24 px.
    return (int) (dip * (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
  }

  private int getDesiredHeight(Layout layout, int linesCount) {

    if (layout == null) {
      return 0;
    }

    // getLineTop(n) is the bottom edge of line n - 1, so this is the height of the first n lines
    // plus vertical padding.
    int desired =
      layout.getLineTop(linesCount) + getCompoundPaddingTop() + getCompoundPaddingBottom();

    return Math.max(desired, getSuggestedMinimumHeight());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (measureListener != null) {
      final int width = getMeasuredWidth();
      int token = measureListener.onMeasured();
      // The measured width is kept; -1 keeps the height from super, any other value replaces it.
      setMeasuredDimension(width, (token == -1) ? getMeasuredHeight() : token);
    }
  }
}
