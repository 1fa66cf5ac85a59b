/*
 * Supplies the table-specific column names and row values for the generic VisitedDbAdapter,
 * recording a visited home ad by its id together with a date stamp.
 */
package es.garlebex.and.pelvolix.database;

import android.content.ContentValues;

import com.pelvolix.android.apps.commons.database.VisitedDbAdapter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class HomesVisitedDbAdapter extends VisitedDbAdapter {

    public HomesVisitedDbAdapter(DateFormatter dateFormatter) {
        super(dateFormatter);
    }

    @Override protected String[] getVisitedColumns() {
        return new String[] {"homes_ad_id", "date_stamp"};
    }

    /**
     * The key column is also the first entry in getVisitedColumns.
     */
    @Override protected String getVisitedKeyColumn() {
        return "homes_ad_id";
    }

    /**
     * dateTime is stored exactly as given, with no formatting here.
     */
    @Override protected ContentValues getVisitedContentValues(String visitedId, String dateTime) {
        ContentValues values = new ContentValues();
        values.put("homes_ad_id", visitedId);
        values.put("date_stamp", dateTime);
        return values;
    }
}
