/*
 * Maps a HomesAd to and from rows of the favorites table, plugging into FavoritesDbAdapter through
 * three hooks: the column list, a ContentValues builder and a cursor reader. Writing flattens the
 * nested objects, keeping only the extra-high photo URL and the six share links, and stores the
 * flags as 1 or 0. Reading rebuilds those objects and copies the single photo URL into every size.
 * Every ad read back is marked as a favorite and as not sponsored.
 */
package es.garlebex.and.pelvolix.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvolix.android.apps.commons.api.pojos.Photo;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.ShareUrls;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.database.FavoritesDbAdapter;

public class HomesFavoritesDbAdapter extends FavoritesDbAdapter<HomesAd> {

    /**
     * Column list handed to the base class. getAdFromCursor looks columns up with
     * getColumnIndexOrThrow, so a cursor missing any column it reads throws
     * IllegalArgumentException. is_sponsored and date_stamp are listed here but never read back.
     */
    private String[] adFields = {"id", "country", "title", "description", "date", "url", "source", "is_sponsored",
                "share_url_twitter", "share_url_google_plus", "share_url_google_plus_call_to_action", "share_url_mail", "share_url_favorites", "share_url_ad_page",
                "type", "property_type", "address", "city", "region", "city_area", "postcode", "price", "previous_price", "floor_area", "year", "rooms", "bathrooms",
                "parking", "latitude", "longitude", "eco_score", "photo_url", "date_stamp", "phone", "adpage", "is_expired", "is_removed",
            "condition", "rent_to_own", "floor_number", "orientation", "plot_area", "is_new_home"};

    @Override
    protected ContentValues createFavoriteContentValues(HomesAd homesAd) {
        ContentValues cv = new ContentValues();

        cv.put("id", homesAd.getId());
        cv.put("country", homesAd.getCountry());
        cv.put("title", homesAd.getTitle());
        cv.put("description", homesAd.getDescription());
        cv.put("date", homesAd.getDate());
        cv.put("url", homesAd.getUrl());
        cv.put("source", homesAd.getSource());

        if(homesAd.getPhotoFormats() != null){
            // Only the extra-high size is kept. On read, that one URL fills all four sizes, so
            // distinct low, medium and high URLs do not survive a round trip.
            cv.put("photo_url", homesAd.getPhotoFormats().getXhigh().getUrl());
        }

        ShareUrls shareUrls = homesAd.getShareUrls();
        // With no ShareUrls object, none of the six share_url keys is put.
        if (shareUrls != null) {
            cv.put("share_url_ad_page", shareUrls.getAdPage());
            cv.put("share_url_twitter", shareUrls.getTwitter());
            cv.put("share_url_google_plus", shareUrls.getGooglePlus());
            cv.put("share_url_google_plus_call_to_action", shareUrls.getGooglePlusCallToAction());
            cv.put("share_url_mail", shareUrls.getMail());
            cv.put("share_url_favorites", shareUrls.getFavorites());
        }

        cv.put("type", homesAd.getType());
        cv.put("property_type", homesAd.getPropertyType());
        cv.put("address", homesAd.getAddress());
        cv.put("city", homesAd.getCity());
        cv.put("region", homesAd.getRegion());
        cv.put("city_area", homesAd.getCityArea());
        cv.put("postcode", homesAd.getPostcode());
        cv.put("price", homesAd.getPrice());
        cv.put("previous_price", homesAd.getPreviousPrice());
        cv.put("floor_area", homesAd.getFloorArea());
        cv.put("year", homesAd.getYear());
        cv.put("rooms", homesAd.getRooms());
        cv.put("bathrooms", homesAd.getBathrooms());
        // parking is put as a boolean, which SQLite stores as 1 or 0; that matches the == 1 check
        // in getAdFromCursor.
        cv.put("parking", homesAd.hasParking());
        cv.put("latitude", homesAd.getLatitude());
        cv.put("longitude", homesAd.getLongitude());
        cv.put("eco_score", homesAd.getEcoScore());

        // The ad date is also stored as the date stamp
        cv.put("date_stamp", homesAd.getDate());

        cv.put("phone", homesAd.getPhone());
        // Flags are stored as integers. Example: an expired ad writes is_expired 1, and reading 1
        // back sets expired to true.
        cv.put("adpage", homesAd.hasAdPage() ? 1 : 0);

        cv.put("is_expired", homesAd.isExpired() ? 1 : 0);
        cv.put("is_removed", homesAd.isRemoved() ? 1 : 0);

        cv.put("condition", homesAd.getCondition());
        cv.put("rent_to_own", homesAd.getRentToOwn());
        cv.put("floor_number", homesAd.getFloorNumber());
        cv.put("orientation", homesAd.getOrientation());
        cv.put("plot_area", homesAd.getPlotArea());
        cv.put("is_new_home", homesAd.getIsNewHome());

        return cv;
    }

    @Override
    protected String[] getAdFields() {
        return adFields;
    }

    @Override
    protected HomesAd getAdFromCursor(Cursor cursor) {
        HomesAd homesAd = new HomesAd();

        homesAd.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
        homesAd.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("country")));
        homesAd.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        homesAd.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
        homesAd.setDate(cursor.getString(cursor.getColumnIndexOrThrow("date")));
        homesAd.setSource(cursor.getString(cursor.getColumnIndexOrThrow("source")));

        String photoUrl = cursor.getString(cursor.getColumnIndexOrThrow("photo_url"));
        // A null or empty stored URL gives the ad null photo formats rather than an empty
        // PhotoFormats object.
        if(photoUrl == null || photoUrl.isEmpty()){
            homesAd.setPhotoFormats(null);
        } else {
            PhotoFormats photoFormats = new PhotoFormats();
            // One Photo instance is shared by all four sizes, so setting the URL through one size
            // changes it for the others too.
            Photo photo = new Photo();
            photo.setUrl(photoUrl);
            photoFormats.setLow(photo);
            photoFormats.setMedium(photo);
            photoFormats.setHigh(photo);
            photoFormats.setXhigh(photo);
            homesAd.setPhotoFormats(photoFormats);
        }

        homesAd.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));

        // A ShareUrls object is always created, so ads read back never have null share URLs,
        // though its fields may be null if nothing was stored.
        ShareUrls shareUrls = new ShareUrls();
        shareUrls.setTwitter(cursor.getString(cursor.getColumnIndexOrThrow("share_url_twitter")));
        shareUrls.setGooglePlus(cursor.getString(cursor.getColumnIndexOrThrow("share_url_google_plus")));
        shareUrls.setGooglePlusCallToAction(cursor.getString(cursor.getColumnIndexOrThrow("share_url_google_plus_call_to_action")));
        shareUrls.setMail(cursor.getString(cursor.getColumnIndexOrThrow("share_url_mail")));
        shareUrls.setFavorites(cursor.getString(cursor.getColumnIndexOrThrow("share_url_favorites")));
        shareUrls.setAdPage(cursor.getString(cursor.getColumnIndexOrThrow("share_url_ad_page")));
        homesAd.setShareUrls(shareUrls);

        homesAd.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        homesAd.setPropertyType(cursor.getString(cursor.getColumnIndexOrThrow("property_type")));
        homesAd.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
        homesAd.setCity(cursor.getString(cursor.getColumnIndexOrThrow("city")));
        homesAd.setRegion(cursor.getString(cursor.getColumnIndexOrThrow("region")));
        homesAd.setCityArea(cursor.getString(cursor.getColumnIndexOrThrow("city_area")));
        homesAd.setPostcode(cursor.getString(cursor.getColumnIndexOrThrow("postcode")));
        homesAd.setPrice(cursor.getLong(cursor.getColumnIndexOrThrow("price")));
        homesAd.setPreviousPrice(cursor.getLong(cursor.getColumnIndexOrThrow("previous_price")));
        homesAd.setFloorArea(cursor.getInt(cursor.getColumnIndexOrThrow("floor_area")));
        homesAd.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
        homesAd.setRooms(cursor.getInt(cursor.getColumnIndexOrThrow("rooms")));
        homesAd.setBathrooms(cursor.getInt(cursor.getColumnIndexOrThrow("bathrooms")));

        int parking = cursor.getInt(cursor.getColumnIndexOrThrow("parking"));
        // Any stored value other than 1, including 0, reads back as no parking.
        homesAd.setParking(parking == 1);

        // Coordinates are read with getFloat, so they come back at float precision whatever was
        // stored.
        homesAd.setLatitude(cursor.getFloat(cursor.getColumnIndexOrThrow("latitude")));
        homesAd.setLongitude(cursor.getFloat(cursor.getColumnIndexOrThrow("longitude")));
        homesAd.setEcoScore(cursor.getString(cursor.getColumnIndexOrThrow("eco_score")));
        homesAd.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("phone")));

        homesAd.setAdPage(cursor.getInt(cursor.getColumnIndexOrThrow("adpage")) == 1);
        homesAd.setExpired(cursor.getInt(cursor.getColumnIndexOrThrow("is_expired")) == 1);
        homesAd.setRemoved(cursor.getInt(cursor.getColumnIndexOrThrow("is_removed")) == 1);

        homesAd.setCondition(cursor.getString(cursor.getColumnIndexOrThrow("condition")));
        homesAd.setRentToOwn(cursor.getInt(cursor.getColumnIndexOrThrow("rent_to_own")));
        homesAd.setFloorNumber(cursor.getString(cursor.getColumnIndexOrThrow("floor_number")));
        homesAd.setOrientation(cursor.getString(cursor.getColumnIndexOrThrow("orientation")));
        homesAd.setPlotArea(cursor.getInt(cursor.getColumnIndexOrThrow("plot_area")));
        homesAd.setIsNewHome(cursor.getInt(cursor.getColumnIndexOrThrow("is_new_home")));

        // Sponsored is forced to false, since is_sponsored is never read, and favorite is forced
        // to true because every row here comes from the favorites table.
        homesAd.setSponsored(false);
        homesAd.setFavorite(true);

        return homesAd;
    }

}
