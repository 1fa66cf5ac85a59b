/*
 * Base for medium-sized ad rows in a list: subclasses supply the iconic detail views, and this
 * class inflates the layout, binds the views and applies a size variant read from the type XML
 * attribute. NORMAL keeps the bottom favourite icon, while TIGHT and TIGHTER shrink the image,
 * move the date to the right and keep only the top icon. The unused icon's field is set to null,
 * which is why every later favourite method checks both fields. Setters then fill the row per ad,
 * and setClickActions forwards clicks as AdActions to the inherited actionListener.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.widgets.FavoriteAnimatedView;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.PriceDecreasesView;

import java.util.List;

public abstract class AdListItemMediumView extends SnippetView {

  /**
   * Values of the type attribute; any other value falls into the NORMAL branch of setupViewType.
   */
  protected static final int NORMAL = 0;
  protected static final int TIGHT = 1;
  protected static final int TIGHTER = 2;

  private Picasso picasso;

  protected UnitConverter unitConverter;

  @BindView(R.id.ad_title_text) TextView adTitle;
  @BindView(R.id.ad_image) ImageView adImage;
  @BindView(R.id.ad_description) TextView adDescription;
  @BindView(R.id.ad_price) TextView adPrice;
  @BindView(R.id.ad_photos_count) IconedSnippetTopView adPhotosCount;
  @BindView(R.id.ad_price_decreases) PriceDecreasesView adPriceDecreases;
  @BindView(2131624272) TextView adPostDate;
  @BindView(R.id.ad_post_date_right) TextView adPostDateRight;
  @BindView(R.id.ad_new) TextView adNew;
  @BindView(R.id.ad_sponsored) TextView adSponsored;
  @BindView(R.id.ad_easy_apply) TextView adEasyApply;
  @BindView(R.id.ad_expired) TextView adExpired;
  @BindView(R.id.labels) View adLabels;
  @BindView(R.id.ad_favorite_bottom) FavoriteAnimatedView adFavoriteBottom;
  @BindView(R.id.ad_favorite_top) FavoriteAnimatedView adFavoriteTop;
  @BindView(R.id.ad_iconic_details_container) LinearLayoutCompat adIconicDetailsContainer;
  @BindView(R.id.overlay_view) View overlayView;

  /**
   * Variant read once in init; setDividerPadding checks it later.
   */
  private int type;

  public AdListItemMediumView(Context context) {
    super(context);
    init(null);
  }

  public AdListItemMediumView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AdListItemMediumView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  protected void init(AttributeSet attrs) {
    // The theme's selectable background is set as foreground so press feedback draws over the
    // content.
    setForeground(getSelectedItemDrawable());
    setBackgroundResource(android.R.color.white);
    inflate(getContext(), R.layout.list_item_medium_ad, this);
    picasso = Picasso.with(getContext());
    unitConverter = new UnitConverter(getContext());
    // Binding comes after inflation, and the details, type and variant setup come after binding,
    // since all of them touch bound fields.
    ButterKnife.bind(this);
    // getIconicDetails runs during this class's constructor, before a subclass's own field
    // initialisers, so it must not depend on them.
    addIconicDetails(getIconicDetails());
    type = obtainTypeFromAttrs(attrs);
    setupViewType(type);
  }

  private int obtainTypeFromAttrs(AttributeSet attrs) {
    // An absent attribute gives NORMAL, as does the null attrs passed by the one-argument
    // constructor.
    int result = NORMAL;
    if (attrs != null) {
      TypedArray typedArray =
          getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AdListItemMediumView, 0, 0);
      // recycle in finally returns the array even if reading throws.
      try {
        result = typedArray.getInteger(R.styleable.AdListItemMediumView_type, NORMAL);
      } finally {
        typedArray.recycle();
      }
    }
    return result;
  }

  protected void setupViewType(int type) {
    switch (type) {
      case TIGHTER:
        // TIGHTER matches TIGHT except for a shorter image and a hidden description.
        adImage.getLayoutParams().height =
            getResources().getDimensionPixelSize(R.dimen.ad_medium_tighter_image_height);
        adImage.requestLayout();
        adPostDate.setVisibility(GONE);
        adPostDateRight.setVisibility(VISIBLE);
        adLabels.setVisibility(GONE);
        adDescription.setVisibility(GONE);
        adFavoriteTop.setVisibility(VISIBLE);
        // Drops the reference only; the bottom icon stays in the hierarchy with whatever
        // visibility the layout gives it.
        adFavoriteBottom = null;
        break;
      case TIGHT:
        adImage.getLayoutParams().height =
            getResources().getDimensionPixelSize(R.dimen.ad_medium_tight_image_height);
        adImage.requestLayout();
        adPostDate.setVisibility(GONE);
        adPostDateRight.setVisibility(VISIBLE);
        adLabels.setVisibility(GONE);
        adFavoriteTop.setVisibility(VISIBLE);
        adFavoriteBottom = null;
        break;
      default:
        adFavoriteBottom.setVisibility(VISIBLE);
        adFavoriteTop = null;
        break;
    }
  }

  abstract protected List<IconicSnippetDetailView> getIconicDetails();

  private void addIconicDetails(List<IconicSnippetDetailView> list) {
    // A null or empty list adds nothing; views are appended in list order.
    if (list != null && !list.isEmpty()) {
      for (int i = 0; i < list.size(); i++) {
        IconicSnippetDetailView item = list.get(i);
        adIconicDetailsContainer.addView(item);
      }
    }
  }

  public void setImage(String url, int placeholderResId) {
    picasso.load(url).placeholder(placeholderResId).error(placeholderResId).into(adImage);
  }

  public void setPhotosCount(int photos) {
    adPhotosCount.setValue(String.valueOf(photos));
    // The count badge shows only for two or more photos.
    adPhotosCount.setVisibility(photos > 1 ? VISIBLE : GONE);
  }

  public void setLabels(boolean isNew, boolean isSponsored, boolean easyToApply, boolean isExpired) {
    // Expired hides every label but the expired one, and sponsored beats new: isNew and
    // isSponsored both true and not expired shows only the sponsored label.
    adSponsored.setVisibility(isSponsored && !isExpired ? VISIBLE : GONE);
    adNew.setVisibility(!isSponsored && isNew && !isExpired ? VISIBLE : GONE);
    adEasyApply.setVisibility(easyToApply && !isExpired ? VISIBLE : GONE);
    adExpired.setVisibility(!isExpired ? GONE : VISIBLE);
  }

  public void setOverlay(boolean isVisited, boolean isExpired) {
    // Visited picks the white tint even when also expired, and an expired, unvisited row gets the
    // grey tint; with neither flag the overlay is hidden.
    overlayView.setBackgroundColor(
        isVisited ? getResources().getColor(R.color.white_trans_66) : getResources().getColor(R.color.gray_3_trans_3));
    overlayView.setVisibility(isVisited || isExpired ? VISIBLE : GONE);
  }

  public void setPrice(String price) {
    String priceText =
        TextUtils.isEmpty(price) ? getContext().getString(R.string.adpage_price_unavailable) : price;
    adPrice.setText(priceText);
  }

  public void setDate(String date) {
    adPostDate.setText(date);
    adPostDateRight.setText(date);
  }

  public void setDescription(Spanned description) {
    adDescription.setText(description);
  }

  public void setTitle(String text) {
    adTitle.setText(text);
  }

  public void setFavorite(boolean isFavorite) {
    // forbiddenFields is inherited; a forbidden favourite icon hides whichever icon is still
    // referenced.
    if (forbiddenFields.contains(AdField.FAVORITE_ICON)) {
      if (adFavoriteTop != null) {
        adFavoriteTop.setVisibility(GONE);
      }
      if (adFavoriteBottom != null) {
        adFavoriteBottom.setVisibility(GONE);
      }
    } else {
      if (adFavoriteTop != null) {
        adFavoriteTop.setIsFavorite(isFavorite);
        // Only the top icon, kept by TIGHT and TIGHTER, hides when the ad is not a favourite; the
        // bottom one just changes state.
        adFavoriteTop.setVisibility(isFavorite ? VISIBLE : GONE);
      }
      if (adFavoriteBottom != null) {
        adFavoriteBottom.setIsFavorite(isFavorite);
      }

      ((ViewGroup.MarginLayoutParams) adTitle.getLayoutParams()).rightMargin = unitConverter.dpToPx(24);
    }
  }

  public void setPriceDecreases(float percentage) {
    adPriceDecreases.setValue(percentage);
    // Exactly zero hides the badge; any other value, negative included, shows it.
    adPriceDecreases.setVisibility(percentage == 0 ? GONE : VISIBLE);
  }

  protected void showDescription(boolean show) {
    adDescription.setVisibility(show ? VISIBLE : GONE);
  }

  @Override
  public void setClickActions(List<AdAction> availableActions) {
    setOnClickListener(null);
    if (adFavoriteTop != null) {
      adFavoriteTop.setOnClickListener(null);
    }
    if (adFavoriteBottom != null) {
      adFavoriteBottom.setOnClickListener(null);
    }
    for (AdAction action : availableActions) {
      if (action.equals(AdAction.OPEN)) {
        setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            actionListener.onAction(AdAction.OPEN, null);
          }
        });
      } else if (action.equals(AdAction.FAVORITE)) {
        // One listener instance is shared by both icons, and a later FAVORITE or UNFAVORITE in the
        // list replaces an earlier one.
        OnClickListener favouriteListener = new OnClickListener() {
          @Override
          public void onClick(View v) {
            actionListener.onAction(AdAction.FAVORITE, null);
          }
        };
        if (adFavoriteTop != null) {
          adFavoriteTop.setOnClickListener(favouriteListener);
        }
        if (adFavoriteBottom != null) {
          adFavoriteBottom.setOnClickListener(favouriteListener);
        }
      } else if (action.equals(AdAction.UNFAVORITE)) {
        OnClickListener favouriteListener = new OnClickListener() {
          @Override
          public void onClick(View v) {
            actionListener.onAction(AdAction.UNFAVORITE, null);
          }
        };
        if (adFavoriteTop != null) {
          adFavoriteTop.setOnClickListener(favouriteListener);
        }
        if (adFavoriteBottom != null) {
          adFavoriteBottom.setOnClickListener(favouriteListener);
        }
      }
    }
  }

  private Drawable getSelectedItemDrawable() {
    // Resolves the theme's selectableItemBackground into a drawable, recycling the array once it
    // is read.
    int[] attrs = new int[] { R.attr.selectableItemBackground };
    TypedArray ta = getContext().obtainStyledAttributes(attrs);
    Drawable selectedItemDrawable = ta.getDrawable(0);
    ta.recycle();
    return selectedItemDrawable;
  }

  public void setDividerPadding() {
    // Only NORMAL rows get the divider padding; TIGHT and TIGHTER are left unchanged.
    switch (type){
      case NORMAL:
        setPaddingH(getResources().getDimensionPixelSize(R.dimen.padding_snippet_divider));
        break;
    }
  }
}
