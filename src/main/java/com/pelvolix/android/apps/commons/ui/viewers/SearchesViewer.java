/*
 * Callbacks for a searches screen, typed by its query class, with the inherited loading indicator
 * calls. They show recent and saved searches, an error message or an empty state.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

public interface SearchesViewer<Q extends Query> extends DataViewer {

  /**
   * Recent and saved searches arrive as two separate lists in a single call.
   */
  void showSearches(List<Search<Q>> recentSearches, List<Search<Q>> savedSearches);

  void showError(String message);

  void removeSearchItem(Search<Q> search);

  void showEmptyState(boolean isEmpty);

}
