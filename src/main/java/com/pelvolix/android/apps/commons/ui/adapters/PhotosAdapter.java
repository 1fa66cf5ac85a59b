/*
 * Pages through a list of photo formats in a pager. For each page it inflates one item view, binds
 * it through PhotosViewBinder and adds it to the container, and that view itself serves as the
 * page key.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.ui.binders.PhotosViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.PhotosItemView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotosAdapter extends ClickablePagerAdapter {

  private final PhotosViewBinder binder;
  private final LayoutInflater layoutInflater;

  /**
   * The adapter owns this list: update replaces its contents, so later edits to the caller's list
   * do not show here.
   */
  private List<PhotoFormats> photos = new ArrayList<>();
  private boolean mustCrop;

  @Inject
  public PhotosAdapter(PhotosViewBinder binder,
                       LayoutInflater layoutInflater) {
    this.binder = binder;
    this.layoutInflater = layoutInflater;
  }

  public void update(List<PhotoFormats> photos) {
    this.photos.clear();
    this.photos.addAll(photos);
    notifyDataSetChanged();
  }

  @Override
  protected View getView(ViewGroup container, int position) {
    // The crop flag is read when a page is created, so doCrop affects only pages built after it is
    // called, and once set it stays set.
    int layoutId = mustCrop ? R.layout.view_photos_item : R.layout.view_photos_item_nocrop;
    PhotosItemView photosItemView = (PhotosItemView) layoutInflater.inflate(
        layoutId, null, false);
    PhotoFormats photoFormats = photos.get(position);
    binder.bind(photoFormats, photosItemView);
    container.addView(photosItemView);
    return photosItemView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return photos.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public void doCrop() {
    mustCrop = true;
  }
}
