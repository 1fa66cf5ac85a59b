/*
 * Writes a version-2 schema by hand into the app's database file, with one row in homes, before
 * the app first opens it. It then launches to the map screen, where loading ads opens the
 * database. The test then checks the resulting user_version and that the old row now appears in
 * favorites, with its content as description.
 */
package es.garlebex.and.pelvolix.database;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;

/** The database an older install left, as the app opens it when the map marks its ads. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    @Rule public AppRule appRule = new AppRule();

    @Test public void aVersion2DatabaseIsUpgradedWithItsFavourite() throws Exception {
        // This is the same file name that AppRule.count opens later. It is created before launch,
        // so the app finds an existing database rather than making a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(appRule.app.getDatabasePath("applicationdata"), null);
        old.execSQL("CREATE TABLE homes (id TEXT PRIMARY KEY, title TEXT, content TEXT, date TEXT, url TEXT, source TEXT, "
                + "url_share_twitter TEXT, url_share_googleplus TEXT, url_share_googleplus_calltoaction TEXT, "
                + "url_share_mail TEXT, url_share_other TEXT, url_from_favorites TEXT, url_from_adpage TEXT, "
                + "url_from_map TEXT, url_from_maplisting TEXT, property_type TEXT, address TEXT, city TEXT, region TEXT, "
                + "city_area TEXT, postcode TEXT, price INTEGER, old_price INTEGER, floor_area INTEGER, year INTEGER, "
                + "rooms INTEGER, bathrooms INTEGER, parking NUMERIC, latitude REAL, longitude REAL, score TEXT, "
                + "url_photo TEXT, date_stamp TEXT)");
        // Only id, title and content are filled. The content "Bright" is what the favorites row
        // must carry as its description.
        old.execSQL("INSERT INTO homes (id, title, content) VALUES (?, ?, ?)",
                new Object[] {"es0001", "1-room flat for sale in Centro, Madrid", "Bright"});
        old.execSQL("CREATE TABLE homes_visited (id TEXT PRIMARY KEY, date_stamp NUMERIC)");
        old.execSQL("CREATE TABLE recent_searches (date_stamp TEXT PRIMARY KEY, query TEXT)");
        old.setVersion(2);
        old.close();

        // Waits for text of the form "N of M" in the total-ads view. That shows the map has loaded
        // its ads, and with them has opened the database.
        final MapFlavoredActivity map = appRule.launchToHome("es", MapFlavoredActivity.class);
        AppRule.waitUntil(() -> ((TextView) map.findViewById(R.id.tv_total_ads)).getText().toString().matches("\\d+ of \\d+"));

        // The upgrade must leave user_version at 16, whatever steps it passes through.
        assertEquals(16, appRule.count("PRAGMA user_version"));
        // Both id and description must match, so the home with content "Bright" has to have moved
        // across with its content.
        assertEquals(1, appRule.count("select count(*) from favorites where id = ? and description = ?", "es0001", "Bright"));
    }
}
