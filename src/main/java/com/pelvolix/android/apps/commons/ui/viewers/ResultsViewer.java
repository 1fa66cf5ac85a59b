/*
 * Callbacks for a search results screen, typed by its ad class. Results arrive as whole pages that
 * can be added, updated or jumped to by position, and single ads can be added or removed. Other
 * callbacks set or clear related ads, refresh ad-sense and notification and filter-button state,
 * and drive reporting and discard-undo prompts. The remaining ones show or hide the progress bar
 * and align the scroll position.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import android.support.annotation.NonNull;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.model.SerpPage;

import java.util.List;

public interface ResultsViewer<A extends Ad> {

  void addSerpPage(SerpPage<A> page);

  void errorTooManyDiscards(String uuid);

  void setRelated(String title, List<A> ads);

  void cleanRelated();

  /**
   * Receives the base URL, keywords, selected position and count that the screen's ad-sense
   * content is configured from.
   */
  void updateAdSense(String baseUrl, String keywords, int selectedPosition, int count);

  void updateNotificationsSwitch(int recentSearchesCount, boolean hasFilters);

  void updateFilterButton(boolean isActive, boolean isVisible);

  void removeAd(@NonNull A ad);

  void showProgressBar();

  void updateSerpPage(SerpPage<A> page);

  void showReportDialog(A ad);

  void showReportSuccess();

  void showReportFailure();

  /**
   * Offers to undo discarding the given ad, using the supplied title and message.
   */
  void showUndoDiscardAd(A ad, String title, String message);

  void alignScroll();

  void hideProgressBar();

  void addAd(@NonNull A ad);

  void goToPage(int position);
}
