package com.pelvolix.android.apps.commons.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The tables and columns every vertical's database shares. Each vertical's Tables adds its own
 * favourites columns and its searches table.
 */
public abstract class SuperTables {

    /**
     * Photos of the favourites: one row per ad, position in its gallery and size.
     */
    private static final String CREATE_TABLE_PHOTOS =
            "CREATE TABLE IF NOT EXISTS photos ("
                    + "photo_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "ad_id TEXT, "
                    + "position INTEGER, "
                    + "format TEXT, "
                    + "width INTEGER, "
                    + "height INTEGER, "
                    + "multi_photo_url TEXT, "
                    + "unchecked NUMERIC);";

    private static final String CREATE_TABLE_CONTACTED =
            "CREATE TABLE IF NOT EXISTS contacted ("
                    + "id TEXT PRIMARY KEY, "
                    + "date_stamp TEXT);";

    private static final String CREATE_TABLE_DISCARDS =
            "CREATE TABLE IF NOT EXISTS discards ("
                    + "id TEXT PRIMARY KEY, "
                    + "date_stamp TEXT);";

    private static final String CREATE_TABLE_PUSH_NOTIFICATIONS =
            "CREATE TABLE IF NOT EXISTS push_notifications ("
                    + "id TEXT PRIMARY KEY, "
                    + "date_stamp TEXT);";

    protected static void addPhotosAndContactedTables(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_PHOTOS);
        db.execSQL(CREATE_TABLE_CONTACTED);
    }

    protected static void addDiscardsTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_DISCARDS);
    }

    protected static void addPushNotificationsTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_PUSH_NOTIFICATIONS);
    }

    protected static void addPhoneAndAdPageFieldsToFavorites(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE favorites ADD COLUMN phone TEXT");
        db.execSQL("ALTER TABLE favorites ADD COLUMN adpage NUMERIC");
    }

    protected static void addCountryColumnToFavorites(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE favorites ADD COLUMN country TEXT");
    }

    protected static void addExpiredAndRemovedColumnToFavorites(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE favorites ADD COLUMN is_expired NUMERIC");
        db.execSQL("ALTER TABLE favorites ADD COLUMN is_removed NUMERIC");
    }

    /**
     * The columns of the favourites table; each vertical names its own.
     */
    public interface FavoriteColumns {
    }

    /**
     * The columns of the searches table; each vertical adds its own to id, name, datetime,
     * is_active, save_mode, query and what.
     */
    public interface SearchesNewColumns {
    }
}
