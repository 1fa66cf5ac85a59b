/*
 * Presenter for the main results screen that extends the searches badge logic with a viewer and a
 * country check. init stores the viewer and starts a badge total only when the stored country code
 * is "br"; printUpdated forwards the count of new saved-item visits to that viewer, so init must
 * run before any update arrives.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsMainViewer;

import javax.inject.Inject;

public class ResultsMainPresenter extends SearchesBadgePresenter {

    private final Preferences preferences;
    /**
     * Country code compared against the "country_code" preference to decide whether the badge
     * total is requested.
     */
    private static final String COUNTRY_TEST = "br";

    @Inject public ResultsMainPresenter(@ForActivityContext Context context,
            SearchesController searchesController,
            Preferences preferences,
            Bus bus) {
        super(context, searchesController, bus);
        this.preferences = preferences;
    }

    private ResultsMainViewer viewer;

    public void init(ResultsMainViewer viewer) {
        this.viewer = viewer;
        // Calling equals on the constant also handles a missing preference value without a null
        // check.
        if(COUNTRY_TEST.equals(preferences.getString("country_code"))) {
            getTotalBadge();
        }
    }

    /**
     * Uses the viewer set in init; the count is passed through unchanged.
     */
    @Override public void printUpdated(int newSavedItemsVisits) {
        viewer.showSearchesBadge(newSavedItemsVisits);
    }
}
