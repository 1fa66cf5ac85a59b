/*
 * Callbacks for a results toolbar that reload results or show the given filter view models.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

import java.util.List;

public interface ResultsToolbarViewer {

  void reloadResults();

  void showFilters(List<FilterViewModel> filters);
}
