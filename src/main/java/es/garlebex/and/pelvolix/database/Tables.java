/*
 * Defines the SQLite schema for saved favorites, visited homes and saved searches, and carries
 * older databases forward to it. onCreate builds the current tables directly. onUpgrade replays
 * numbered version steps, and each step either rebuilds a table or adds columns to it. A rebuild
 * runs in one transaction: it copies rows aside, drops or renames the original, creates the new
 * shape, copies the rows back with renamed or defaulted columns, and drops the copy. The last step
 * folds the legacy recent_searches table into searches. Helpers such as addDiscardsTable that are
 * called here but not declared here come from SuperTables.
 */
package es.garlebex.and.pelvolix.database;

import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables;

public class Tables extends SuperTables {

    /**
     * Final shape of favorites, with one row per id. onCreate uses this constant, but
     * alterFavoritesTable writes the same column list inline. The two must change together, or a
     * database upgraded from version 2 will differ from a new one. Flags are stored as NUMERIC or
     * INTEGER and coordinates as REAL.
     */
    private static final String CREATE_TABLE_FAVORITES =
            "CREATE TABLE IF NOT EXISTS favorites ("
                    + "id TEXT PRIMARY KEY, "
                    + "country TEXT, "
                    + FavoriteColumns.TITLE + " TEXT, "
                    + FavoriteColumns.DESCRIPTION + " TEXT, "
                    + FavoriteColumns.DATE + " TEXT, "
                    + FavoriteColumns.URL + " TEXT, "
                    + FavoriteColumns.SOURCE + " TEXT, "
                    + FavoriteColumns.IS_SPONSORED + " NUMERIC, "
                    + FavoriteColumns.SHARE_URL_TWITTER + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + " TEXT, "
                    + FavoriteColumns.SHARE_URL_MAIL + " TEXT, "
                    + FavoriteColumns.SHARE_URL_FAVORITES + " TEXT, "
                    + FavoriteColumns.SHARE_URL_ADPAGE + " TEXT, "
                    + FavoriteColumns.TYPE + " TEXT, "
                    + FavoriteColumns.PROPERTY_TYPE + " TEXT, "
                    + FavoriteColumns.ADDRESS + " TEXT, "
                    + FavoriteColumns.CITY + " TEXT, "
                    + FavoriteColumns.REGION + " TEXT, "
                    + FavoriteColumns.CITY_AREA + " TEXT, "
                    + FavoriteColumns.POSTCODE + " TEXT, "
                    + FavoriteColumns.PRICE + " INTEGER, "
                    + FavoriteColumns.PREVIOUS_PRICE + " INTEGER, "
                    + FavoriteColumns.FLOOR_AREA + " INTEGER, "
                    + FavoriteColumns.YEAR + " INTEGER, "
                    + FavoriteColumns.ROOMS + " INTEGER, "
                    + FavoriteColumns.BATHROOMS + " INTEGER, "
                    + FavoriteColumns.PARKING + " NUMERIC, "
                    + FavoriteColumns.LATITUDE + " REAL, "
                    + FavoriteColumns.LONGITUDE + " REAL, "
                    + FavoriteColumns.ECO_SCORE + " TEXT, "
                    + FavoriteColumns.PHOTO_URL + " TEXT, "
                    + "date_stamp TEXT, "
                    + "phone TEXT, "
                    + "adpage NUMERIC, "
                    + "is_expired NUMERIC, "
                    + "is_removed NUMERIC, "
                    + FavoriteColumns.CONDITION + " TEXT, "
                    + FavoriteColumns.RENT_TO_OWN + " INTEGER, "
                    + FavoriteColumns.FLOOR_NUMBER + " TEXT, "
                    + FavoriteColumns.ORIENTATION + " TEXT, "
                    + FavoriteColumns.PLOT_AREA + " INTEGER, "
                    + FavoriteColumns.IS_NEW_HOME + " INTEGER);";

    /**
     * One row per home id, since homes_ad_id is the key. alterVisitedTable fills this table with a
     * positional INSERT, so the order homes_ad_id, date_stamp is part of its contract.
     */
    private static final String CREATE_TABLE_VISITED =
            "CREATE TABLE IF NOT EXISTS visited ("
                    + VisitedColumns.HOME_ID + " TEXT PRIMARY KEY, "
                    + VisitedColumns.DATE_STAMP + " TEXT);";

    /**
     * Shape that the version 2 step gives recent_searches, with date_stamp as the key. Only
     * alterRecentSearchesTable uses it.
     */
    @Deprecated
    private static final String CREATE_TABLE_RECENT_SEARCHES_OLD =
            "CREATE TABLE IF NOT EXISTS recent_searches ("
                    + "date_stamp TEXT PRIMARY KEY, "
                    + "search_id TEXT, "
                    + "what TEXT, "
                    + "query TEXT, "
                    + "push_notification_activated NUMERIC);";

    /**
     * Also named recent_searches. Because of IF NOT EXISTS, it only takes effect once the previous
     * recent_searches has been dropped or renamed, and each caller does that first. It already
     * holds homes_type, recentName and the four bounds, so tables rebuilt from it need no later
     * ALTER for them.
     */
    @Deprecated
    private static final String CREATE_TABLE_SEARCHES_OLD =
            "CREATE TABLE IF NOT EXISTS recent_searches ("
                    + SearchesOldColumns.DATETIME + " TEXT PRIMARY KEY, "
                    + SearchesOldColumns.SEARCH_ID + " TEXT, "
                    + SearchesOldColumns.WHAT + " TEXT, "
                    + SearchesOldColumns.HOMES_TYPE + " NUMERIC, "
                    + SearchesOldColumns.QUERY + " TEXT, "
                    + SearchesOldColumns.PUSH_NOTIFICATION_ACTIVATED + " NUMERIC, "
                    + SearchesOldColumns.NAME + " TEXT, "
                    + SearchesOldColumns.LAT_MIN + " REAL, "
                    + SearchesOldColumns.LAT_MAX + " REAL, "
                    + SearchesOldColumns.LNG_MIN + " REAL, "
                    + SearchesOldColumns.LNG_MAX + " REAL);";

    /**
     * id is an INTEGER PRIMARY KEY, so it aliases the rowid. homes_type and the bound columns use
     * the same names as the legacy table, which lets migrateOldSearches copy them column for
     * column. No step here fills save_mode.
     */
    private static final String CREATE_TABLE_SEARCHES_NEW =
            "CREATE TABLE IF NOT EXISTS searches ("
                    + "id INTEGER PRIMARY KEY, "
                    + "name TEXT, "
                    + "datetime TEXT, "
                    + "is_active NUMERIC, "
                    + "save_mode INTEGER, "
                    + "query TEXT, "
                    + HomesSearchesNewColumns.HOMES_TYPE + " NUMERIC, "
                    + "what TEXT, "
                    + HomesSearchesNewColumns.LAT_MIN + " REAL, "
                    + HomesSearchesNewColumns.LAT_MAX + " REAL, "
                    + HomesSearchesNewColumns.LNG_MIN + " REAL, "
                    + HomesSearchesNewColumns.LNG_MAX + " REAL);";

    /**
     * A new database gets the final tables at once and never has recent_searches, which exists
     * only as a source for migration. The helpers it calls are the same ones the upgrade steps for
     * versions 6, 9, 14 and 15 call, so new and upgraded databases share those table definitions.
     */
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_FAVORITES);
        db.execSQL(CREATE_TABLE_VISITED);
        addPhotosAndContactedTables(db);
        addDiscardsTable(db);
        addPushNotificationsTable(db);
        addHomesSearchesNewTable(db);
    }

    /**
     * Steps are cumulative. Each block tests oldVersion <= N, so a database at version 1 runs
     * every block in order except the version 8 one, which only runs from version 6 on, and the
     * favorites columns of versions 7 to 12, which only run from version 3 on, while one at 15
     * runs only the last. Later blocks rely on the tables
     * the earlier ones leave, so new steps belong at the end in version order. When oldVersion is
     * not below newVersion, nothing is changed.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            // A version 1 homes table lacks these columns. alterFavoritesTable, which always runs
            // next in the version 2 block, selects six of them, so without these ALTERs that
            // SELECT would fail. url_share_other, url_from_map and url_from_maplisting are never
            // copied and disappear when homes is dropped.
            if (oldVersion <= 1) {
                db.execSQL("ALTER TABLE homes ADD COLUMN url_share_twitter TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_share_googleplus TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_share_googleplus_calltoaction TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_share_mail TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_share_other TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_from_favorites TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_from_adpage TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_from_map TEXT");
                db.execSQL("ALTER TABLE homes ADD COLUMN url_from_maplisting TEXT");
            }
            // These three rebuilds touch separate tables, so their order among themselves does not
            // matter. After this block the legacy homes and homes_visited tables no longer exist.
            if (oldVersion <= 2) {
                alterVisitedTable(db);
                alterRecentSearchesTable(db);
                alterFavoritesTable(db);
            }
            // Renames date_stamp to datetime and gives recent_searches the SearchesOldColumns
            // shape that every later search step expects.
            if (oldVersion <= 3) {
                alterRecentSearchesColumn(db);
            }
            // Rebuilds recent_searches and sets homes_type to 1 on every row.
            if (oldVersion <= 4) {
                alterRecentSearchesTypeColumn(db);
            }
            // Runs the same rebuild as the step above, so a database at version 4 or below goes
            // through it twice. The second pass copies the rows the first one wrote and sets
            // homes_type to 1 again, so the contents end the same.
            if (oldVersion <= 5) {
                alterRecentSearchesTypeColumn(db);
            }
            if (oldVersion <= 6) {
                addPhotosAndContactedTables(db);
            }
            // Version 2 or below was rebuilt above with the favorites columns of versions 7 to 12
            // already.
            if (oldVersion > 2 && oldVersion <= 7) {
                addPhoneAndAdPageFieldsToFavorites(db);
            }
            // Version 5 or below was rebuilt above with recentName and the bounds already.
            if (oldVersion > 5 && oldVersion <= 8) {
                addNameAndBoundsForMapRecents(db);
            }
            if (oldVersion <= 9) {
                addDiscardsTable(db);
            }
            if (oldVersion > 2 && oldVersion <= 10) {
                addCountryColumnToFavorites(db);
            }
            if (oldVersion > 2 && oldVersion <= 11) {
                addCharacteristicsToFavorites(db);
            }
            if (oldVersion > 2 && oldVersion <= 12) {
                addExpiredAndRemovedColumnToFavorites(db);
            }
            if (oldVersion <= 14) {
                addPushNotificationsTable(db);
            }
            // The searches table has to exist before migrateOldSearches copies into it, so these
            // two calls stay in this order.
            if (oldVersion <= 15) {
                addHomesSearchesNewTable(db);
                // This drops recent_searches, so no step placed after it may read that table.
                migrateOldSearches(db);
            }
        }
    }

    /**
     * Turns the legacy homes table into favorites and maps old column names to new ones. Because
     * favorites is created here with its full final column set, later favorites ALTER steps skip
     * databases that came through this path. If any statement throws, the whole move rolls back
     * and homes stays as it was.
     */
    private static void alterFavoritesTable(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            // A TEMPORARY table lives in the connection's temp schema. This one holds the rows
            // only while homes is dropped and favorites is built.
            db.execSQL("CREATE TEMPORARY TABLE favorites_backup("
                    + "id TEXT PRIMARY KEY, "
                    + FavoriteColumns.TITLE + " TEXT, "
                    + FavoriteColumns.DESCRIPTION + " TEXT, "
                    + FavoriteColumns.DATE + " TEXT, "
                    + FavoriteColumns.URL + " TEXT, "
                    + FavoriteColumns.SOURCE + " TEXT, "
                    + FavoriteColumns.SHARE_URL_TWITTER + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + " TEXT, "
                    + FavoriteColumns.SHARE_URL_MAIL + " TEXT, "
                    + FavoriteColumns.SHARE_URL_FAVORITES + " TEXT, "
                    + FavoriteColumns.SHARE_URL_ADPAGE + " TEXT, "
                    + FavoriteColumns.PROPERTY_TYPE + " TEXT, "
                    + FavoriteColumns.ADDRESS + " TEXT, "
                    + FavoriteColumns.CITY + " TEXT, "
                    + FavoriteColumns.REGION + " TEXT, "
                    + FavoriteColumns.CITY_AREA + " TEXT, "
                    + FavoriteColumns.POSTCODE + " TEXT, "
                    + FavoriteColumns.PRICE + " INTEGER, "
                    + FavoriteColumns.PREVIOUS_PRICE + " INTEGER, "
                    + FavoriteColumns.FLOOR_AREA + " INTEGER, "
                    + FavoriteColumns.YEAR + " INTEGER, "
                    + FavoriteColumns.ROOMS + " INTEGER, "
                    + FavoriteColumns.BATHROOMS + " INTEGER, "
                    + FavoriteColumns.PARKING + " NUMERIC, "
                    + FavoriteColumns.LATITUDE + " REAL, "
                    + FavoriteColumns.LONGITUDE + " REAL, "
                    + FavoriteColumns.ECO_SCORE + " TEXT, "
                    + FavoriteColumns.PHOTO_URL + " TEXT, "
                    + "date_stamp TEXT"
                    + ");");

            // Renames happen in the SELECT list by position. For example, content becomes
            // description, old_price becomes previous_price, score becomes eco_score, url_photo
            // becomes photo_url and url_from_adpage becomes share_url_ad_page.
            db.execSQL("INSERT INTO favorites_backup("
                    + "id, "
                    + FavoriteColumns.TITLE + ", "
                    + FavoriteColumns.DESCRIPTION + ", "
                    + FavoriteColumns.DATE + ", "
                    + FavoriteColumns.URL + ", "
                    + FavoriteColumns.SOURCE + ", "
                    + FavoriteColumns.SHARE_URL_TWITTER + ", "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + ", "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + ", "
                    + FavoriteColumns.SHARE_URL_MAIL + ", "
                    + FavoriteColumns.SHARE_URL_FAVORITES + ", "
                    + FavoriteColumns.SHARE_URL_ADPAGE + ", "
                    + FavoriteColumns.PROPERTY_TYPE + ", "
                    + FavoriteColumns.ADDRESS + ", "
                    + FavoriteColumns.CITY + ", "
                    + FavoriteColumns.REGION + ", "
                    + FavoriteColumns.CITY_AREA + ", "
                    + FavoriteColumns.POSTCODE + ", "
                    + FavoriteColumns.PRICE + ", "
                    + FavoriteColumns.PREVIOUS_PRICE + ", "
                    + FavoriteColumns.FLOOR_AREA + ", "
                    + FavoriteColumns.YEAR + ", "
                    + FavoriteColumns.ROOMS + ", "
                    + FavoriteColumns.BATHROOMS + ", "
                    + FavoriteColumns.PARKING + ", "
                    + FavoriteColumns.LATITUDE + ", "
                    + FavoriteColumns.LONGITUDE + ", "
                    + FavoriteColumns.ECO_SCORE + ", "
                    + FavoriteColumns.PHOTO_URL + ", "
                    + "date_stamp"
                    + ") "
                    + "SELECT "
                    + "id, "
                    + FavoriteColumns.TITLE + ", "
                    + "content, "
                    + FavoriteColumns.DATE + ", "
                    + FavoriteColumns.URL + ", "
                    + FavoriteColumns.SOURCE + ", "
                    + "url_share_twitter, "
                    + "url_share_googleplus, "
                    + "url_share_googleplus_calltoaction, "
                    + "url_share_mail, "
                    + "url_from_favorites, "
                    + "url_from_adpage, "
                    + FavoriteColumns.PROPERTY_TYPE + ", "
                    + FavoriteColumns.ADDRESS + ", "
                    + FavoriteColumns.CITY + ", "
                    + FavoriteColumns.REGION + ", "
                    + FavoriteColumns.CITY_AREA + ", "
                    + FavoriteColumns.POSTCODE + ", "
                    + FavoriteColumns.PRICE + ", "
                    + "old_price, "
                    + FavoriteColumns.FLOOR_AREA + ", "
                    + FavoriteColumns.YEAR + ", "
                    + FavoriteColumns.ROOMS + ", "
                    + FavoriteColumns.BATHROOMS + ", "
                    + FavoriteColumns.PARKING + ", "
                    + FavoriteColumns.LATITUDE + ", "
                    + FavoriteColumns.LONGITUDE + ", "
                    + "score, "
                    + "url_photo, "
                    + "date_stamp "
                    + "FROM homes;");

            // From here on homes no longer exists, so the version 1 ALTERs on it only make sense
            // before this step.
            db.execSQL("DROP TABLE homes;");

            // If favorites already exists, IF NOT EXISTS skips this statement and the rows go into
            // that table. A repeated id there would fail the INSERT below and roll the step back.
            db.execSQL("CREATE TABLE IF NOT EXISTS favorites ("
                    + "id TEXT PRIMARY KEY, "
                    + "country TEXT, "
                    + FavoriteColumns.TITLE + " TEXT, "
                    + FavoriteColumns.DESCRIPTION + " TEXT, "
                    + FavoriteColumns.DATE + " TEXT, "
                    + FavoriteColumns.URL + " TEXT, "
                    + FavoriteColumns.SOURCE + " TEXT, "
                    + FavoriteColumns.IS_SPONSORED + " NUMERIC, "
                    + FavoriteColumns.SHARE_URL_TWITTER + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + " TEXT, "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + " TEXT, "
                    + FavoriteColumns.SHARE_URL_MAIL + " TEXT, "
                    + FavoriteColumns.SHARE_URL_FAVORITES + " TEXT, "
                    + FavoriteColumns.SHARE_URL_ADPAGE + " TEXT, "
                    + FavoriteColumns.TYPE + " TEXT, "
                    + FavoriteColumns.PROPERTY_TYPE + " TEXT, "
                    + FavoriteColumns.ADDRESS + " TEXT, "
                    + FavoriteColumns.CITY + " TEXT, "
                    + FavoriteColumns.REGION + " TEXT, "
                    + FavoriteColumns.CITY_AREA + " TEXT, "
                    + FavoriteColumns.POSTCODE + " TEXT, "
                    + FavoriteColumns.PRICE + " INTEGER, "
                    + FavoriteColumns.PREVIOUS_PRICE + " INTEGER, "
                    + FavoriteColumns.FLOOR_AREA + " INTEGER, "
                    + FavoriteColumns.YEAR + " INTEGER, "
                    + FavoriteColumns.ROOMS + " INTEGER, "
                    + FavoriteColumns.BATHROOMS + " INTEGER, "
                    + FavoriteColumns.PARKING + " NUMERIC, "
                    + FavoriteColumns.LATITUDE + " REAL, "
                    + FavoriteColumns.LONGITUDE + " REAL, "
                    + FavoriteColumns.ECO_SCORE + " TEXT, "
                    + FavoriteColumns.PHOTO_URL + " TEXT, "
                    + "date_stamp TEXT, "
                    + "phone TEXT, "
                    + "adpage NUMERIC, "
                    + "is_expired NUMERIC, "
                    + "is_removed NUMERIC, "
                    + FavoriteColumns.CONDITION + " TEXT, "
                    + FavoriteColumns.RENT_TO_OWN + " INTEGER, "
                    + FavoriteColumns.FLOOR_NUMBER + " TEXT, "
                    + FavoriteColumns.ORIENTATION + " TEXT, "
                    + FavoriteColumns.PLOT_AREA + " INTEGER, "
                    + FavoriteColumns.IS_NEW_HOME + " INTEGER);");

            // Columns not listed, such as country, is_sponsored, type, phone, adpage, is_expired,
            // is_removed and the six characteristics, start as NULL on every migrated row.
            db.execSQL("INSERT INTO favorites("
                    + "id, "
                    + FavoriteColumns.TITLE + ", "
                    + FavoriteColumns.DESCRIPTION + ", "
                    + FavoriteColumns.DATE + ", "
                    + FavoriteColumns.URL + ", "
                    + FavoriteColumns.SOURCE + ", "
                    + FavoriteColumns.SHARE_URL_TWITTER + ", "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + ", "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + ", "
                    + FavoriteColumns.SHARE_URL_MAIL + ", "
                    + FavoriteColumns.SHARE_URL_FAVORITES + ", "
                    + FavoriteColumns.SHARE_URL_ADPAGE + ", "
                    + FavoriteColumns.PROPERTY_TYPE + ", "
                    + FavoriteColumns.ADDRESS + ", "
                    + FavoriteColumns.CITY + ", "
                    + FavoriteColumns.REGION + ", "
                    + FavoriteColumns.CITY_AREA + ", "
                    + FavoriteColumns.POSTCODE + ", "
                    + FavoriteColumns.PRICE + ", "
                    + FavoriteColumns.PREVIOUS_PRICE + ", "
                    + FavoriteColumns.FLOOR_AREA + ", "
                    + FavoriteColumns.YEAR + ", "
                    + FavoriteColumns.ROOMS + ", "
                    + FavoriteColumns.BATHROOMS + ", "
                    + FavoriteColumns.PARKING + ", "
                    + FavoriteColumns.LATITUDE + ", "
                    + FavoriteColumns.LONGITUDE + ", "
                    + FavoriteColumns.ECO_SCORE + ", "
                    + FavoriteColumns.PHOTO_URL + ", "
                    + "date_stamp"
                    + ") "
                    + "SELECT "
                    + "id, "
                    + FavoriteColumns.TITLE + ", "
                    + FavoriteColumns.DESCRIPTION + ", "
                    + FavoriteColumns.DATE + ", "
                    + FavoriteColumns.URL + ", "
                    + FavoriteColumns.SOURCE + ", "
                    + FavoriteColumns.SHARE_URL_TWITTER + ", "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + ", "
                    + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + ", "
                    + FavoriteColumns.SHARE_URL_MAIL + ", "
                    + FavoriteColumns.SHARE_URL_FAVORITES + ", "
                    + FavoriteColumns.SHARE_URL_ADPAGE + ", "
                    + FavoriteColumns.PROPERTY_TYPE + ", "
                    + FavoriteColumns.ADDRESS + ", "
                    + FavoriteColumns.CITY + ", "
                    + FavoriteColumns.REGION + ", "
                    + FavoriteColumns.CITY_AREA + ", "
                    + FavoriteColumns.POSTCODE + ", "
                    + FavoriteColumns.PRICE + ", "
                    + FavoriteColumns.PREVIOUS_PRICE + ", "
                    + FavoriteColumns.FLOOR_AREA + ", "
                    + FavoriteColumns.YEAR + ", "
                    + FavoriteColumns.ROOMS + ", "
                    + FavoriteColumns.BATHROOMS + ", "
                    + FavoriteColumns.PARKING + ", "
                    + FavoriteColumns.LATITUDE + ", "
                    + FavoriteColumns.LONGITUDE + ", "
                    + FavoriteColumns.ECO_SCORE + ", "
                    + FavoriteColumns.PHOTO_URL + ", "
                    + "date_stamp "
                    + "FROM favorites_backup;");

            db.execSQL("DROP TABLE favorites_backup;");
            // This is reached only when every statement above succeeded. endTransaction then
            // commits, and otherwise it discards the partial rebuild while the exception
            // propagates.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reshapes recent_searches to the version 2 layout. Only date_stamp survives as is, and the
     * old query text moves into what.
     */
    private static void alterRecentSearchesTable(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            db.execSQL("CREATE TEMPORARY TABLE recent_searches_backup("
                    + "date_stamp TEXT, "
                    + "what TEXT"
                    + ");");

            // query becomes what. The backup has no key, so rows that repeat a date_stamp are all
            // kept at this point.
            db.execSQL("INSERT INTO recent_searches_backup("
                    + "date_stamp, "
                    + "what"
                    + ") "
                    + "SELECT "
                    + "date_stamp, "
                    + "query "
                    + "FROM recent_searches;");

            db.execSQL("DROP TABLE recent_searches;");

            // In this shape date_stamp is the primary key. Two old rows with the same date_stamp
            // would make the copy back fail and undo the whole step.
            db.execSQL(CREATE_TABLE_RECENT_SEARCHES_OLD);

            // search_id, query and push_notification_activated come out NULL on every copied row.
            db.execSQL("INSERT INTO recent_searches("
                    + "date_stamp, "
                    + "what"
                    + ") "
                    + "SELECT "
                    + "date_stamp, "
                    + "what "
                    + "FROM recent_searches_backup;");

            db.execSQL("DROP TABLE recent_searches_backup;");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Moves homes_visited into visited and renames its id column to homes_ad_id. A repeated id in
     * the old table would break the new primary key and roll the step back.
     */
    private static void alterVisitedTable(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            db.execSQL("CREATE TEMPORARY TABLE homes_visited_backup("
                    + VisitedColumns.HOME_ID + " TEXT, "
                    + VisitedColumns.DATE_STAMP + " NUMERIC"
                    + ");");

            db.execSQL("INSERT INTO homes_visited_backup("
                    + VisitedColumns.HOME_ID + ", "
                    + VisitedColumns.DATE_STAMP
                    + ") "
                    + "SELECT "
                    + "id, "
                    + VisitedColumns.DATE_STAMP + " "
                    + "FROM homes_visited;");

            db.execSQL("DROP TABLE homes_visited;");

            db.execSQL(CREATE_TABLE_VISITED);

            // There is no column list, so values land in visited's declared column order. Adding
            // or reordering columns in CREATE_TABLE_VISITED changes where they go.
            db.execSQL("INSERT INTO visited "
                    + "SELECT "
                    + VisitedColumns.HOME_ID + ", "
                    + VisitedColumns.DATE_STAMP + " "
                    + "FROM homes_visited_backup;");

            db.execSQL("DROP TABLE homes_visited_backup;");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Moves recent_searches from the version 2 shape to SearchesOldColumns. date_stamp becomes
     * datetime, while the old push_notification_activated and search_id values are dropped, not
     * carried.
     */
    private static void alterRecentSearchesColumn(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            db.execSQL("CREATE TEMPORARY TABLE recent_searches_backup("
                    + SearchesOldColumns.DATETIME + " TEXT, "
                    + SearchesOldColumns.WHAT + " TEXT, "
                    + SearchesOldColumns.QUERY + " TEXT"
                    + ");");

            db.execSQL("INSERT INTO recent_searches_backup("
                    + SearchesOldColumns.DATETIME + ", "
                    + SearchesOldColumns.WHAT + ", "
                    + SearchesOldColumns.QUERY
                    + ") "
                    + "SELECT "
                    + "date_stamp, "
                    + SearchesOldColumns.WHAT + ", "
                    + SearchesOldColumns.QUERY + " "
                    + "FROM recent_searches;");

            db.execSQL("DROP TABLE recent_searches;");

            // This shape already includes homes_type, recentName and the bounds, which stay NULL
            // for these rows.
            db.execSQL(CREATE_TABLE_SEARCHES_OLD);

            // Every row gets search_id 0 and active 1. migrateOldSearches later inserts with OR
            // IGNORE on id, so of the rows that still share search_id 0 only one reaches searches.
            db.execSQL("INSERT INTO recent_searches("
                    + SearchesOldColumns.DATETIME + ", "
                    + SearchesOldColumns.SEARCH_ID + ", "
                    + SearchesOldColumns.WHAT + ", "
                    + SearchesOldColumns.QUERY + ", "
                    + SearchesOldColumns.PUSH_NOTIFICATION_ACTIVATED
                    + ") "
                    + "SELECT "
                    + SearchesOldColumns.DATETIME + ", "
                    + "0" + ", "
                    + SearchesOldColumns.WHAT + ", "
                    + SearchesOldColumns.QUERY + ", "
                    + "1" + " "
                    + "FROM recent_searches_backup;");

            db.execSQL("DROP TABLE recent_searches_backup;");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * This rebuild renames the table instead of copying it to a temporary one. The rename must
     * come first, because otherwise CREATE TABLE IF NOT EXISTS would find recent_searches and
     * silently do nothing.
     */
    private static void alterRecentSearchesTypeColumn(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            db.execSQL("ALTER TABLE recent_searches RENAME TO "
                    + "recent_searches_backup" + ";");

            db.execSQL(CREATE_TABLE_SEARCHES_OLD);

            // homes_type is set to 1 for every row. recentName and the four bounds are not in the
            // copy, so they come out NULL even when the source table had them.
            db.execSQL("INSERT INTO recent_searches("
                    + SearchesOldColumns.DATETIME + ", "
                    + SearchesOldColumns.SEARCH_ID + ", "
                    + SearchesOldColumns.WHAT + ", "
                    + SearchesOldColumns.HOMES_TYPE + ","
                    + SearchesOldColumns.QUERY + ", "
                    + SearchesOldColumns.PUSH_NOTIFICATION_ACTIVATED
                    + ") "
                    + "SELECT "
                    + SearchesOldColumns.DATETIME + ", "
                    + SearchesOldColumns.SEARCH_ID + ", "
                    + SearchesOldColumns.WHAT + ", "
                    + "1" + " ,"
                    + SearchesOldColumns.QUERY + ", "
                    + SearchesOldColumns.PUSH_NOTIFICATION_ACTIVATED + " "
                    + "FROM recent_searches_backup;");

            // This drops the renamed original, which is a regular table rather than a temporary
            // one, so leaving it would keep it in the file.
            db.execSQL("DROP TABLE recent_searches_backup;");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds recentName and the bounds to a recent_searches table that lacks them. It only runs for
     * databases at versions 6 to 8, because older ones were rebuilt with these columns. Existing
     * rows get NULL in each new column.
     */
    protected static void addNameAndBoundsForMapRecents(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            // SQLite rejects ADD COLUMN for a name the table already has, which is one way this
            // step can reach the catch below.
            db.execSQL("ALTER TABLE recent_searches ADD COLUMN "
                    + SearchesOldColumns.NAME + " TEXT");

            db.execSQL("ALTER TABLE recent_searches ADD COLUMN "
                    + SearchesOldColumns.LAT_MIN + " REAL");

            db.execSQL("ALTER TABLE recent_searches ADD COLUMN "
                    + SearchesOldColumns.LAT_MAX + " REAL");

            db.execSQL("ALTER TABLE recent_searches ADD COLUMN "
                    + SearchesOldColumns.LNG_MIN + " REAL");

            db.execSQL("ALTER TABLE recent_searches ADD COLUMN "
                    + SearchesOldColumns.LNG_MAX + " REAL");

            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Columns could not be added: start over with an empty table
            db.execSQL("DROP TABLE recent_searches;");

            // The recreated table has every column that migrateOldSearches reads, so the later
            // steps still succeed on an empty table.
            db.execSQL(CREATE_TABLE_SEARCHES_OLD);

            // Marking success here commits the drop and the new empty table. The exception is
            // swallowed and onUpgrade carries on with the next step.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Adds the six characteristic columns that alterFavoritesTable already creates, which is why
     * onUpgrade calls this only above version 2. Unlike the rebuild helpers, these statements have
     * no transaction of their own. A failure part-way leaves the earlier columns in place unless a
     * caller's transaction rolls them back.
     */
    private static void addCharacteristicsToFavorites(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE favorites ADD COLUMN "
                + FavoriteColumns.CONDITION + " TEXT");

        db.execSQL("ALTER TABLE favorites ADD COLUMN "
                + FavoriteColumns.RENT_TO_OWN + " INTEGER");

        db.execSQL("ALTER TABLE favorites ADD COLUMN "
                + FavoriteColumns.FLOOR_NUMBER + " TEXT");

        db.execSQL("ALTER TABLE favorites ADD COLUMN "
                + FavoriteColumns.ORIENTATION + " TEXT");

        db.execSQL("ALTER TABLE favorites ADD COLUMN "
                + FavoriteColumns.PLOT_AREA + " INTEGER");

        db.execSQL("ALTER TABLE favorites ADD COLUMN "
                + FavoriteColumns.IS_NEW_HOME + " INTEGER");
    }

    /**
     * IF NOT EXISTS makes a second call a no-op, so onCreate and the version 15 step can share
     * this method.
     */
    protected static void addHomesSearchesNewTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SEARCHES_NEW);
    }

    /**
     * Copies each legacy search that has a search_id into searches and then drops recent_searches
     * in the same transaction. If the copy fails, the legacy table is kept.
     */
    private static void migrateOldSearches(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            // Mapping: search_id becomes id, recentName becomes name, active becomes is_active,
            // and the rest keep their names. save_mode stays NULL. Filtering out a NULL search_id
            // matters because a NULL id would get a new rowid. OR IGNORE skips rows whose id is
            // already in searches instead of failing the whole migration.
            db.execSQL("INSERT OR IGNORE INTO searches ("
                    + "id, "
                    + "name, "
                    + "datetime, "
                    + "is_active, "
                    + "query, "
                    + HomesSearchesNewColumns.HOMES_TYPE + ", "
                    + HomesSearchesNewColumns.LAT_MIN + ", "
                    + HomesSearchesNewColumns.LAT_MAX + ", "
                    + HomesSearchesNewColumns.LNG_MIN + ", "
                    + HomesSearchesNewColumns.LNG_MAX + ", "
                    + "what"
                    + ") "
                    + "SELECT "
                    + SearchesOldColumns.SEARCH_ID + ", "
                    + SearchesOldColumns.NAME + ", "
                    + SearchesOldColumns.DATETIME + ", "
                    + SearchesOldColumns.PUSH_NOTIFICATION_ACTIVATED + ", "
                    + SearchesOldColumns.QUERY + ", "
                    + SearchesOldColumns.HOMES_TYPE + ", "
                    + SearchesOldColumns.LAT_MIN + ", "
                    + SearchesOldColumns.LAT_MAX + ", "
                    + SearchesOldColumns.LNG_MIN + ", "
                    + SearchesOldColumns.LNG_MAX + ", "
                    + SearchesOldColumns.WHAT
                    + " FROM recent_searches WHERE " + SearchesOldColumns.SEARCH_ID + " IS NOT NULL " + " ;");

            // Rows without a search_id are lost here, since the WHERE clause above left them out.
            db.execSQL("DROP TABLE recent_searches;");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Column names used in the favorites SQL. id, country, date_stamp, phone, adpage, is_expired
     * and is_removed are written as literals in that SQL, not taken from here.
     */
    public interface FavoriteColumns extends SuperTables.FavoriteColumns {
        String TITLE = "title";
        String DESCRIPTION = "description";
        String DATE = "date";
        String URL = "url";
        String SOURCE = "source";
        String IS_SPONSORED = "is_sponsored";
        String SHARE_URL_TWITTER = "share_url_twitter";
        String SHARE_URL_GOOGLE_PLUS = "share_url_google_plus";
        String SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION = "share_url_google_plus_call_to_action";
        String SHARE_URL_MAIL = "share_url_mail";
        String SHARE_URL_FAVORITES = "share_url_favorites";
        String SHARE_URL_ADPAGE = "share_url_ad_page";
        String TYPE = "type";
        String PROPERTY_TYPE = "property_type";
        String ADDRESS = "address";
        String CITY = "city";
        String REGION = "region";
        String CITY_AREA = "city_area";
        String POSTCODE = "postcode";
        String PRICE = "price";
        String PREVIOUS_PRICE = "previous_price";
        String FLOOR_AREA = "floor_area";
        String YEAR = "year";
        String ROOMS = "rooms";
        String BATHROOMS = "bathrooms";
        String PARKING = "parking";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String ECO_SCORE = "eco_score";
        String PHOTO_URL = "photo_url";
        String IS_NEW_HOME = "is_new_home";
        String CONDITION = "condition";
        String RENT_TO_OWN = "rent_to_own";
        String ORIENTATION = "orientation";
        String PLOT_AREA = "plot_area";
        String FLOOR_NUMBER = "floor_number";
    }

    /**
     * Column names of visited. HOME_ID differs from the id column of the legacy homes_visited
     * table, and alterVisitedTable maps one onto the other.
     */
    public interface VisitedColumns {
        String HOME_ID = "homes_ad_id";
        String DATE_STAMP = "date_stamp";
    }

    /**
     * Columns of recent_searches from the version 3 rebuild onward. PUSH_NOTIFICATION_ACTIVATED
     * names the column active, which migrateOldSearches copies into is_active.
     */
    @Deprecated
    public interface SearchesOldColumns {
        String SEARCH_ID = "search_id";
        String DATETIME = "datetime";
        String WHAT = "what";
        String HOMES_TYPE = "homes_type";
        String QUERY = "query";
        String PUSH_NOTIFICATION_ACTIVATED = "active";
        String NAME = "recentName";
        String LAT_MIN = "latMin";
        String LAT_MAX = "latMax";
        String LNG_MIN = "lngMin";
        String LNG_MAX = "lngMax";
    }

    /**
     * homes_type and the four bounds share their strings with SearchesOldColumns, so the same
     * names hold on both sides of migrateOldSearches.
     */
    public interface HomesSearchesNewColumns extends SuperTables.SearchesNewColumns {
        String HOMES_TYPE = "homes_type";
        String LAT_MIN = "latMin";
        String LAT_MAX = "latMax";
        String LNG_MIN = "lngMin";
        String LNG_MAX = "lngMax";
    }
}
