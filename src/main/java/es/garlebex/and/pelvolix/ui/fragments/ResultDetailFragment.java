/*
 * Fills the shared ad-detail fragment's hooks for home ads. The ad comes in as a parcelable
 * argument, is held in one field, and is written to and read back from the saved state. Visits and
 * favourite toggles go to the injected controllers. A favourite change reaches the caller only
 * through the listener, and only when it succeeds.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.R;

/**
 * The web page of a home ad that has no page of its own in the app.
 */
public class ResultDetailFragment
        extends com.pelvolix.android.apps.commons.ui.fragments.ResultDetailFragment<HomesAd> {

    /**
     * The same key is used for the arguments bundle and the saved state, so both loaders read the
     * ad the same way.
     */
    private static final String KEY_AD = "ad";

    @Inject FavoriteController favoriteController;
    @Inject AdController adController;

    /**
     * This stays null until loadArguments or loadSavedInstance runs, and isSponsored dereferences
     * it, so calling isSponsored earlier throws NullPointerException.
     */
    private HomesAd ad;

    public static ResultDetailFragment newInstance(HomesAd ad) {
        ResultDetailFragment fragment = new ResultDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_AD, ad);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void addVisited(HomesAd ad) {
        adController.addVisited(ad);
    }

    @Override
    protected void saveInstance(Bundle outState) {
        outState.putParcelable(KEY_AD, ad);
    }

    @Override
    protected void loadSavedInstance(Bundle savedInstanceState) {
        ad = savedInstanceState.getParcelable(KEY_AD);
    }

    @Override
    protected void loadArguments() {
        ad = getArguments().getParcelable(KEY_AD);
    }

    @Override
    protected HomesAd getAd() {
        return ad;
    }

    @Override
    protected void updateAd(HomesAd ad) {
        this.ad = ad;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void toogleFavorite(HomesAd ad, final Ad.OnAdChangedListener<HomesAd> callback) {
        // Only onSuccess is overridden here, so the caller's listener receives the changed ad only
        // when the controller reports success.
        favoriteController.toggleFavorite(ad, new ControllerCallback<HomesAd>() {
            @Override
            public void onSuccess(HomesAd changedAd) {
                callback.onAdChanged(changedAd);
            }
        });
    }

    @Override
    protected boolean isSponsored() {
        return ad.isSponsored();
    }

    @Override
    protected int getLogo() {
        return R.drawable.logo;
    }
}
