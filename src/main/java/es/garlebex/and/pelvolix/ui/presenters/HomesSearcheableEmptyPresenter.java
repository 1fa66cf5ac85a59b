/*
 * Empty-state presenter for homes search that turns typed text into a HomesQuery for the generic
 * SearcheableEmptyPresenter.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

public class HomesSearcheableEmptyPresenter
    extends SearcheableEmptyPresenter<HomesQuery> {

  public HomesSearcheableEmptyPresenter(
      Preferences preferences,
      Bus bus,
      EventTracker eventTracker) {
    super(preferences, bus, eventTracker);
  }

  @Override
  protected HomesQuery getQuery(String query) {
    HomesQuery homesQuery = new HomesQuery();
    homesQuery.setWhat(query);
    return homesQuery;
  }
}
