/*
 * ViewPager for ad previews that shows neighbouring pages by padding and disabling child clipping.
 * Dependencies are injected from the Context during construction, and an off-screen preview item
 * taken from the adapter's binder fixes the pager's height at measure time. A page-change listener
 * reports each selection with the previous position and forces redraws while a scroll is in
 * progress. showNextSlide advances one page, wrapping to the first.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;

import javax.inject.Inject;

public class AdsSlider extends ViewPager {

   private static final int PAGE_MARGIN = 6;
   private static final int PADDING_LEFT = 16;
   private static final int PADDING_RIGHT = 42;
   private static final int PAGE_LIMIT = 3;

   /**
    * True while the pager is dragging or settling, so onPageScrolled keeps invalidating; the
    * container draws partly visible pages outside its padding.
    */
   boolean needsRedraw = false;
   @Inject AdsSliderAdapter adapterPreview;
   @Inject UnitConverter unitConverter;
   private int lastPositionPager = 0;
   private OnSliderChangeListener listener;
   private View itemPreview;
   /**
    * Tracks the previous position itself, because ViewPager reports only the new one.
    */
   private OnPageChangeListener pagerChangeListener = new OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         if (needsRedraw) invalidate();
      }

      @Override public void onPageSelected(int position) {
         if (listener != null){
            listener.onSlideSelected(position, lastPositionPager);
         }

         lastPositionPager = position;
      }

      @Override public void onPageScrollStateChanged(int state) {
         needsRedraw = (state != ViewPager.SCROLL_STATE_IDLE);
      }
   };

   public AdsSlider(Context context) {
      super(context);
      init();
   }

   public AdsSlider(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   /**
    * Injection must come first, since setupViewPager needs unitConverter and the preview needs
    * adapterPreview. The Context must implement Injector.
    */
   private void init() {
      ((Injector)getContext()).inject(this);
      setClipChildren(false);
      setClipToPadding(false);
      setupViewPager();

      // Never attached to the pager; it exists only so onMeasure can measure one item.
      itemPreview = adapterPreview.getBinder().getView(getContext());
      itemPreview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   private void setSliderHeight(int height) {
      ViewGroup.LayoutParams lp = getLayoutParams();
      lp.height = height;
      setLayoutParams(lp);
   }

   /**
    * The preview item's measured height becomes the pager's own height before ViewPager measures.
    * Children of a ViewPager do not set its height with wrap_content, which is why this is needed.
    * Needs layout params to exist, as setSliderHeight writes into them.
    */
   @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

      measureChild(itemPreview, widthMeasureSpec, heightMeasureSpec);
      setSliderHeight(itemPreview.getMeasuredHeight());

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   /**
    * Requires an adapter to be set. With 4 pages and current item 3, position becomes 4, equals
    * the count and wraps to 0. The listener is detached during the jump, so onSlideSelected is not
    * fired and lastPositionPager keeps its old value.
    */
   public void showNextSlide() {

      setOnPageChangeListener(null);
      needsRedraw = true;

      int position = getCurrentItem() + 1;
      if (position == this.getAdapter().getCount()) {
         position = 0;
      }
      setPosition(position);

      setOnPageChangeListener(pagerChangeListener);
   }

   public void setSliderAdapter(AdsSliderAdapter adapter) {
      this.setAdapter(adapter);
   }

   public int getPosition() {
      return getCurrentItem();
   }

   public void setPosition(int positionSelected) {
      setCurrentItem(positionSelected);
   }

   public void setPosition(int positionSelected, boolean smoothScroll) {
      setCurrentItem(positionSelected, smoothScroll);
   }

   public void setOnSliderChangeListener(OnSliderChangeListener listener) {
      this.listener = listener;
   }

   private void setupViewPager() {
      setBackgroundResource(android.R.color.transparent);
      setOnPageChangeListener(pagerChangeListener);
      setOffscreenPageLimit(PAGE_LIMIT);

      // The dp constants are converted to pixels for the current screen density; the right padding
      // is wider, so the next page peeks in on that side.
      setPageMargin(unitConverter.dpToPx(PAGE_MARGIN));
      setClipChildren(false);
      setClipToPadding(false);

      setPadding(unitConverter.dpToPx(PADDING_LEFT), 0, unitConverter.dpToPx(PADDING_RIGHT), 0);
   }

   public interface OnSliderChangeListener {
      void onSlideSelected(int currentPosition, int previousPosition);
   }
}
