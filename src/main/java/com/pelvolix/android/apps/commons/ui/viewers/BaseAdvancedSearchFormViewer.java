/*
 * Callbacks for an advanced search form screen that adds filter-list and available-ad-count
 * updates to the inherited loading indicator calls.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.filters.Filter;

import java.util.List;

public interface BaseAdvancedSearchFormViewer extends DataViewer {

  void updateFilters(List<Filter> filterList);

  void updateAvailableAds(int adsAvailable);
}
