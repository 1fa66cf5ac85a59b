/*
 * Callback that shows a searches badge with the given count.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface SearchesBadgeViewer {
  void showSearchesBadge(int count);
}
