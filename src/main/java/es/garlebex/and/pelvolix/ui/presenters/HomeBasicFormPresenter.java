/*
 * Presenter for the home screen's basic search form. init() stores the viewer and shows a hint
 * read from the "cities" preference. search() reads the free-text "what" field from the viewer. It
 * shows an error when the text is blank; otherwise it records the search and navigates to the
 * results with a query holding only that text.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.viewers.home.HomeBasicFormViewer;

import javax.inject.Inject;

public class HomeBasicFormPresenter {

    @ForActivityContext
    @Inject
    Context context;
    @Inject
    AttributionTracker attributionTracker;
    @Inject
    HomesNavigator navigator;
    @Inject
    Preferences preferences;
    @Inject
    EventTracker eventTracker;
    /**
     * Set only by init(), so init() must run before search() or the viewer calls will fail.
     */
    private HomeBasicFormViewer viewer;

    public void init(HomeBasicFormViewer viewer) {
        this.viewer = viewer;
        this.viewer.showWhatHint(preferences.getString("cities"));
    }

    public void search() {
        // This event is logged on every call, before validation, so blank submissions are recorded
        // too.
        eventTracker.open("screen.home", "open.favorites");
        // Trimming means input made only of spaces fails the check below. For example, "  Madrid "
        // becomes "Madrid", while "   " becomes "" and shows the error.
        String searchStr = viewer.getWhat().trim();
        if (StringHelper.isNullOrEmpty(searchStr)) {
            viewer.showWhatError(R.string.toast_message_what_empty);
        } else {
            attributionTracker.trackSearchEvent();
            // Records that this search came from the home screen, for whatever later reads "from".
            preferences.set("from", "home");

            HomesQuery query = new HomesQuery();
            query.setWhat(searchStr);
            // false is passed so that opening results from this form does not update the stored
            // last search.
            boolean shouldUpdateLastSearch = false;
            navigator.goToSerp(query, shouldUpdateLastSearch);
        }

    }

}
