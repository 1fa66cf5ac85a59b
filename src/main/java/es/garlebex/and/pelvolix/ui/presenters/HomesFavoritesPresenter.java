/*
 * Homes version of the shared favorites presenter. Its injected constructor forwards all six
 * collaborators to FavoritesPresenter. Its one hook opens a tapped favorite in
 * HomesDetailActivity.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;

import es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity;

import javax.inject.Inject;

public class HomesFavoritesPresenter extends FavoritesPresenter<HomesAd, HomesQuery> {

    @Inject
    public HomesFavoritesPresenter(@ForActivityContext Context context,
                                   FavoriteController favoriteController,
                                   EventTracker eventTracker,
                                   Preferences preferences,
                                   Shares shares,
                                   Bus bus) {
        // All state lives in the superclass; this class keeps no fields of its own.
        super(context, favoriteController, eventTracker, preferences, shares, bus);
    }

    @Override
    protected void openAdDetailsInternal(HomesAd ad) {
        // context is the activity-qualified Context given to the superclass. Because an activity
        // context is used, startActivity needs no new-task flag.
        Intent intent = HomesDetailActivity.getIntent(context, ad);
        context.startActivity(intent);
    }
}
