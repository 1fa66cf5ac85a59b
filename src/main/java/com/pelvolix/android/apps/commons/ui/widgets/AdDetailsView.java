/*
 * Abstract scrolling detail screen for one ad: a photo slider with a counter, top, iconic and
 * general detail sections supplied by subclasses, an inline advertisement, a request-info form,
 * related ads and sticky contact buttons. Construction injects dependencies from the Context, then
 * updateLayout inflates the chosen layout, binds views and wires listeners in a fixed order.
 * Scroll events toggle the sticky buttons depending on whether the form's own button is on screen,
 * and forward to an outside listener. Contact clicks either scroll to the form or go to contactBy.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.model.ContactType;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.IconicSnippetDetailView;

import java.util.List;

import javax.inject.Inject;

public abstract class AdDetailsView extends DetailsView implements PhotosSlider.OnImageViewPagerListener,
      AdDetailsButtonsView.OnButtonClickListener, PhotosSlider.OnPagerClickListener {

   /**
    * Optional because only the layout without the nsv_ad_container scroll view holds this
    * container.
    */
   @Nullable @BindView(R.id.ll_ad_container) LinearLayout adContainerLinearLayout;

   @Inject protected UnitConverter unitConverter;
   @Inject PhotosAdapter photosAdapter;
   @Inject MonetizeViewFactory advertisementFactory;

   @BindView(es.garlebex.and.pelvolix.R.color.white_trans_66) ViewGroup imageContainerLayout;
   @BindView(es.garlebex.and.pelvolix.R.color.red) PhotosSlider photosSlider;
   @BindView(R.color.result_detail_url) IconedSnippetTopView photosCount;
   @BindView(R.color.abc_btn_colored_text_material) RequestInfoView requestInfoFormView;
   @Nullable @BindView(R.color.abc_hint_foreground_material_dark) View photoOverlay;
   @BindView(R.color.abc_background_cache_hint_selector_material_light)
   ViewGroup adIconicDetailsLayout;
   @BindView(R.color.abc_background_cache_hint_selector_material_dark)
   ViewGroup adTopDetailsLayout;
   @BindView(R.color.abc_btn_colored_borderless_text_material) ViewGroup adDetailsLayout;
   @BindView(R.color.white_trans_DE) NotifyingScrollView adContainerScrollView;
   @BindView(R.color.abc_color_highlight_material) RelatedAdsListView relatedAdsView;
   /**
    * External listener that also receives every scroll event seen by configureScrollView; may be
    * null.
    */
   private NotifyingScrollView.OnScrollChangedListener scrollListener;

   private OnPhotoSliderListener photoSliderListener;
   @BindView(R.color.white_trans_CC) AdDetailsButtonsView stickyContactButtons;
   /**
    * Cache for getActionBarHeight; 0 means not yet read.
    */
   private int actionBarHeight;
   /**
    * Created lazily once in setupDetails and reused across layout rebuilds.
    */
   private MonetizeView advertisementView;

   public AdDetailsView(Context context) {
      super(context);
      init();
   }

   public AdDetailsView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public AdDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      init();
   }

   private void onScroll(ScrollView scrollView, int l, int t, int oldl, int oldt) {
   }

   @Override public void enableContactByTelephone(boolean isEnabled) {
      stickyContactButtons.enableContactByTelephone(isEnabled);
   }

   @Override public void enableContactByForm(boolean isEnabled) {
      stickyContactButtons.enableContactByForm(isEnabled);
   }

   @Override public void enableContactByWeb(boolean isEnabled) {
      stickyContactButtons.enableContactByWeb(isEnabled);
   }

   @Override public void setOnScrollChangedListener(NotifyingScrollView.OnScrollChangedListener listener) {
      scrollListener = listener;
   }

   @Override public void onViewPagerPreDraw() {
      if (photoSliderListener != null) {
         photoSliderListener.onPhotoSliderLoaded();
      }
   }

   /**
    * The FORM type does not contact directly; it scrolls so the form's top edge meets the scroll
    * view's top, and the user submits from there.
    */
   @Override public void onButtonClick(ContactType type) {
      if (type == ContactType.FORM) {
         adContainerScrollView.smoothScrollTo(0, requestInfoFormView.getTop());
      } else {
         contactBy(type);
      }
   }

   @Override public void onPagerClick(int position) {
      if (photoSliderListener != null) {
         photoSliderListener.onPhotoSliderClick();
      }
   }

   public void setOnPhotoSliderListener(OnPhotoSliderListener photoSliderListener) {
      this.photoSliderListener = photoSliderListener;
   }

   /**
    * The adapter is updated even for null. The counter shows only for two or more photos, e.g. 3
    * photos shows a total of 3. Null, empty or a single photo hides it. Nothing here makes it
    * visible again once hidden.
    */
   public void setPhotos(List<PhotoFormats> photos) {
      photosAdapter.update(photos);
      if (photos != null && photos.size() > 1) {
         photosCount.setTotalCount(photos.size());
      } else {
         photosCount.setVisibility(GONE);
      }
   }

   public void enablePhotosSlider(boolean isEnabled) {
      imageContainerLayout.setVisibility(isEnabled ? VISIBLE : GONE);
   }

   public void setPhoneNumber(String phoneNumber) {
      stickyContactButtons.setPhoneNumber(phoneNumber);
   }

   /**
    * Injection must come first, because updateLayout uses photosAdapter and advertisementFactory.
    * The Context must implement Injector, otherwise the cast throws ClassCastException. Because
    * this runs from the constructor, the abstract detail getters run before any subclass field
    * initializers.
    */
   private void init() {
      injectDependencies();
      updateLayout(R.layout.view_ad_details);
   }


   /**
    * Rebuilds the whole view from the panels layout, repeating inflation, binding and every setup
    * step; the existing advertisement view is moved into the new layout.
    */
   public void disableTwoPanels() {
      updateLayout(R.layout.view_ad_details_panels);
   }

   /**
    * After a form request it contacts with SEND_REQUEST and brings the sticky buttons back.
    */
   private RequestInfoView.OnRequestInfoListener requestInfoListener =
         new RequestInfoView.OnRequestInfoListener() {
            @Override public void onRequested() {
               contactBy(ContactType.SEND_REQUEST);
               showStickyButton();
            }
         };

   /**
    * Order matters. The container content must be inflated before ButterKnife.bind, since the
    * bound views live inside it. Binding must come before the configure and setup calls that use
    * those fields. removeAllViews discards any earlier layout, so this can be called again.
    */
   private void updateLayout(int layoutId) {
      removeAllViews();
      inflate(getContext(), layoutId, this);

      configureAdDetailContainer();
      ButterKnife.bind(this);

      configureScrollView();

      configurePhotosSlider();

      configureContactButtons();

      requestInfoFormView.setOnRequestInfoListener(requestInfoListener);
      photosSlider.setOnImageViewPagerListener(this);
      photosSlider.setOnPagerClickListener(this);
      setupTopDetails();
      setupIconicDetails();
      setupDetails();
   }

   private void configureScrollView() {
      if (adContainerScrollView == null) return;

      adContainerScrollView.setVerticalScrollBarEnabled(false);
      adContainerScrollView.setOnScrollChangedListener(
            new NotifyingScrollView.OnScrollChangedListener() {
               @Override public void onScrollChanged(ScrollView view, int l, int t, int oldl,
                     int oldt) {
                  // The hit rect is the scroll view's visible area; if the form's button lies
                  // inside it the sticky buttons are hidden to avoid showing two, otherwise they
                  // are shown.
                  Rect contentRect = new Rect();
                  view.getHitRect(contentRect);
                  if (requestInfoFormView.isButtonVisible(contentRect)) {
                     hideStickyButton();
                  } else {
                     showStickyButton();
                  }

                  if (scrollListener != null) {
                     scrollListener.onScrollChanged(view, l, t, oldl, oldt);
                  }

                  // Call method in custom view
                  AdDetailsView.this.onScroll(view, l, t, oldl, oldt);
               }
            });
   }

   private void injectDependencies() {
      ((Injector) getContext()).inject(this);
   }

   private void configurePhotosSlider() {
      photosAdapter.doCrop();
      photosSlider.setSliderAdapter(photosAdapter);
      photosSlider.setOnPageListener(photosCount);
   }

   /**
    * The port layout goes into the scroll view when the inflated layout has one; otherwise the
    * land layout goes into the linear container, which must then exist or inflate gets a null
    * parent.
    */
   private void configureAdDetailContainer() {
      // setup container layout default portrait orientation
      NotifyingScrollView nsv =
            (NotifyingScrollView) findViewById(R.id.nsv_ad_container);

      // check orientation depending on layout
      if (nsv != null) {
         nsv.removeAllViews();
         inflate(getContext(), R.layout.ad_detail_port, nsv);
      } else {
         adContainerLinearLayout = (LinearLayout) findViewById(R.id.ll_ad_container);
         inflate(getContext(), R.layout.ad_detail_land, adContainerLinearLayout);
      }
   }

   private void configureContactButtons() {
      stickyContactButtons.setOnButtonClickListener(this);
   }

   /**
    * Reads actionBarSize from the theme once and caches it. A theme value of 0 is
    * indistinguishable from the unset cache, so it would be read again on every call.
    */
   private int getActionBarHeight() {
      if (actionBarHeight == 0) {
         TypedArray styledAttributes = getContext().getTheme()
               .obtainStyledAttributes(new int[]{ android.R.attr.actionBarSize });
         actionBarHeight = (int) styledAttributes.getDimension(0, 0);
         styledAttributes.recycle();
         return actionBarHeight;
      } else {
         return actionBarHeight;
      }
   }

   private void setupTopDetails() {
      View topDetails = getTopDetails();
      if (topDetails != null) {
         // Added full width with wrapping height; a null top view leaves the section empty.
         adTopDetailsLayout.addView(topDetails,
               new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                     ViewGroup.MarginLayoutParams.WRAP_CONTENT));
      }
   }

   private void setupIconicDetails() {
      List<IconicSnippetDetailView> iconicDetails = getIconicDetails();
      if (iconicDetails != null && !iconicDetails.isEmpty()) {
         // Each iconic view is sized to its content in both directions; a null or empty list hides
         // the whole section instead.
         for (int i = 0; i < iconicDetails.size(); i++) {
            IconicSnippetDetailView iconicDetail = iconicDetails.get(i);
            LinearLayout.LayoutParams paramsMatch =
                  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            iconicDetail.setLayoutParams(paramsMatch);
            adIconicDetailsLayout.addView(iconicDetail);
         }
      } else {
         adIconicDetailsLayout.setVisibility(GONE);
      }
   }

   private void setupDetails() {
      // Cleared first so a rebuild does not keep stale children.
      adDetailsLayout.removeAllViews();
      List<View> details = getAllDetails();
      if (details != null && !details.isEmpty()) {
         for (int i = 0; i < details.size(); i++) {
            View detail = details.get(i);
            // Every detail except the last gets full width and wrapping height; the last keeps
            // whatever layout params it already has.
            if (i != details.size() - 1) {
               LinearLayout.LayoutParams paramsMatch =
                     new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                           LinearLayout.LayoutParams.WRAP_CONTENT);
               detail.setLayoutParams(paramsMatch);
            }
            adDetailsLayout.addView(detail);
            // The advertisement is inserted right after the first detail, so details A, B, C give
            // A, ad, B, C. A View can have only one parent, so it is detached from any previous
            // one before addView, which would otherwise throw.
            if (i == 0) {
               if (advertisementView == null) {
                  advertisementView = advertisementFactory.get(MonetizeViewFactory.Type.ADPAGE);
               }
               if (advertisementView.getParent() != null) {
                  ViewGroup parent = (ViewGroup) advertisementView.getParent();
                  parent.removeView(advertisementView);
               }
               adDetailsLayout.addView(advertisementView);
            }
         }
      } else {
         adDetailsLayout.setVisibility(GONE);
      }
   }

   /**
    * Null or empty text hides the view instead of showing a blank line; it is not made visible
    * again here.
    */
   protected void setTextToIconed(Spanned text, IconedDetailView view) {
      if (TextUtils.isEmpty(text)) {
         view.setVisibility(GONE);
      } else {
         view.setDescriptionText(text);
      }
   }

   protected void setTitleToIconed(String text, IconedDetailView view) {
      if (TextUtils.isEmpty(text)) {
         view.setVisibility(GONE);
      } else {
         view.setTitleText(text);
      }
   }

   /**
    * The ids are passed to the form even when it is being hidden.
    */
   public void showContactForm(boolean show, String adId, String impressionId) {
      requestInfoFormView.setAdId(adId, impressionId);
      requestInfoFormView.setVisibility(show ? VISIBLE : GONE);
   }

   public void showContacted(boolean contacted) {
      if (contacted) {
         requestInfoFormView.showContacted();
      } else {
         requestInfoFormView.hideContacted();
      }
   }

   /**
    * Requires setupDetails to have created the advertisement, which happens only when
    * getAllDetails returned at least one view; otherwise advertisementView is null.
    */
   public void showAdvertisement() {
      advertisementView.place();
   }

   protected abstract View getTopDetails();

   protected abstract List<IconicSnippetDetailView> getIconicDetails();

   protected abstract List<View> getAllDetails();

   protected abstract int getMainColor();

   /**
    * Enabling shows the form only when the buttons report a form contact option.
    */
   public void enableActions() {
      stickyContactButtons.enableAll();
      requestInfoFormView.setVisibility(
            stickyContactButtons.hasForm() ? View.VISIBLE : View.GONE);
   }

   public void disableActions() {
      stickyContactButtons.disableAll();
      requestInfoFormView.setVisibility(View.GONE);
   }

   /**
    * No-op when the layout has no photo overlay.
    */
   @Override public void setOverlayAlpha(float overlayAlpha) {
      if (photoOverlay != null) {
         photoOverlay.setAlpha(overlayAlpha);
      }
   }

   private void showStickyButton() {
      stickyContactButtons.setVisibility(VISIBLE);
   }

   private void hideStickyButton() {
      stickyContactButtons.setVisibility(GONE);
   }

   @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   @Override public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK && stickyContactButtons.isShown()) {
         stickyContactButtons.setVisibility(VISIBLE);
      }
      return super.onKeyPreIme(keyCode, event);
   }

   public void setRelatedAdapter(RelatedAdsAdapter relatedResultsAdapter) {
      relatedAdsView.setAdapter(relatedResultsAdapter);
   }

   public interface OnPhotoSliderListener {
      void onPhotoSliderClick();

      void onPhotoSliderLoaded();
   }
}
