/*
 * Page indicator that is not itself a View. newInstance inflates a LinearLayout with no parent,
 * and callers attach getView() to their own hierarchy. initialize then adds one grey dot per page.
 * selectPosition is called as the page changes, turning that page's dot white and the rest grey.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvolix.android.apps.commons.R;

import java.util.ArrayList;
import java.util.List;

public class SlideIndicatorView {

    private static final int FIRST_PAGE_NUM = 0;

    private Context context;

    private List<ImageView> dots;

    private LinearLayout dotLayout;

    private int slideCount;

    public static SlideIndicatorView newInstance(@NonNull Context context) {
        SlideIndicatorView slideIndicatorView = new SlideIndicatorView();
        slideIndicatorView.context = context;
        slideIndicatorView.dotLayout = (LinearLayout) View.inflate(context, R.layout.default_slide_indicator, null);
        return slideIndicatorView;
    }

    public View getView(){
        return dotLayout;
    }

    /**
     * Must run before selectPosition, because dots stays null until this method creates it.
     */
    public void initialize(int slideCount) {
        dots = new ArrayList<>();
        this.slideCount = slideCount;
        for (int i = 0; i < slideCount; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicator_dot_grey));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setPadding takes pixels, so each dot gets 16 px on either side regardless of screen
            // density.
            int padding = 16;
            dot.setPadding(padding, 0, padding, 0);
            dotLayout.addView(dot, params);
            dots.add(dot);
        }
        selectPosition(FIRST_PAGE_NUM);
    }

    public void selectPosition(int position) {
        for (int i = 0; i < slideCount; i++) {
            // The position is compared by index. With slideCount 3 and position 1, the dots become
            // grey, white, grey. A position outside 0..slideCount-1 matches no dot, so all of them
            // turn grey.
            int drawableId = (i == position) ? (R.drawable.indicator_dot_white) : (R.drawable.indicator_dot_grey);
            dots.get(i).setImageResource(drawableId);
        }
    }
}
