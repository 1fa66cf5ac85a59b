/*
 * Builds two kinds of animator for a search card and its parts; neither is started here, so the
 * caller starts it. changeBounds reads each view's current margins and height as start values,
 * measures the target heights from the views' present visibility, and interpolates all of them in
 * a single ValueAnimator that writes the values back into layout params on every frame. When it
 * ends, heights return to WRAP_CONTENT and the saved visibilities are restored. changeAlpha fades
 * any of up to five optional views together in one AnimatorSet. The two fluent builders only hold
 * the views and targets each method reads.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFormAnimations {

  /**
   * These names are keys that join each PropertyValuesHolder to its getAnimatedValue lookup in the
   * update listener; the animator has no target object, so they name no real property.
   */
  private static final String MARGIN_CARD_LEFT = "marginCardValuesLeft";
  private static final String MARGIN_CARD_RIGHT = "marginCardValuesRight";
  private static final String MARGIN_SEARCH_LEFT = "marginSearchValuesLeft";
  private static final String MARGIN_SEARCH_RIGHT = "marginSearchValuesRight";
  private static final String MARGIN_SEARCH_TOP = "marginSearchLayoutValuesRightTop";
  private static final String HEIGHT_TABS = "heightTabsValues";
  private static final String HEIGHT_CARD = "heightCardValues";

  /**
   * The caller must give the tabs and form their final visibility before calling, because target
   * heights are measured from it. All five BoundsBuilder views are dereferenced without null
   * checks, so each must be set. The three views whose margins are read must have
   * MarginLayoutParams, or the casts below throw ClassCastException.
   */
  public static ValueAnimator changeBounds(final BoundsBuilder boundsBuilder,
      final Animator.AnimatorListener listener) {
    // Saved so onAnimationEnd can restore them after the views are forced VISIBLE below.
    final int tabsVisibility = boundsBuilder.tabs.getVisibility();
    final int formVisibility = boundsBuilder.form.getVisibility();
    final ViewGroup.MarginLayoutParams cardParams =
        (ViewGroup.MarginLayoutParams) boundsBuilder.card.getLayoutParams();
    final int marginCardLeft = cardParams.leftMargin;
    final int marginCardRight = cardParams.rightMargin;
    final ViewGroup.MarginLayoutParams searchParams =
        (ViewGroup.MarginLayoutParams) boundsBuilder.searchView.getLayoutParams();
    final int marginSearchLeft = searchParams.leftMargin;
    final int marginSearchRight = searchParams.rightMargin;
    final ViewGroup.MarginLayoutParams searchLayoutParams =
        (ViewGroup.MarginLayoutParams) boundsBuilder.searchLayout.getLayoutParams();
    final int marginSearchLayoutTop = searchLayoutParams.topMargin;

    // Target heights are measured while the views still hold their final visibility, so a GONE
    // view targets 0. This must stay before the block that forces them VISIBLE. Both are measured
    // at the card's width, with the height they want.
    final int widthSpec = View.MeasureSpec.makeMeasureSpec(boundsBuilder.card.getWidth(), View.MeasureSpec.EXACTLY);
    // A size of 0 with UNSPECIFIED lets each view report its full natural height, whatever room
    // the parent has.
    final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    boundsBuilder.form.measure(widthSpec, heightSpec);
    int heightFormNew = boundsBuilder.form.getVisibility() != View.GONE ?
        boundsBuilder.form.getMeasuredHeight() : 0;
    // getHeight returns the last laid-out height, and measure does not change it, so this is the
    // start value. It is read before the tabs are measured only for clarity.
    final int heightTabs = boundsBuilder.tabs.getHeight();
    boundsBuilder.tabs.measure(widthSpec, heightSpec);
    int heightTabsNew = boundsBuilder.tabs.getVisibility() != View.GONE ?
        boundsBuilder.tabs.getMeasuredHeight() : 0;
    final int heightCard = boundsBuilder.card.getHeight();
    // Only the children's heights are summed. For example, a 300 px form, GONE tabs and a 56 px
    // search view give 356 px; the card's padding is not added.
    int heightCardNew = heightFormNew + heightTabsNew + boundsBuilder.searchView.getHeight();

    // This branch runs only above API 15. The views are shown during the animation so they can be
    // seen as the card resizes, and their saved visibility is restored at the end. The tabs are
    // forced visible only when the builder's flag asks for it.
    if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
      if (boundsBuilder.tabsVisible) {
        boundsBuilder.tabs.setVisibility(View.VISIBLE);
      }
      boundsBuilder.form.setVisibility(View.VISIBLE);
    }

    PropertyValuesHolder marginCardValuesLeft =
        PropertyValuesHolder.ofInt(MARGIN_CARD_LEFT, marginCardLeft, boundsBuilder.marginCardNewLeft);
    PropertyValuesHolder marginCardValuesRight =
        PropertyValuesHolder.ofInt(MARGIN_CARD_RIGHT, marginCardRight, boundsBuilder.marginCardNewRight);
    PropertyValuesHolder marginSearchValuesLeft =
        PropertyValuesHolder.ofInt(MARGIN_SEARCH_LEFT, marginSearchLeft, boundsBuilder.marginSearchNewLeft);
    PropertyValuesHolder marginSearchValuesRight =
        PropertyValuesHolder.ofInt(MARGIN_SEARCH_RIGHT, marginSearchRight, boundsBuilder.marginSearchNewRight);
    PropertyValuesHolder marginSearchLayoutValuesTop = PropertyValuesHolder.ofInt(MARGIN_SEARCH_TOP, marginSearchLayoutTop,
        boundsBuilder.marginSearchLayoutNewTop);
    PropertyValuesHolder heightTabsValues = PropertyValuesHolder.ofInt(HEIGHT_TABS, heightTabs,
        heightTabsNew);
    PropertyValuesHolder heightCardValues = PropertyValuesHolder.ofInt(HEIGHT_CARD, heightCard,
        heightCardNew);
    // Order does not matter, because values are fetched by name. The form has no height holder, so
    // its space changes only through the card height.
    ValueAnimator boundsChangeAnimator =
        ValueAnimator.ofPropertyValuesHolder(marginCardValuesLeft, marginCardValuesRight,
            marginSearchValuesLeft, marginSearchValuesRight, marginSearchLayoutValuesTop, heightCardValues,
            heightTabsValues);
    // On each frame the current layout params are edited in place and reassigned, so the new
    // margins and heights take effect on the next layout pass.
    boundsChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns an Object, which the cast unboxes to the Integer that ofInt
        // produced.
        int marginCardLeft = (int) animation.getAnimatedValue(MARGIN_CARD_LEFT);
        int marginCardRight = (int) animation.getAnimatedValue(MARGIN_CARD_RIGHT);
        int marginSearchLeft = (int) animation.getAnimatedValue(MARGIN_SEARCH_LEFT);
        int marginSearchRight = (int) animation.getAnimatedValue(MARGIN_SEARCH_RIGHT);
        int marginSearchLayoutTop = (int) animation.getAnimatedValue(MARGIN_SEARCH_TOP);
        int heightTabs = (int) animation.getAnimatedValue(HEIGHT_TABS);
        int heightCard = (int) animation.getAnimatedValue(HEIGHT_CARD);

        ViewGroup.MarginLayoutParams cardLayoutParams =
            (ViewGroup.MarginLayoutParams) boundsBuilder.card.getLayoutParams();
        cardLayoutParams.leftMargin = marginCardLeft;
        cardLayoutParams.rightMargin = marginCardRight;
        cardLayoutParams.height = heightCard;
        boundsBuilder.card.setLayoutParams(cardLayoutParams);

        ViewGroup.MarginLayoutParams sltlp =
            (ViewGroup.MarginLayoutParams) boundsBuilder.searchView.getLayoutParams();
        sltlp.leftMargin = marginSearchLeft;
        sltlp.rightMargin = marginSearchRight;
        boundsBuilder.searchView.setLayoutParams(sltlp);

        ViewGroup.MarginLayoutParams searchTlp =
            (ViewGroup.MarginLayoutParams) boundsBuilder.searchLayout.getLayoutParams();
        searchTlp.topMargin = marginSearchLayoutTop;
        boundsBuilder.searchLayout.setLayoutParams(searchTlp);

        ViewGroup.LayoutParams tabsParams =
            boundsBuilder.tabs.getLayoutParams();
        tabsParams.height = heightTabs;
        boundsBuilder.tabs.setLayoutParams(tabsParams);
        boundsBuilder.card.requestLayout();
        boundsBuilder.searchView.requestLayout();
        boundsBuilder.tabs.requestLayout();
      }

    });
    // ValueAnimator also calls onAnimationEnd after a cancel, so this cleanup runs either way.
    boundsChangeAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
          boundsBuilder.tabs.setVisibility(tabsVisibility);
          boundsBuilder.form.setVisibility(formVisibility);
        }
        ViewGroup.MarginLayoutParams cardLayoutParams =
            (ViewGroup.MarginLayoutParams) boundsBuilder.card.getLayoutParams();
        // WRAP_CONTENT lets the card and tabs follow their content again once the fixed animated
        // heights are no longer needed. The margins keep their final animated values.
        cardLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boundsBuilder.card.setLayoutParams(cardLayoutParams);
        ViewGroup.LayoutParams tabsParams =
            boundsBuilder.tabs.getLayoutParams();
        tabsParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boundsBuilder.tabs.setLayoutParams(tabsParams);
        boundsBuilder.card.requestLayout();
        boundsBuilder.tabs.requestLayout();
        // The caller's listener gets only the end callback, and only after the cleanup above.
        if (listener != null) {
          listener.onAnimationEnd(animation);
        }
      }
    });
    return boundsChangeAnimator;
  }

  /**
   * Each view that is set gets its start alpha at once, when this is called rather than when the
   * set starts, and then an ObjectAnimator on "alpha" toward its target. All of them run together.
   * With no views set, the AnimatorSet has no children.
   */
  public static Animator changeAlpha(AlphaBuilder alphaBuilder,
      final Animator.AnimatorListener listener) {
    List<Animator> animators = new ArrayList<>();
    if (alphaBuilder.form != null) {
      // For example, form(view, 0f, 1f) makes the form transparent as soon as this runs, then
      // fades it in once the set starts.
      alphaBuilder.form.setAlpha(alphaBuilder.alphaFormFrom);
      ObjectAnimator formAnimator =
          ObjectAnimator.ofFloat(alphaBuilder.form, "alpha", alphaBuilder.alphaFormTo);
      animators.add(formAnimator);
    }
    if (alphaBuilder.tabs != null) {
      alphaBuilder.tabs.setAlpha(alphaBuilder.alphaTabsFrom);
      ObjectAnimator tabsAnimator =
          ObjectAnimator.ofFloat(alphaBuilder.tabs, "alpha", alphaBuilder.alphaTabsTo);
      animators.add(tabsAnimator);
    }

    if (alphaBuilder.iconLeft != null) {
      alphaBuilder.iconLeft.setAlpha(alphaBuilder.alphaIconLeftFrom);

      ObjectAnimator iconAnimator =
          ObjectAnimator.ofFloat(alphaBuilder.iconLeft, "alpha", alphaBuilder.alphaIconLeftTo);
      animators.add(iconAnimator);
    }

    if (alphaBuilder.iconLocation != null) {
      alphaBuilder.iconLocation.setAlpha(alphaBuilder.alphaIconLocationFrom);

      ObjectAnimator iconAnimator =
          ObjectAnimator.ofFloat(alphaBuilder.iconLocation, "alpha", alphaBuilder.alphaIconLocationTo);
      animators.add(iconAnimator);
    }

    if (alphaBuilder.iconMap != null) {
      alphaBuilder.iconMap.setAlpha(alphaBuilder.alphaIconMapFrom);

      ObjectAnimator iconAnimator =
          ObjectAnimator.ofFloat(alphaBuilder.iconMap, "alpha", alphaBuilder.alphaIconMapTo);
      animators.add(iconAnimator);
    }
    AnimatorSet set = new AnimatorSet();
    // The listener is attached to the whole set, so it hears the set's events, not those of the
    // single fades.
    set.playTogether(animators);
    if (listener != null) {
      set.addListener(listener);
    }
    return set;
  }

  /**
   * A view that is never set stays null and is skipped by changeAlpha. Each setter returns this so
   * calls can be chained, and a later call for the same view replaces the earlier values.
   */
  public static class AlphaBuilder {
    private View iconLeft;
    private float alphaFormFrom;
    private float alphaFormTo;
    private float alphaTabsFrom;
    private float alphaTabsTo;
    private View form;
    private View tabs;
    private View iconLocation;
    private float alphaIconLocationFrom;
    private float alphaIconLocationTo;
    private View iconMap;
    private float alphaIconMapFrom;
    private float alphaIconMapTo;
    private float alphaIconLeftFrom;
    private float alphaIconLeftTo;
    private float alphaIconRightFrom;
    private float alphaIconRightTo;

    public AlphaBuilder form(View form, float alphaFormFrom, float alphaFormTo) {
      this.form = form;
      this.alphaFormFrom = alphaFormFrom;
      this.alphaFormTo = alphaFormTo;
      return this;
    }

    public AlphaBuilder tabs(View tabs, float alphaTabsFrom, float alphaTabsTo) {
      this.tabs = tabs;
      this.alphaTabsFrom = alphaTabsFrom;
      this.alphaTabsTo = alphaTabsTo;
      return this;
    }

    public AlphaBuilder iconLeft(View icon, float alphaIconFrom, float alphaIconTo) {
      this.iconLeft = icon;
      this.alphaIconLeftFrom = alphaIconFrom;
      this.alphaIconLeftTo = alphaIconTo;
      return this;
    }

    public AlphaBuilder iconLocation(View icon, float alphaIconFrom, float alphaIconTo) {
      this.iconLocation = icon;
      this.alphaIconLocationFrom = alphaIconFrom;
      this.alphaIconLocationTo = alphaIconTo;
      return this;
    }

    public AlphaBuilder iconMap(View icon, float alphaIconFrom, float alphaIconTo) {
      this.iconMap = icon;
      this.alphaIconMapFrom = alphaIconFrom;
      this.alphaIconMapTo = alphaIconTo;
      return this;
    }
  }

  /**
   * The margins are in pixels, as layout params use. changeBounds needs all five views to be set.
   */
  public static class BoundsBuilder {
    private int marginCardNewLeft;
    private int marginCardNewRight;
    private int marginSearchNewRight;
    private int marginSearchLayoutNewTop;
    private View searchView;
    private View form;
    private int marginSearchNewLeft;
    private View card;
    private View tabs;
    private boolean tabsVisible;
    private View searchLayout;

    public BoundsBuilder card(View card, int marginCardNewLeft, int marginCardNewRight) {
      this.card = card;
      this.marginCardNewLeft = marginCardNewLeft;
      this.marginCardNewRight = marginCardNewRight;
      return this;
    }

    public BoundsBuilder searchView(View searchView, int marginSearchNewLeft, int marginSearchNewRight) {
      this.searchView = searchView;
      this.marginSearchNewLeft = marginSearchNewLeft;
      this.marginSearchNewRight = marginSearchNewRight;
      return this;
    }

    /**
     * The margin given here becomes the top-margin target for searchLayout.
     */
    public BoundsBuilder searchViewLayout(View searchLayout, int marginSearchLayoutTop) {
      this.searchLayout = searchLayout;
      this.marginSearchLayoutNewTop = marginSearchLayoutTop;
      return this;
    }

    /**
     * The flag only controls whether the tabs are forced VISIBLE during the animation; their
     * target height still comes from their actual visibility.
     */
    public BoundsBuilder tabs(View tabs, boolean tabsVisible) {
      this.tabs = tabs;
      this.tabsVisible = tabsVisible;
      return this;
    }

    public BoundsBuilder form(View form) {
      this.form = form;
      return this;
    }
  }
}
