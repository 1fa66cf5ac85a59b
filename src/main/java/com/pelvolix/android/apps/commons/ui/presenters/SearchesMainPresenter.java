/*
 * Starts the saved-searches screen and sends new queries on to the results screen. It registers on
 * the bus when built and unregisters on destroy. A NewQueryEvent navigates only after init has set
 * a viewer. When launched automatically, the saved searches decide whether the UI is set up or the
 * screen ends.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesMainViewer;
import com.pelvolix.android.apps.commons.utils.Callback;

import java.util.List;

public class SearchesMainPresenter extends EmptyPresenter {

    private final SearchesController searchesController;
    private final Bus bus;
    private final CommonBaseNavigator navigator;
    private SearchesMainViewer viewer;

    public SearchesMainPresenter(
            Bus bus,
            SearchesController searchesController,
            CommonBaseNavigator navigator) {
        this.bus = bus;
        this.searchesController = searchesController;
        this.navigator = navigator;
        // Registered in the constructor, so events can arrive before init; onQuery checks the
        // viewer for that case.
        bus.register(this);
    }

    @Override
    public void destroy() {
        super.destroy();
        bus.unregister(this);
    }

    @Subscribe
    public void onQuery(NewQueryEvent query) {
        if (viewer != null) {
            navigator.goToSerp(query.query, false);
        }
    }

    public void init(SearchesMainViewer viewer, boolean autoLaunched) {
        this.viewer = viewer;
        if (autoLaunched) {
            checkSearches();
        } else {
            this.viewer.startUISetup();
        }
    }

    /**
     * More than one saved search sets up the UI. None, one, a null list or a failed fetch ends the
     * screen, so a single saved search closes it.
     */
    private void checkSearches() {
        searchesController.getSearches(new Callback<List<Search>, Throwable>() {
            @Override
            public void success(List<Search> searches) {
                if (searches != null && searches.size() > 1) {
                    viewer.startUISetup();
                } else {
                    viewer.end();
                }
            }

            @Override
            public void fail(Throwable object) {
                viewer.end();
            }
        });
    }
}
