/*
 * Dagger binding for SectionHeaderAdapterDelegate: it registers the class under its key, and get
 * builds each instance through the no-argument constructor, with no dependencies to link and no
 * members to inject.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import dagger.internal.Binding;

public final class SectionHeaderAdapterDelegate$$InjectAdapter extends Binding<SectionHeaderAdapterDelegate>  {

  public SectionHeaderAdapterDelegate$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate", false, SectionHeaderAdapterDelegate.class);
  }

  @Override
  public SectionHeaderAdapterDelegate get() {
    SectionHeaderAdapterDelegate result = new SectionHeaderAdapterDelegate();
    return result;
  }
}
