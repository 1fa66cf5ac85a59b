/*
 * Compares the favorites returned by the API with the not-expired favorites from the database and
 * sorts them into three lists. Database entries marked removed are to be deleted on the server,
 * entries found only in the database are to be pushed, and entries found only on the server are to
 * be saved locally. The Builder takes both lists, and buildAndCompare fills a new comparator once.
 * The getters return the internal lists themselves, and every match uses the Ad type's equals
 * through removeAll and containsAll.
 */
package com.pelvolix.android.apps.commons.controller.sync;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that compare a list of favorites retrieved from the webservice and
 * a list of favorites from database and calculates the favorites we need
 * to remove, add or store.
 */
public class FavoritesComparator<A extends Ad> {

    private boolean notModified;
    private List<A> toRemove = new ArrayList<>();
    private List<A> toAdd = new ArrayList<>();
    private List<A> toStore = new ArrayList<>();
    private List<A> dbList = new ArrayList<>();
    private List<A> apiList = new ArrayList<>();

    public boolean notModified() {
        return notModified;
    }

    public boolean hasToRemove() {
        return !toRemove.isEmpty();
    }

    public List<A> getToRemove() {
        return toRemove;
    }

    public boolean hasToAdd() {
        return !toAdd.isEmpty();
    }

    public List<A> getToAdd() {
        return toAdd;
    }

    public boolean hasToStore() {
        return !toStore.isEmpty();
    }

    public List<A> getToStore() {
        return toStore;
    }

    public static class Builder<A extends Ad> {

        private List<A> favoritesFromApi;
        private List<A> favoritesFromDb;

        public Builder<A> favoritesFromApi(List<A> favoritesFromApi) {
            this.favoritesFromApi = favoritesFromApi;
            return this;
        }

        public Builder<A> favoritesFromDb(List<A> favoritesFromDb) {
            this.favoritesFromDb = favoritesFromDb;
            return this;
        }

        public FavoritesComparator<A> buildAndCompare() {
            FavoritesComparator<A> fc = new FavoritesComparator<>();
            fc.apiList = new ArrayList<>(favoritesFromApi);
            for (A ad : favoritesFromDb) {
                // An expired database entry throws IllegalArgumentException, so callers must query
                // only not-expired favorites.
                validateAd(ad);
                if (ad.isRemoved()) {
                    fc.toRemove.add(ad);
                }
            }
            fc.dbList = new ArrayList<>(favoritesFromDb);
            fc.dbList.removeAll(fc.toRemove);
            // Equal sizes plus containsAll treat both lists as holding the same favorites
            // regardless of order, e.g. db [a, b] and api [b, a] count as not modified.
            if (fc.dbList.size() == fc.apiList.size() && fc.dbList.containsAll(fc.apiList)) {
                fc.notModified = true;
            } else {
                // Example: db [a, b, c marked removed] and api [b, d] give toRemove [c], toAdd [a]
                // (local only, not removed) and toStore [d] (server only).
                fc.toAdd = new ArrayList<>(favoritesFromDb);
                fc.toAdd.removeAll(favoritesFromApi);
                fc.toAdd.removeAll(fc.toRemove);
                fc.toStore = new ArrayList<>(favoritesFromApi);
                fc.toStore.removeAll(favoritesFromDb);
                fc.toStore.removeAll(fc.toRemove);
            }
            return fc;
        }

        private void validateAd(A ad) {
            if(ad.isExpired()) {
                throw new IllegalArgumentException("You have to query not expired favs from database");
            }
        }
    }
}
