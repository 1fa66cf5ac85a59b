/*
 * Adds the map screen's origin key, "screen.map", to the inherited screen-origin constants.
 */
package es.garlebex.and.pelvolix.tracker.analysis;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

public class HomesScreenOrigin extends EventTracker.ScreenOrigin {

    public static final String MAP = "screen.map";
}
