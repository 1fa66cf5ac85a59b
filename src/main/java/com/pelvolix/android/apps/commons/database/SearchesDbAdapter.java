/*
 * Keeps the user's recent searches in the searches table, read newest first by datetime.
 * Subclasses decide the columns, the row mapping and what counts as a duplicate. addSearch works
 * inside a transaction, either replacing a duplicate row or trimming past MAX_SEARCHES, while
 * addSearches swaps the whole table for a given list. The readers turn rows back into Search
 * objects through getSearchFromCursor; they report any QueryNotFoundException to the CrashTracker
 * and skip that row.
 */
package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores in database info about last user searches.
 *
 */
public abstract class SearchesDbAdapter<Q extends Query> {

    protected final Gson gson;
    protected final DateFormatter dateFormatter;

    /**
     * Receives each QueryNotFoundException the readers catch, so a bad row is reported instead of
     * ending the read.
     */
    private final CrashTracker crashTracker;

    /**
     * With 10 stored, a non-duplicate insert makes 11, and the row at position 10, the oldest by
     * datetime, is deleted; addSearches does not apply this limit.
     */
    protected final static int MAX_SEARCHES = 10;

    public SearchesDbAdapter(Gson gson,
                             DateFormatter dateFormatter,
                             CrashTracker crashTracker) {
        this.gson = gson;
        this.dateFormatter = dateFormatter;
        this.crashTracker = crashTracker;
    }

    /**
     * Clears and refills in one transaction, so a failing insert rolls back to the old searches.
     * The list is written as given, with no duplicate check and no trim.
     */
    public void addSearches(SQLiteDatabase database, List<Search<Q>> searches) {
        database.beginTransaction();
        try {
            removeSearches(database);

            for (Search<Q> search : searches) {
                insertSearch(
                        database, createContentValuesSearches(search));
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void addSearch(SQLiteDatabase database, Search<Q> search) {
        // Searches without metadata, or with search id 0, are dropped silently before any
        // transaction starts.
        if (search.getSearchMetadata() == null || search.getSearchMetadata().getSearchId() == 0) {
            return;
        }

        database.beginTransaction();

        try {
            Cursor cursorDuplicated = null;
            // Duplicates are looked up only when the query has a what value; otherwise the search
            // is always inserted as new.
            if (search.getQuery().getWhat() != null) {
                cursorDuplicated = fetchDuplicatedSearchByQuery(database, search);
            }

            // The first matching row is deleted by id and the search is inserted again; this
            // branch runs no trim.
            if (cursorDuplicated != null && cursorDuplicated.moveToFirst()) {
                int id = cursorDuplicated.getInt(cursorDuplicated.getColumnIndexOrThrow("id"));
                deleteSearch(database, id);
                insertSearch(database, createContentValuesSearches(search));
            } else {

                insertSearch(database, createContentValuesSearches(search));

                Cursor cursorSearches = fetchSearches(database);

                // The count includes the row just inserted.
                int totalSearches = cursorSearches.getCount();
                if (totalSearches > 0) {
                    int id;
                    while (totalSearches > MAX_SEARCHES) {
                        cursorSearches.moveToPosition(MAX_SEARCHES);
                        id = cursorSearches.getInt(cursorSearches.getColumnIndexOrThrow("id"));
                        deleteSearch(database, id);
                        totalSearches--;
                    }
                }
                cursorSearches.close();
            }

            if (cursorDuplicated != null) {
                cursorDuplicated.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void removeSearch(SQLiteDatabase database, int id) {
        deleteSearch(database, id);
    }

    /**
     * Deletes every row and starts no transaction of its own, so when called from addSearches it
     * is part of that transaction.
     */
    public void removeSearches(SQLiteDatabase database) {
        database.delete("searches", null, null);
    }

    private List<Search<Q>> findSearches(SQLiteDatabase database) {
        List<Search<Q>> searches = new ArrayList<>();

        Cursor cursor = fetchSearches(database);

        // A fresh cursor starts before the first row, so moveToNext alone visits every row; rows
        // that map to null are skipped silently.
        while (cursor.moveToNext()) {
            try {
                Search<Q> search = getSearchFromCursor(cursor);
                if (search != null) {
                    searches.add(search);
                }
            } catch (QueryNotFoundException e) {
                crashTracker.sendException(e);
            }
        }
        cursor.close();
        return searches;
    }

    public List<Search<Q>> findAllSearches(SQLiteDatabase database) {
        return findSearches(database);
    }

    protected Cursor fetchSearches(SQLiteDatabase database) {
        return database.query(
                "searches", getSearchesColumns(), null, null, null, null, "datetime DESC");
    }

    protected Cursor fetchLastSearch(SQLiteDatabase database) {
        // Same ordering as fetchSearches with a limit of 1, so only the newest row is read.
        return database.query(
                "searches", getSearchesColumns(), null, null, null, null, "datetime DESC", "1");
    }

    /**
     * A distinct query whose where text and arguments come from the subclass; the caller closes
     * the cursor.
     */
    private Cursor fetchDuplicatedSearchByQuery(SQLiteDatabase database, Search<Q> search) {
        return database.query(
                true,
                "searches",
                getSearchesColumns(),
                getDuplicatesWhereQuery(),
                getDuplicatesWhereArgs(search),
                null, null, null, null);
    }

    protected void deleteSearch(SQLiteDatabase database, int id) {
        // Because id is an int, concatenating it gives a plain numeric clause such as id=42.
        database.delete("searches", "id=" + id, null);
    }

    protected void insertSearch(SQLiteDatabase database, ContentValues contentValues) {
        database.insert("searches", null, contentValues);
    }

    /**
     * Returns null when the table is empty or the newest row throws QueryNotFoundException; older
     * rows are never tried, since the query returns one row at most.
     */
    public Search<Q> findLastSearch(SQLiteDatabase database) {
        Cursor cursor = fetchLastSearch(database);
        Search<Q> search = null;
        while (cursor.moveToNext()) {
            try {
                search = getSearchFromCursor(cursor);
                break;
            } catch (QueryNotFoundException e) {
                crashTracker.sendException(e);
            }
        }
        cursor.close();
        return search;
    }

    /**
     * Columns used by every searches query here; they must include id, which addSearch reads by
     * name.
     */
    protected abstract String[] getSearchesColumns();

    /**
     * Values bound in order to the ? placeholders of getDuplicatesWhereQuery; the two counts must
     * match.
     */
    protected abstract String[] getDuplicatesWhereArgs(Search<Q> search);

    protected abstract String getDuplicatesWhereQuery();

    protected abstract ContentValues createContentValuesSearches(Search<Q> search);

    /**
     * Return null to have findSearches skip the row, or throw QueryNotFoundException to have it
     * reported and skipped.
     */
    protected abstract Search<Q> getSearchFromCursor(Cursor cursor) throws QueryNotFoundException;

}
