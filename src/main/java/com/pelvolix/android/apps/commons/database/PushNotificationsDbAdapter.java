/*
 * Remembers received push notification ids in push_notifications, each with a date stamp.
 * addPushNotification inserts an id only when no row has it yet. It then lists all rows newest
 * first by date_stamp and deletes the row at position MAX_ITEMS_STORED. fetchPushNotifications
 * returns every stored id as a list, and removePushNotification deletes one id.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores in database the ids of the push notifications an user receives.
 *
 */
public class PushNotificationsDbAdapter {

    /**
     * With 50 rows stored, a new id makes 51; position 50 in newest-first order is the oldest and
     * is deleted, leaving 50.
     */
    private static final int MAX_ITEMS_STORED = 50;

    public void addPushNotification(SQLiteDatabase database, String id, String date) {
        String selection = "id= ?";
        String limit = "1";
        boolean distinct = true;
        String[] columns = new String[] { "id", "date_stamp" };
        String[] selectionArgs = new String[] { id };

        Cursor cursor = database.query(distinct, "push_notifications", columns,
                selection, selectionArgs, null, null, null, limit);

        // A repeated notification id is ignored and keeps its original date_stamp.
        if (!cursor.moveToFirst()) {
            cursor.close();
            ContentValues values = createContentValuesDiscard(id, date);
            insertPushNotification(database, values);

            cursor = fetchAllPushNotifications(database);

            int totalItemsDiscarded = cursor.getCount();
            if (totalItemsDiscarded > 0) {
                String idItem;
                // Index MAX_ITEMS_STORED is the first row past the newest 50; if the count is not
                // above that, the move fails and the loop never runs.
                cursor.moveToPosition(MAX_ITEMS_STORED);
                while (totalItemsDiscarded > MAX_ITEMS_STORED) {
                    idItem = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                    deletePushNotification(database, idItem);
                    totalItemsDiscarded--;
                }
            }
        }

        cursor.close();
    }

    public void removePushNotification(SQLiteDatabase database, String id) {
        deletePushNotification(database, id);
    }

    private void insertPushNotification(SQLiteDatabase database, ContentValues values) {
        database.insert("push_notifications", null, values);
    }

    private void deletePushNotification(SQLiteDatabase database, String id) {
        database.delete("push_notifications", "id= ?", new String[] { id });
    }

    /**
     * Builds the id and date_stamp values for one push_notifications row.
     */
    private ContentValues createContentValuesDiscard(String id, String date) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("date_stamp", date);
        return values;
    }

    private Cursor fetchAllPushNotifications(SQLiteDatabase database) {
        return database.query("push_notifications", new String[] { "id", "date_stamp" }, null, null, null, null,
                "date_stamp DESC");
    }

    public List<String> fetchPushNotifications(SQLiteDatabase database) {
        Cursor cursor = database.query("push_notifications", new String[] {"id"}, null, null, null, null, null);

        List<String> pushIds = new ArrayList<>();
        // An empty table yields an empty list, not null. Ids come back in no set order, because
        // the query has no ORDER BY.
        if (cursor != null && cursor.moveToFirst()) {
            int pushIndex = cursor.getColumnIndex("id");
            String pushId;
            do {
                pushId = cursor.getString(pushIndex);
                pushIds.add(pushId);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pushIds;
    }
}
