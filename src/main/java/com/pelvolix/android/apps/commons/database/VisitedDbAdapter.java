package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads the user opened, in the visited table, each with the date of its first visit. Each
 * vertical names the table's columns.
 */
public abstract class VisitedDbAdapter {

    private static final String TABLE_VISITED = "visited";

    private final DateFormatter dateFormatter;

    public VisitedDbAdapter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    protected abstract String[] getVisitedColumns();

    protected abstract String getVisitedKeyColumn();

    protected abstract ContentValues getVisitedContentValues(String visitedId, String dateTime);

    /**
     * An ad visited before keeps the date of its first visit.
     */
    public void addVisited(SQLiteDatabase database, String id) {
        if (!isVisited(database, id)) {
            database.insert(TABLE_VISITED, null, getVisitedContentValues(id, dateFormatter.formatToday()));
        }
    }

    public boolean isVisited(SQLiteDatabase database, String id) {
        Cursor cursor = database.query(TABLE_VISITED, getVisitedColumns(), getVisitedKeyColumn() + "= ?",
                new String[]{id}, null, null, null, "1");
        boolean visited = cursor.moveToFirst();
        cursor.close();
        return visited;
    }

    /**
     * The ids among the given ones that were visited.
     */
    public List<String> findVisited(SQLiteDatabase database, String[] ids) {
        List<String> visited = new ArrayList<>();
        if (ids.length == 0) {
            return visited;
        }
        StringBuilder placeholders = new StringBuilder("?");
        for (int i = 1; i < ids.length; i++) {
            placeholders.append(",?");
        }
        Cursor cursor = database.query(TABLE_VISITED, new String[]{getVisitedKeyColumn()},
                getVisitedKeyColumn() + " IN (" + placeholders + ")", ids, null, null, null);
        while (cursor.moveToNext()) {
            visited.add(cursor.getString(0));
        }
        cursor.close();
        return visited;
    }
}
