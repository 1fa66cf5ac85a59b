/*
 * Adds the map view's key, "view.map", to the inherited view constants.
 */
package es.garlebex.and.pelvolix.tracker.analysis;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

public class HomesViewEnum extends EventTracker.ViewEnum {

    public static final String MAP = "view.map";
}
