/*
 * Dagger binding that can both construct and field-inject a PhotoSlideActivity. attach looks up
 * the PhotosAdapter binding and the BaseCommonActivity members binding. getDependencies reports
 * both for linking. get builds an instance through injectMembers, which sets photosAdapter and
 * then delegates to the superclass binding.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PhotoSlideActivity$$InjectAdapter extends Binding<PhotoSlideActivity> {
  private Binding<PhotosAdapter> photosAdapter;
  private Binding<BaseCommonActivity> supertype;

  public PhotoSlideActivity$$InjectAdapter() {
    // Unlike a members-only binding, this one registers a provide key as well, so the class can be
    // requested by its type and built through get(). It is not a singleton.
    super("com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity", "members/com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity", false, com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    photosAdapter = (Binding<PhotosAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter", com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(photosAdapter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Each call returns a new activity with its fields already injected.
   */
  @Override
  public com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity get() {
    com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity result = new com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity object) {
    // The adapter is assigned before the superclass injection runs.
    object.photosAdapter = photosAdapter.get();
    supertype.injectMembers(object);
  }

}
