/*
 * A related-ads view that inflates view_similar_ads into itself, finds an AdsSlider in it and
 * passes any adapter it is given on to that slider. Each constructor chain ends in exactly one
 * init call, so the setup runs once per instance whichever constructor is used.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsSliderAdapter;

public class RelatedAdsSliderView extends BaseRelatedAdsView {
  private UnitConverter unitConverter;

  private AdsSlider adSlider;

  public RelatedAdsSliderView(Context context) {
    this(context, null);
  }

  public RelatedAdsSliderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RelatedAdsSliderView(
    Context context, AttributeSet attrs, int defStyle
  ) {
    super(context, attrs, defStyle);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RelatedAdsSliderView(
    Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
  ) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    unitConverter = new UnitConverter(getContext());
    setBackgroundResource(R.color.gray_light);

    // Inflation has to come before findById, because the slider only exists as a child once the
    // layout is inflated into this view.
    inflate(getContext(), R.layout.view_similar_ads, this);

    adSlider = ButterKnife.findById(this, R.id.ads_slider_similar);

    // A 6 dp bottom gap, converted to pixels for the device density so it has the same physical
    // size on every screen.
    setPadding(0, 0, 0, unitConverter.dpToPx(6));
  }

  @Override
  public void setAdapter(RelatedAdsAdapter adapter) {
    // The cast means callers must pass a RelatedAdsSliderAdapter; any other RelatedAdsAdapter
    // subtype throws ClassCastException here.
    adSlider.setSliderAdapter((RelatedAdsSliderAdapter) adapter);
  }
}
