/*
 * Shows the number of searches with new ads on the tab bar. It listens on the bus from
 * construction until destroy and passes each event's searches to the inherited calculateBadge.
 * printUpdated shows the count on the viewer set by init, so init must be called before any event
 * arrives.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.events.SearchesWithNewAdsEvent;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesBadgeViewer;

public class TabBarSearchesBadgePresenter extends SearchesBadgePresenter {

    private final Bus bus;
    private SearchesBadgeViewer viewer;

    /**
     * Registers on the bus inside the constructor, so events can arrive as soon as the object
     * exists.
     */
    public TabBarSearchesBadgePresenter(Context context, SearchesController searchesController, Bus bus) {
        super(context, searchesController, bus);
        this.bus = bus;
        bus.register(this);
    }

    @Override
    public void destroy() {
        bus.unregister(this);
        super.destroy();
    }

    public void init(SearchesBadgeViewer viewer) {
        this.viewer = viewer;
    }

    @Override public void printUpdated(int count) {
        viewer.showSearchesBadge(count);
    }

    @Subscribe public void onSearchesWithNewAdsEvent(SearchesWithNewAdsEvent event) {
        calculateBadge(event.searches);
    }
}
