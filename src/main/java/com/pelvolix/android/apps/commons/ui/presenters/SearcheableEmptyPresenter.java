/*
 * Serves the empty searches and favorites screens. init fills the viewer with the stored capital
 * preference. search tracks a click for the screen it came from, then posts a NewQueryEvent
 * carrying a query the subclass builds from the text.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.SearcheableEmptyViewer;

public abstract class SearcheableEmptyPresenter<Q extends Query> extends EmptyPresenter {

    private final Preferences preferences;
    private final Bus bus;
    private final EventTracker eventTracker;
    private SearcheableEmptyViewer viewer;

    public SearcheableEmptyPresenter(
            Preferences preferences,
            Bus bus, EventTracker eventTracker) {
        this.preferences = preferences;
        this.bus = bus;
        this.eventTracker = eventTracker;
    }

    public void init(SearcheableEmptyViewer viewer) {
        this.viewer = viewer;
        this.viewer.setText(preferences.getString("capital"));
    }

    /**
     * Screen 0 is the searches screen and 1 the favorites screen. Any other value skips tracking,
     * but the query is still posted.
     */
    public void search(int screen, String query) {
        final int SCREEN_SEARCHES = 0;
        final int SCREEN_FAVORITES = 1;

        if (screen == SCREEN_SEARCHES) {
            eventTracker.click(
                    "screen.searches_empty",
                    "click.search_empty_searches");
        } else if (screen == SCREEN_FAVORITES) {
            eventTracker.click(
                    "screen.favorites_empty",
                    "click.search_empty_favorites");
        }
        bus.post(new NewQueryEvent<>(getQuery(query)));
    }

    /**
     * Builds the subclass's query type from the typed text.
     */
    protected abstract Q getQuery(String query);
}
