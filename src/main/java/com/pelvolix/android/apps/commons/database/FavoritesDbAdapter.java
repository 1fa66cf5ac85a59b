/*
 * Persists favorite ads with their photos in two tables, favorites and photos, linked by ad_id,
 * and rebuilds ad objects from them. Subclasses supply the ad columns and the mapping between an
 * ad and its row. This class writes the ad row plus four photo rows per photo in one transaction,
 * and reads them back through a LEFT JOIN. The readers share one cursor: internalFindAll builds an
 * ad from its first joined row, then the photo helpers consume that ad's following rows grouped by
 * position. The country and id filters are spliced into the SQL text after quote escaping.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Photo;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoritesDbAdapter<T extends Ad> {

    /**
     * The four stored formats of one photo; the enum name is what goes into the format column of
     * photos.
     */
    enum PhotoSize {
        LOW,
        MEDIUM,
        HIGH,
        XHIGH;

        /**
         * Exact, case-sensitive match on the stored name: "HIGH" returns HIGH, while "high" or
         * null throws IllegalArgumentException and aborts the ad read.
         */
        public static PhotoSize findPhotoSize(String sizeName) {
            for (PhotoSize photoSize : values()) {
                if (photoSize.name().equals(sizeName)) {
                    return photoSize;
                }
            }
            throw new IllegalArgumentException("PhotoSize not found for size name " + sizeName);
        }
    }

    protected abstract ContentValues createFavoriteContentValues(T ad);

    /**
     * Builds one photos row per format; position is the photo's index in the ad's list, and
     * getPhoto reads unchecked back as true only for 1.
     */
    private ContentValues createMultiPhotosContentValues(String adId, int position, Photo image,
                                                         PhotoSize format) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("position", position);
        contentValues.put("width", image.getWidth());
        contentValues.put("height", image.getHeight());
        contentValues.put("multi_photo_url", image.getUrl());
        contentValues.put("unchecked", image.isUnchecked());
        contentValues.put("format", format.name());
        contentValues.put("ad_id", adId);
        return contentValues;
    }

    public void createOrUpdateFavorite(SQLiteDatabase database, T ad) {
        insertOrUpdate(database, ad);
    }

    private void insertOrUpdate(SQLiteDatabase database, T ad) {
        // An exception skips setTransactionSuccessful, so endTransaction rolls back both the ad
        // row and its photo rows together.
        database.beginTransaction();

        try {
            // CONFLICT_REPLACE removes any row that clashes on a unique constraint before
            // inserting, so saving a known ad overwrites it instead of failing.
            database.insertWithOnConflict("favorites", null,
                    createFavoriteContentValues(ad), SQLiteDatabase.CONFLICT_REPLACE);

            // The photos saved before are replaced too. Every format of one photo shares its index
            // as position. An ad with 3 photos writes 12 photo rows.
            database.delete("photos", "ad_id = ?", new String[]{ad.getId()});
            // Every PhotoFormats needs all four formats set, because
            // createMultiPhotosContentValues reads width, height and url from each one.
            for (int position = 0; position < ad.getMultiPhotos().size(); position++) {
                PhotoFormats multiPhoto = ad.getMultiPhotos().get(position);
                database.insert("photos", null,
                        createMultiPhotosContentValues(ad.getId(), position, multiPhoto.getLow(), PhotoSize.LOW));
                database.insert("photos", null,
                        createMultiPhotosContentValues(ad.getId(), position, multiPhoto.getMedium(), PhotoSize.MEDIUM));
                database.insert("photos", null,
                        createMultiPhotosContentValues(ad.getId(), position, multiPhoto.getHigh(), PhotoSize.HIGH));
                database.insert("photos", null,
                        createMultiPhotosContentValues(ad.getId(), position, multiPhoto.getXhigh(), PhotoSize.XHIGH));
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void removeFavorite(SQLiteDatabase database, String id) {
        delete(database, id);
    }

    /**
     * Photos are deleted before the ad row within one transaction, so a failure removes neither.
     */
    private void delete(SQLiteDatabase database, String id) {
        database.beginTransaction();
        try {
            database.delete("photos", "ad_id= ?", new String[] { id });
            database.delete("favorites", "id= ?", new String[] { id });
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads only the subclass's ad columns for one id, without photos; the caller closes the
     * cursor.
     */
    private Cursor fetch(SQLiteDatabase database, String id) throws SQLException {
        Cursor cursor;
        String columns[] = getAdFields();
        boolean distinct = true;
        String selection = "id= ?";
        String[] selectionArgs = new String[] { id };

        cursor = database.query(distinct, "favorites", columns, selection, selectionArgs,
                null, null, null, null);

        return cursor;
    }

    /**
     * The where text must be empty or start with a space, since it is appended right after the
     * join condition. The helpers group consecutive rows, so they depend on the ORDER BY returning
     * one ad's rows next to each other, and one position's rows next to each other within them.
     */
    private List<T> internalFindAll(SQLiteDatabase database, String where) {
        List<T> ads = new ArrayList<>();
        String query;
        query = "SELECT * FROM favorites LEFT JOIN photos ON favorites.id = photos.ad_id" + where +
                " ORDER BY date_stamp DESC, photo_id ASC, position ASC;";

        Cursor cursor = database.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            // No moveToNext here: addMultiPhotosToAd always advances past at least one row, which
            // is what lets this loop end.
            while (!cursor.isAfterLast()) {
                T ad = getAdFromCursor(cursor);
                addMultiPhotosToAd(ad, cursor);
                // Overrides whatever getAdFromCursor set: every ad returned here is favorite and
                // not sponsored.
                ad.setFavorite(true);
                ad.setSponsored(false);
                ads.add(ad);
            }
        }

        cursor.close();

        return ads;
    }

    public List<T> findAll(SQLiteDatabase database) {
        return internalFindAll(database, "");
    }

    public List<T> findNotRemovedForCountry(SQLiteDatabase database, String country) {
        // escapeSqlString doubles any quote before the value is wrapped in single quotes, so O'X
        // becomes 'O''X'.
        String query = " WHERE is_removed = 0 AND country = '" + escapeSqlString(country) + "'";
        return internalFindAll(database, query);
    }

    public List<T> findNotExpiredForCountry(SQLiteDatabase database, String country) {
        String query = " WHERE is_expired = 0 AND country = '" + escapeSqlString(country) + "'";
        return internalFindAll(database, query);
    }

    /**
     * With an empty array the clause text becomes "id IN ()"; see createInClause.
     */
    public List<T> findNotRemoved(SQLiteDatabase database, String[] idAds) {
        String ids = createInClause(idAds);
        String query = " WHERE is_removed = 0 AND id IN " + ids;
        return internalFindAll(database, query);
    }

    /**
     * On entry the cursor sits on the ad's first joined row. A null or empty photo_id means the
     * join found no photos, so that single row is skipped and the ad keeps the photo list
     * getAdFromCursor gave it.
     */
    private void addMultiPhotosToAd(T ad, Cursor cursor) {
        if (hasMultiPhotos(cursor)) {
            String adId = cursor.getString(cursor.getColumnIndexOrThrow("ad_id"));
            List<PhotoFormats> multiPhotos = getMultiPhotosFromAdId(adId, cursor);
            ad.setMultiPhotos(multiPhotos);
        } else {
            cursor.moveToNext();
        }
    }

    /**
     * Collects one PhotoFormats per position until ad_id changes or the rows run out. For example,
     * an ad with 2 photos has 8 rows at positions 0,0,0,0,1,1,1,1; two calls of
     * getPhotoFormatsFromAdId consume them all, and the list holds 2 entries.
     */
    private List<PhotoFormats> getMultiPhotosFromAdId(String adId, Cursor cursor) {
        String currentAdId = adId;
        List<PhotoFormats> multiPhotos = new ArrayList<>();

        while (!cursor.isAfterLast() && adId.equals(currentAdId)) {
            PhotoFormats photoFormat = getPhotoFormatsFromAdId(adId, cursor);
            multiPhotos.add(photoFormat);

            if (!cursor.isAfterLast()) {
                currentAdId = cursor.getString(cursor.getColumnIndexOrThrow("ad_id"));
            }
        }

        return multiPhotos;
    }

    /**
     * Fills one PhotoFormats from consecutive rows that share the same ad and position, and leaves
     * the cursor on the next group's first row or past the end. A format repeated within a group
     * overwrites the earlier photo.
     */
    private PhotoFormats getPhotoFormatsFromAdId(String adId, Cursor cursor) {
        int currentPhotoPosition;
        int photoPosition;
        String currentAdId = adId;
        PhotoFormats photoFormats = new PhotoFormats();

        photoPosition = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
        currentPhotoPosition = photoPosition;

        while (!cursor.isAfterLast() && adId.equals(currentAdId) && photoPosition == currentPhotoPosition) {
            storePhotoFormat(photoFormats, cursor);

            cursor.moveToNext();

            // Reading columns past the last row would throw, so the ids are refreshed only while a
            // row remains.
            if (!cursor.isAfterLast()) {
                currentAdId = cursor.getString(cursor.getColumnIndexOrThrow("ad_id"));
                currentPhotoPosition = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
            }
        }
        return photoFormats;
    }

    private boolean hasMultiPhotos(Cursor cursor) {
        // TextUtils.isEmpty treats null and "" alike, so a joined row with no photo counts as
        // having none.
        return !TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("photo_id")));
    }

    private void storePhotoFormat(PhotoFormats photoFormats, Cursor cursor) {
        PhotoSize photoSize = getPhotoSize(cursor);
        Photo photo = getPhoto(cursor);
        // No default branch is needed: each PhotoSize has a case, and an unknown stored name has
        // already thrown in findPhotoSize.
        switch (photoSize) {
            case LOW:
                photoFormats.setLow(photo);
                break;
            case MEDIUM:
                photoFormats.setMedium(photo);
                break;
            case HIGH:
                photoFormats.setHigh(photo);
                break;
            case XHIGH:
                photoFormats.setXhigh(photo);
                break;
        }
    }

    private PhotoSize getPhotoSize(Cursor cursor) {
        String sizeName = cursor.getString(cursor.getColumnIndexOrThrow("format"));
        return PhotoSize.findPhotoSize(sizeName);
    }

    private Photo getPhoto(Cursor cursor) {
        Photo photo = new Photo();
        photo.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow("width")));
        photo.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow("height")));
        photo.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("multi_photo_url")));
        photo.setIsUnchecked(cursor.getInt(cursor.getColumnIndexOrThrow("unchecked")) == 1);
        return photo;
    }

    public boolean isFavorite(SQLiteDatabase database, String id) {
        Cursor cursor = fetch(database, id);
        boolean isFavorite;

        if (cursor.moveToFirst()) {
            T ad = getAdFromCursor(cursor);
            // A stored row alone is not enough: the subclass's favorite and removed values decide,
            // so a stored but removed ad reports false.
            isFavorite = ad.isFavorite() && !ad.isRemoved();
        } else {
            isFavorite = false;
        }

        cursor.close();
        return isFavorite;
    }

    /**
     * Builds a quoted, comma-separated list in parentheses: {"a", "b'c"} gives ('a', 'b''c'), and
     * an empty array gives ().
     */
    private String createInClause(String[] idAds) {
        StringBuilder result = new StringBuilder();
        result.append("(");
        for (int i = 0; i < idAds.length; i++) {
            if (i == idAds.length - 1) {
                result.append(String.format("'%s'", escapeSqlString(idAds[i])));
            } else {
                result.append(String.format("'%s', ", escapeSqlString(idAds[i])));
            }
        }
        result.append(")");
        return result.toString();
    }

    // Doubles single quotes so the value can be embedded in a quoted SQL literal.
    private static String escapeSqlString(String value) {
        // String.valueOf turns null into the text null, so a null value is compared against the
        // literal 'null' instead of throwing.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * The columns that fetch requests; getAdFromCursor must be able to build an ad from a row
     * holding only these.
     */
    protected abstract String[] getAdFields();

    /**
     * Must read the current row without moving the cursor, because internalFindAll relies on
     * addMultiPhotosToAd to advance it.
     */
    protected abstract T getAdFromCursor(Cursor cursor);
}
