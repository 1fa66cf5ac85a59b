/*
 * Opens the app's SQLite database under a fixed file name and schema version, and hands table
 * creation and migration to Tables. When the stored version is lower than DATABASE_VERSION,
 * onUpgrade logs both numbers. If the migration throws, the exception is sent to the crash tracker
 * along with the old and new version numbers, then rethrown.
 */
package es.garlebex.and.pelvolix.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomesDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "applicationdata";
    /**
     * Raising this number makes the next open call onUpgrade with the stored value as oldVersion
     * and this one as newVersion.
     */
    private static final int DATABASE_VERSION = 16;

    private final CrashTracker crashTracker;

    @Inject
    public HomesDatabaseHelper(Context context, CrashTracker crashTracker) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.crashTracker = crashTracker;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Tables.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            Log.i("db_update", "old version: " + oldVersion + " | new version: " + newVersion);
            Tables.onUpgrade(db, oldVersion, newVersion);
        } catch (Exception e) {
            Map<String, String> map = new HashMap<>();
            map.put("OLD_DB_VERSION", String.valueOf(oldVersion));
            map.put("NEW_DB_VERSION", String.valueOf(newVersion));
            crashTracker.sendException(map, e);
            // SQLiteOpenHelper runs onUpgrade inside a transaction, so rethrowing leaves it
            // uncommitted and the stored version unchanged; the error reaches whoever called
            // getWritableDatabase or getReadableDatabase.
            throw e;
        }
    }
}
