/*
 * Maps saved home searches between Search<HomesQuery> objects and rows of a searches table by
 * filling in the hooks of the generic SearchesDbAdapter. The whole query is stored as JSON in
 * "query", and what, homes_type and the four lat/lng bounds are also copied into their own
 * columns. On read, those columns overwrite the values parsed from the JSON. Duplicates are
 * matched on what plus homes_type, and a missing type counts as 1 both when writing and when
 * matching. The gson and dateFormatter used here are the ones inherited from the base class.
 */
package es.garlebex.and.pelvolix.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.database.SearchesDbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class HomesSearchesDbAdapter extends SearchesDbAdapter<HomesQuery> {

    public HomesSearchesDbAdapter(Gson gson, DateFormatter dateFormatter,
            CrashTracker crashTracker) {
        super(gson, dateFormatter, crashTracker);
    }

    /**
     * The placeholders bind in order to the array from getDuplicatesWhereArgs: what first, then
     * the type.
     */
    @Override protected String getDuplicatesWhereQuery() {
        return "what= ? AND homes_type= ?";
    }

    @Override protected String[] getDuplicatesWhereArgs(Search<HomesQuery> newSearch) {
        String what = newSearch.getQuery().getWhat();
        Integer type = newSearch.getQuery().getType();
        // This default matches the one createContentValuesSearches stores, so a search saved
        // without a type is found again as homes_type 1.
        if (type == null) {
            type = 1;
        }
        return new String[] {
                what,
                String.valueOf(type)
        };
    }

    @Override
    protected String[] getSearchesColumns() {
        // getSearchFromCursor looks columns up by name, so their order here does not matter, but
        // each column it reads must be listed or getColumnIndexOrThrow throws.
        return new String[] {
                "id",
                "name",
                "datetime",
                "is_active",
                "save_mode",
                "query",
                "homes_type",
                "what",
                "latMin",
                "latMax",
                "lngMin",
                "lngMax"
        };
    }

    @Override
    protected Search<HomesQuery> getSearchFromCursor(Cursor cursor) {
        SearchMetadata searchMetadata =
                new SearchMetadata(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        searchMetadata.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        searchMetadata.setDatetime(cursor.getString(cursor.getColumnIndexOrThrow("datetime")));
        searchMetadata.setActive(cursor.getInt(cursor.getColumnIndexOrThrow("is_active")) == 1);
        searchMetadata.setSavedMode(cursor.getInt(cursor.getColumnIndexOrThrow("save_mode")));

        // Most query fields come from the JSON, while what, the query id and the type are then
        // taken from their own columns.
        HomesQuery params = gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("query")), HomesQuery.class);
        params.setWhat(cursor.getString(cursor.getColumnIndexOrThrow("what")));
        // The query id is the row's "id", the same value used for the metadata.
        params.setQueryId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        params.setType(cursor.getInt(cursor.getColumnIndexOrThrow("homes_type")));

        // isNull is checked first so that a bound stored as NULL stays null instead of being read
        // as a number such as 0.0.
        Double latMax = null;
        Double longMax = null;
        Double latMin = null;
        Double longMin = null;
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("latMax"))) {
            latMax =cursor.getDouble(cursor.getColumnIndexOrThrow("latMax"));
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("lngMax"))) {
            longMax = cursor.getDouble(cursor.getColumnIndexOrThrow("lngMax"));
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("latMin"))) {
            latMin = cursor.getDouble(cursor.getColumnIndexOrThrow("latMin"));
        }
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("lngMin"))) {
            longMin = cursor.getDouble(cursor.getColumnIndexOrThrow("lngMin"));
        }
        params.setLatMax(latMax);
        params.setLongMax(longMax);
        params.setLatMin(latMin);
        params.setLongMin(longMin);
        return new Search<>(params, searchMetadata);
    }

    @Override
    protected ContentValues createContentValuesSearches(Search<HomesQuery> search) {
        HomesQuery query = search.getQuery();
        SearchMetadata searchMetadata = search.getSearchMetadata();
        // Both are dereferenced below, so a Search missing either one is rejected before any
        // values are built.
        if (query == null || searchMetadata == null) {
            throw new IllegalArgumentException("query and metadata mustn't be null");
        }
        ContentValues values = new ContentValues();
        values.put("id", searchMetadata.getSearchId());
        values.put("name", searchMetadata.getName());
        // A null or empty datetime is replaced with today's date from dateFormatter.
        values.put("datetime", !TextUtils.isEmpty(searchMetadata.getDatetime())
                ? searchMetadata.getDatetime() : dateFormatter.formatToday());
        // Stored as 1 or 0, and read back as active only when the value equals 1.
        values.put("is_active", searchMetadata.isActive() ? 1 : 0);
        values.put("save_mode", searchMetadata.getSaveMode());

        String queryAsString = gson.toJson(query);
        values.put("query", queryAsString);

        int homesType = query.getType() != null ? query.getType() : 1;
        values.put("homes_type", homesType);
        values.put("what", query.getWhat());
        // A null bound is put as SQL NULL, which is what the isNull checks in getSearchFromCursor
        // rely on.
        values.put("latMin", query.getLatMin());
        values.put("latMax", query.getLatMax());
        values.put("lngMin", query.getLongMin());
        values.put("lngMax", query.getLongMax());
        return values;
    }
}
