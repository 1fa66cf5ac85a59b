/*
 * Full-screen photo slider for one ad. After binding its views, it connects the injected
 * PhotosAdapter to the slider and uses the count view as the page listener. It then reads the "ad"
 * parcelable from the intent extras, loads its photos into the adapter and sets the total count on
 * the count view. With no extras it finishes straight away.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.PhotosSlider;

import javax.inject.Inject;

public class PhotoSlideActivity extends BaseCommonActivity {

  @BindView(R.id.photo_slider) PhotosSlider photosSlider;

  @BindView(R.id.photos_count) IconedSnippetTopView photosCount;

  @Inject PhotosAdapter photosAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_slider);
    ButterKnife.bind(this);
    setupViews();
    // Only the presence of the extras bundle is checked here, not the "ad" key inside it.
    if (getIntent().getExtras() != null) {
      Ad ad = getIntent().getExtras().getParcelable("ad");
      updatePhotos(ad);
      loadBackground(ad);
    } else {
      finish();
    }
  }

  @Override protected Object[] getInjectModules() {
    return new UiModule[0];
  }

  private void setupViews() {
    // The adapter is attached before any data arrives, and updatePhotos fills it later.
    // Registering the count view as the page listener lets it follow the slider's current page.
    photosSlider.setSliderAdapter(photosAdapter);
    photosSlider.setOnPageListener(photosCount);
  }

  /**
   * The list returned by getMultiPhotos is passed to the adapter, and its size becomes the total
   * count. For example, an ad with 5 photos shows a total of 5.
   */
  private void updatePhotos(Ad ad) {
    photosAdapter.update(ad.getMultiPhotos());
    photosCount.setTotalCount(ad.getMultiPhotos().size());
  }

  private void loadBackground(Ad ad) {
  }
}
