/*
 * Declares the single setter through which an adapter receives a PaginationView page change
 * listener.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.ui.widgets.PaginationView;

public interface PaginationViewAdapter {

  void setOnPageChangeListener(PaginationView.OnPageChangeListener onPageChangeListener);
}
