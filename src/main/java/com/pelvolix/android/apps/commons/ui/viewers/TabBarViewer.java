/*
 * Callbacks for a tab bar, typed by its query class, that switch tabs, open feedback, show results
 * for a query, refresh searches or go back.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Query;

public interface TabBarViewer<Q extends Query> {

  void showSearch();

  void openReengageFeedbackDialog();

  void showFavorites();

  void showSerp(Q query);

  void refreshSearches();

  void back();

  void showAllSearches();
}
