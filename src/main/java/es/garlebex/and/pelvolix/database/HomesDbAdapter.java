/*
 * Entry point for the homes app's local storage. Each public method opens the database through the
 * helper and stores the handle in the shared db field. It then passes that handle to one of six
 * table-specific adapters: favorites, contacted ads, visits, discards, push notifications or saved
 * searches. Writes open a writable handle and most reads a readable one. Contacted, discard and
 * push-notification rows are stamped with dateFormatter.formatToday(), and the country-filtered
 * favorite queries read "country_code" from Preferences. close closes the helper, and the next
 * method call reopens it.
 */
package es.garlebex.and.pelvolix.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.database.ContactedDbAdapter;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.database.DiscardsDbAdapter;
import com.pelvolix.android.apps.commons.database.FavoritesDbAdapter;
import com.pelvolix.android.apps.commons.database.PushNotificationsDbAdapter;
import com.pelvolix.android.apps.commons.database.VisitedDbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.List;

import javax.inject.Inject;

public class HomesDbAdapter implements DbAdapter<HomesAd, HomesQuery> {

    /**
     * Owns the connection: every method gets its handle from here, and close releases it.
     */
    private HomesDatabaseHelper homesDatabaseHelper;

    private FavoritesDbAdapter<HomesAd> favoritesAdapter;
    private ContactedDbAdapter contactedAdapter;
    private VisitedDbAdapter visitedAdapter;
    private PushNotificationsDbAdapter pushNotificationsAdapter;
    private DiscardsDbAdapter discardsAdapter;
    private HomesSearchesDbAdapter searchesAdapter;

    private Gson gson;
    /**
     * Handle from the most recent open call. Each method reassigns it immediately before
     * delegating, so a sub-adapter always works with the handle opened in that same call.
     */
    private SQLiteDatabase db;
    private DateFormatter dateFormatter;
    private Preferences preferences;

    @Inject
    public HomesDbAdapter(HomesDatabaseHelper homesDatabaseHelper, Gson gson, DateFormatter dateFormatter, Preferences preferences, CrashTracker crashTracker) {
        this.homesDatabaseHelper= homesDatabaseHelper;
        this.gson = gson;
        this.dateFormatter = dateFormatter;
        this.preferences = preferences;
        // The crash tracker is not kept as a field; it reaches only the saved-searches adapter
        // through init.
        init(crashTracker);
    }

    /**
     * init runs last in the constructor because the visits and searches adapters take
     * dateFormatter and gson, which must already be assigned. It builds the sub-adapters once per
     * instance; favorites, visits and searches use homes-specific subclasses.
     */
    private void init(CrashTracker crashTracker) {
        favoritesAdapter = new HomesFavoritesDbAdapter();
        contactedAdapter = new ContactedDbAdapter();
        discardsAdapter = new DiscardsDbAdapter();
        visitedAdapter = new HomesVisitedDbAdapter(dateFormatter);
        pushNotificationsAdapter = new PushNotificationsDbAdapter();
        searchesAdapter = new HomesSearchesDbAdapter(gson, dateFormatter, crashTracker);
    }

    private HomesDbAdapter openWritableDatabase() {
        // On first use, getWritableDatabase may create or upgrade the file, so any method here can
        // trigger the helper's onCreate or onUpgrade.
        db = homesDatabaseHelper.getWritableDatabase();
        return this;
    }

    private HomesDbAdapter openReadableDatabase() {
        // Also goes through the helper, so a read can be the call that first creates or upgrades
        // the database.
        db = homesDatabaseHelper.getReadableDatabase();
        return this;
    }

    @Override
    public void close() {
        // Closing the helper invalidates the handle in db, but every later method reopens it
        // before use.
        if (homesDatabaseHelper != null) homesDatabaseHelper.close();
    }

    //***********************************************************************************************************
    //**********************************
    //**********************************      Ads favorites
    //**********************************
    //***********************************************************************************************************

    @Override
    public void createOrUpdateFavorite(HomesAd homesAd) {
        openWritableDatabase();
        favoritesAdapter.createOrUpdateFavorite(db, homesAd);
    }

    @Override
    public void removeFavorite(String adId) {
        openWritableDatabase();
        favoritesAdapter.removeFavorite(db, adId);
    }

    @Override
    public List<HomesAd> findNotRemovedFavoritesAds(String[] notInValues) {
        openReadableDatabase();
        return favoritesAdapter.findNotRemoved(db, notInValues);
    }

    @Override
    public List<HomesAd> findNotExpiredFavoriteAds() {
        openReadableDatabase();
        // Filters by the country code saved in Preferences, so the result depends on which country
        // the user last selected.
        return favoritesAdapter.findNotExpiredForCountry(db, preferences.getString("country_code"));
    }

    @Override
    public boolean isFavorite(String adId) {
        openReadableDatabase();
        return favoritesAdapter.isFavorite(db, adId);
    }

    @Override
    public List<HomesAd> findAllFavoriteAds() {
        openReadableDatabase();
        return favoritesAdapter.findAll(db);
    }

    @Override
    public List<HomesAd> findNotRemovedFavoriteAds() {
        openReadableDatabase();
        // Uses the same country filter as findNotExpiredFavoriteAds, but keeps ads that are not
        // removed instead of ads that are not expired.
        return favoritesAdapter.findNotRemovedForCountry(db, preferences.getString("country_code"));
    }

    //***********************************************************************************************************
    //**********************************
    //**********************************      Contacteds
    //**********************************
    //***********************************************************************************************************

    @Override
    public boolean isContacted(String adId) {
        openReadableDatabase();
        return contactedAdapter.isContacted(db, adId);
    }

    @Override
    public void addContacted(String adId) {
        openWritableDatabase();
        // The contact date is today's date as formatted by dateFormatter, not a value supplied by
        // the caller.
        contactedAdapter.addContacted(db, adId, dateFormatter.formatToday());
    }

    //***********************************************************************************************************
    //**********************************
    //**********************************      Ads visiteds
    //**********************************
    //***********************************************************************************************************

    @Override
    public boolean isVisited(String adId) {
        openReadableDatabase();
        return visitedAdapter.isVisited(db, adId);
    }

    @Override
    public void addVisited(String adId) {
        openWritableDatabase();
        visitedAdapter.addVisited(db, adId);
    }

    @Override
    public List<String> findVisited(String[] ids) {
        openWritableDatabase();
        return visitedAdapter.findVisited(db, ids);
    }

    //***********************************************************************************************************
    //**********************************
    //**********************************      Ads discards
    //**********************************
    //***********************************************************************************************************

    @Override
    public void removeDiscard(String adId) {
        openWritableDatabase();
        discardsAdapter.removeDiscard(db, adId);
    }

    @Override
    public void addDiscard(String adId) {
        openWritableDatabase();
        // Like addContacted, each discard row gets today's formatted date.
        discardsAdapter.addDiscard(db, adId, dateFormatter.formatToday());
    }

    @Override
    public Cursor findDiscarded(String[] notInValues) {
        openReadableDatabase();
        // The returned Cursor stays open after this method returns, and closing it is the caller's
        // responsibility.
        return discardsAdapter.fetchDiscards(db);
    }

    //***********************************************************************************************************
    //**********************************
    //**********************************      Push notifications
    //**********************************
    //***********************************************************************************************************

    @Override
    public void addPushNotification(String adId) {
        openWritableDatabase();
        // Records the ad id with today's formatted date.
        pushNotificationsAdapter.addPushNotification(db, adId, dateFormatter.formatToday());
    }

    @Override
    public List<String> findPushNotifications() {
        openReadableDatabase();
        return pushNotificationsAdapter.fetchPushNotifications(db);
    }

    //***********************************************************************************************************
    //**********************************
    //**********************************      Ads saved searches
    //**********************************
    //***********************************************************************************************************

    @Override
    public void addSearches(List<Search<HomesQuery>> searches){
        openWritableDatabase();
        // The whole list goes to the searches adapter in a single call, on one writable handle.
        searchesAdapter.addSearches(db, searches);
    }

    @Override
    public void addSearch(Search<HomesQuery> search){
        openWritableDatabase();
        searchesAdapter.addSearch(db,search);
    }

    @Override
    public List<Search<HomesQuery>> findSearches() {
        openReadableDatabase();
        // Saved searches are rebuilt by the searches adapter, which was built with Gson and the
        // crash tracker.
        return searchesAdapter.findAllSearches(db);
    }

    @Override
    public Search<HomesQuery> findLastSearch() {
        openReadableDatabase();
        return searchesAdapter.findLastSearch(db);
    }

    @Override
    public void removeSearches() {
        openWritableDatabase();
        searchesAdapter.removeSearches(db);
    }

    @Override
    public void removeSearch(int id){
        openWritableDatabase();
        searchesAdapter.removeSearch(db,id);
    }
}
