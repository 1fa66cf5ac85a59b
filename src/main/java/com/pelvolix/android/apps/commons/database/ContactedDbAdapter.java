/*
 * Records ids in the contacted table with a date stamp and answers whether an id is there, using
 * the SQLiteDatabase each caller passes in. addContacted writes a row only when the id is absent.
 * It then lists all rows newest first by date_stamp and deletes the row found at position
 * MAX_ITEMS_CONTACTED. isContacted reads the same table through fetchContacted and closes its
 * cursor before returning.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class ContactedDbAdapter {

    /**
     * Limit used for trimming. With 300 rows stored, adding a new id makes 301; position 300 in
     * the newest-first list is the oldest stamp, and that row is deleted, leaving 300.
     */
    private static final int MAX_ITEMS_CONTACTED = 300;

    public boolean isContacted(SQLiteDatabase database, String id) {
        Cursor cursor = fetchContacted(database, id);

        // True when at least one row has the id; the row's content is never read.
        boolean isContacted = cursor.moveToFirst();

        cursor.close();

        return isContacted;
    }

    public void addContacted(SQLiteDatabase database, String id, String dateTime) {
        String[] columns = new String[] { "id", "date_stamp" };

        String where = "id= ?";
        String[] selectionArgs = new String[] { id };
        // One row is enough to show the id exists, so the check stops at the first match.
        String limit = "1";
        boolean distinct = true;
        Cursor cursor = database.query(distinct, "contacted", columns, where, selectionArgs, null, null, null, limit);

        // An id already present keeps its first date_stamp, and nothing is written.
        if (!cursor.moveToFirst()) {
            // Closed here because the same variable is reused for the full listing below.
            cursor.close();
            ContentValues contentValues = createContentValuesContacted(id, dateTime);
            insertContacted(database, contentValues);

            cursor = fetchAllContacted(database);

            int totalItemsContacted = cursor.getCount();

            // When the count is at most MAX_ITEMS_CONTACTED, moveToPosition fails, but the loop
            // body never runs, so no column is read from an invalid position.
            if (totalItemsContacted > 0) {
                String idItem;
                cursor.moveToPosition(MAX_ITEMS_CONTACTED);

                while (totalItemsContacted > MAX_ITEMS_CONTACTED) {
                    idItem = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    deleteContacted(database, idItem);
                    totalItemsContacted--;
                }
            }
        }

        // Closes whichever cursor the variable holds: the lookup cursor when the id existed,
        // otherwise the full listing.
        cursor.close();
    }

    private void insertContacted(SQLiteDatabase database, ContentValues contentValues) {
        database.insert("contacted", null, contentValues);
    }

    private void deleteContacted(SQLiteDatabase database, String id) {
        database.delete("contacted", "id= ?", new String[] { id });
    }

    private Cursor fetchContacted(SQLiteDatabase database, String id) throws SQLException {
        String[] columns = new String[] { "id", "date_stamp" };
        String where = "id= ?";

        String[] selectionArgs = new String[] { id };

        boolean distinct = true;

        return database.query(distinct, "contacted", columns, where, selectionArgs, null, null, null, null);
    }

    private ContentValues createContentValuesContacted(String id, String dateTime) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("date_stamp", dateTime);
        return values;
    }

    private Cursor fetchAllContacted(SQLiteDatabase database) {
        // Descending date_stamp puts the newest rows at low positions, so the trim in addContacted
        // reaches the oldest.
        return database.query("contacted", new String[]{"id", "date_stamp"}, null, null, null, null, "date_stamp DESC");
    }
}
