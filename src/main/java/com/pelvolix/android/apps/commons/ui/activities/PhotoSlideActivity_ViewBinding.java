/*
 * Binds PhotoSlideActivity's two view fields by resource id and clears them again on unbind.
 * findRequiredViewAsType fails if a view is missing or has the wrong type, so the layout must
 * contain both ids.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.PhotosSlider;

public class PhotoSlideActivity_ViewBinding implements Unbinder {
  private PhotoSlideActivity target;

  @UiThread
  public PhotoSlideActivity_ViewBinding(PhotoSlideActivity target) {
    // Searches the whole window's decor view. The content view must therefore already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoSlideActivity_ViewBinding(PhotoSlideActivity target, View source) {
    this.target = target;

    target.photosSlider = Utils.findRequiredViewAsType(source, R.id.photo_slider, "field 'photosSlider'", PhotosSlider.class);
    target.photosCount = Utils.findRequiredViewAsType(source, R.id.photos_count, "field 'photosCount'", IconedSnippetTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSlideActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.photosSlider = null;
    target.photosCount = null;
  }
}
