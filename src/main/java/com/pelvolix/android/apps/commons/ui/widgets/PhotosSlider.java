/*
 * Wraps a ViewPager created in code inside a FrameLayout and relays its events. Photo taps from
 * the adapter come back through onClick and go to the pager-click listener with the current page
 * index. The pager's first pre-draw is reported once to the image-pager listener. Every
 * constructor runs init, so the pager exists before any setter is called.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.ui.adapters.ClickablePagerAdapter;

public class PhotosSlider extends FrameLayout implements ClickablePagerAdapter.OnClickListener {
    private ViewPager pager;
    private OnImageViewPagerListener listener;
    private OnPagerClickListener pagerClickListener;

    public PhotosSlider(Context context) {
        super(context);
        init();
    }

    public PhotosSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotosSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(21)
    public PhotosSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setSliderAdapter(ClickablePagerAdapter adapter) {
        // The slider registers itself as the click target before handing the adapter to the pager,
        // so taps reach onClick.
        adapter.setOnPhotoClickListener(this);
        pager.setAdapter(adapter);
    }

    public void setPosition(int positionSelected) {
        pager.setCurrentItem(positionSelected);
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so each call stacks another listener on the pager.
        pager.addOnPageChangeListener(listener);
    }

    public void setOnImageViewPagerListener(OnImageViewPagerListener listener) {
        this.listener = listener;
    }

    public void setOnPagerClickListener(OnPagerClickListener listener) {
        this.pagerClickListener = listener;
    }

    private void init() {
        pager = new ViewPager(getContext());
        pager.setOverScrollMode(OVER_SCROLL_NEVER);
        pager.setBackgroundResource(android.R.color.transparent);

        pager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself, so the callback fires on the first draw only. The
                // listener field is read at that moment, so it may be set after construction.
                // Returning true lets the draw go ahead.
                pager.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onViewPagerPreDraw();
                }
                return true;
            }
        });
        addView(pager);
    }

    @Override
    public void onClick() {
        if (pagerClickListener != null) {
            pagerClickListener.onPagerClick(pager.getCurrentItem());
        }
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public interface OnImageViewPagerListener {
        void onViewPagerPreDraw();
    }

    public interface OnPagerClickListener {
        void onPagerClick(int position);
    }
}
