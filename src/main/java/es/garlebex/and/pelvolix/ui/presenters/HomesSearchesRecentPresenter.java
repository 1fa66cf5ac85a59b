/*
 * Recent-searches presenter for homes that passes its collaborators, load type and sort type to
 * the generic SearchesPresenter. It keeps only the HomesNavigator for itself. The superclass
 * decides when to show all searches, and this class just routes that request to the navigator.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

public class HomesSearchesRecentPresenter
    extends SearchesPresenter<HomesQuery> {

  /**
   * Kept here because the superclass constructor does not take a navigator.
   */
  private HomesNavigator navigator;

  public HomesSearchesRecentPresenter(
      Context context,
      AttributionTracker attributionTracker,
      EventTracker eventTracker,
      SearchesController searchesController,
      Preferences preferences,
      HomesNavigator navigator,
      Bus bus,
      LoadType loadType,
      SortType sortType) {
    super(context, attributionTracker, eventTracker, searchesController, preferences, bus, loadType, sortType);
    this.navigator = navigator;
  }

  /**
   * Opens the full searches screen through the homes navigator.
   */
  @Override
  protected void goToAllSearches() {
    navigator.goToAllSearches();
  }

}
