/*
 * Keeps the ids a user discards in the discards table, each with a date stamp, using the
 * SQLiteDatabase each call receives. addDiscard writes a row only for an unseen id, then reads all
 * rows newest first and deletes the one at position MAX_ITEMS_DISCARDED. removeDiscard deletes by
 * id, and fetchDiscards lists ids in no set order.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Fetches and stores from db the ids that a user discards.
 *
 */
public class DiscardsDbAdapter {

    /**
     * With 100 rows stored, a new discard makes 101; position 100 of the newest-first list is the
     * oldest and is deleted, leaving 100.
     */
    private static final int MAX_ITEMS_DISCARDED = 100;

    public void addDiscard(SQLiteDatabase database, String id, String date) {
        String[] columns = new String[] { "id", "date_stamp" };
        String selection = "id= ?";
        String[] selectionArgs = new String[] { id };
        String limit = "1";
        boolean distinct = true;
        Cursor cursor =
                database.query(distinct, "discards", columns, selection, selectionArgs, null, null, null, limit);

        // Discarding an id that is already stored changes nothing, not even its date_stamp.
        if (!cursor.moveToFirst()) {
            cursor.close();
            ContentValues values = createContentValuesDiscard(id, date);
            insertDiscard(database, values);

            cursor = fetchAllDiscards(database);

            int totalItemsDiscarded = cursor.getCount();
            if (totalItemsDiscarded > 0) {
                String idItem;
                // Positions start at 0, so this is the row just past the newest
                // MAX_ITEMS_DISCARDED; when there are no more rows than that, the move fails and
                // the loop is skipped.
                cursor.moveToPosition(MAX_ITEMS_DISCARDED);
                while (totalItemsDiscarded > MAX_ITEMS_DISCARDED) {
                    idItem = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    deleteDiscard(database, idItem);
                    totalItemsDiscarded--;
                }
            }
        }

        cursor.close();
    }

    public void removeDiscard(SQLiteDatabase database, String id) {
        deleteDiscard(database, id);
    }

    private void insertDiscard(SQLiteDatabase database, ContentValues values) {
        database.insert("discards", null, values);
    }

    private void deleteDiscard(SQLiteDatabase database, String id) {
        database.delete("discards", "id= ?", new String[] { id });
    }

    private ContentValues createContentValuesDiscard(String id, String date) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("date_stamp", date);
        return values;
    }

    private Cursor fetchAllDiscards(SQLiteDatabase database) {
        return database.query("discards", new String[] {"id", "date_stamp"},
                null, null, null, null, "date_stamp DESC");
    }

    /**
     * The query has no ORDER BY, so callers must not depend on row order; the caller must close
     * the returned cursor.
     */
    public Cursor fetchDiscards(SQLiteDatabase database) {
        return database.query("discards", new String[] {"id"},
                null, null, null, null, null);
    }
}
