/*
 * Computes a badge count as the number of saved searches whose query reports new ads, and hands it
 * to the subclass through printUpdated. getTotalBadge fetches the searches, asks the controller to
 * update their badge data, then counts the result. calculateBadge counts a list the caller already
 * has. Failures in both callbacks are ignored.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.provider.Settings;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.utils.Callback;

import java.util.List;

public abstract class SearchesBadgePresenter extends EmptyPresenter {

    private SearchesController searchesController;

    private String deviceId;
    private Bus bus;

    public SearchesBadgePresenter(Context context,
                                  SearchesController searchesController,
                                  Bus bus) {
        this.searchesController = searchesController;

        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    protected void getTotalBadge() {
        searchesController.getSearches(new Callback<List<Search>, Throwable>() {
            @Override
            public void success(List<Search> searches) {
                updateBadges(searches);
            }

            @Override
            public void fail(Throwable object) {
            }
        });
    }

    private void updateBadges(final List<Search> searches) {
        searchesController.updateBadge(searches, new Callback<List<Search>, Throwable>() {
            @Override
            public void success(List<Search> searches) {
                // Counts searches, not ads: new-ad counts of 3, 0 and 5 give 2. This path skips
                // printUpdated when the count is 0.
                int badgeSum = 0;
                for (int i = 0; i < searches.size(); i++) {
                    if (searches.get(i).getQuery().getNewAdsCount() > 0) {
                        badgeSum++;
                    }
                }
                if (badgeSum > 0) {
                    printUpdated(badgeSum);
                }
            }

            @Override
            public void fail(Throwable object) {
            }
        });
    }

    /**
     * Unlike updateBadges, this calls printUpdated even when the count is 0.
     */
    public void calculateBadge(List<Search> searches) {
        int badgeSum = 0;
        for (int i = 0; i < searches.size(); i++) {
            if (searches.get(i).getQuery().getNewAdsCount() > 0) {
                badgeSum++;
            }
        }
        printUpdated(badgeSum);
    }

    public abstract void printUpdated(int count);
}
