package com.pelvolix.android.apps.commons.database;

import android.database.Cursor;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

/**
 * Storage contract for visited, contacted, discarded and pushed ids, favorite ads and saved
 * searches, typed by each app's ad and query classes.
 */
public interface DbAdapter<A extends Ad, Q extends Query> {

    void addVisited(String id);

    boolean isVisited(String id);

    List<String> findVisited(String[] adIds);

    List<String> findPushNotifications();

    void addPushNotification(String id);

    void addContacted(String id);

    boolean isContacted(String id);

    void createOrUpdateFavorite(A ad);

    void removeFavorite(String id);

    boolean isFavorite(String id);

    List<A> findNotRemovedFavoriteAds();

    List<A> findNotExpiredFavoriteAds();

    /**
     * This method should be used with caution because it searches through the
     * whole db favorites table.
     *
     * Use {@link #findNotRemovedFavoriteAds()} if you just want to find all
     * not removed favorite ads.
     * @return A list of all ads
     */
    @Deprecated
    List<A> findAllFavoriteAds();

    /**
     * Unlike findNotRemovedFavoriteAds, this limits the result to the given ad ids.
     */
    List<A> findNotRemovedFavoritesAds(String[] adIds);

    void addDiscard(String id);

    void removeDiscard(String id);

    /**
     * Returns the cursor itself rather than a list, so the caller owns it and has to close it.
     */
    Cursor findDiscarded(String[] adIds);

    void addSearch(Search<Q> search);

    void addSearches(List<Search<Q>> searches);

    void removeSearch(int searchId);

    void removeSearches();

    List<Search<Q>> findSearches();

    Search<Q> findLastSearch();

    void close();
}
