/*
 * Dagger binding for DividerAdapterDelegate, which has no dependencies, so nothing is attached or
 * listed and get simply calls the no-argument constructor, returning a new instance each time.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import dagger.internal.Binding;

public final class DividerAdapterDelegate$$InjectAdapter extends Binding<DividerAdapterDelegate>  {

  public DividerAdapterDelegate$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate", false, DividerAdapterDelegate.class);
  }

  @Override public DividerAdapterDelegate get() {
    DividerAdapterDelegate result = new DividerAdapterDelegate();
    return result;
  }
}
