package es.garlebex.and.pelvolix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.api.Endpoint;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import es.garlebex.and.pelvolix.ui.activities.HomesSliderActivity;
import es.garlebex.and.pelvolix.ui.activities.ResultsActivity;
import es.garlebex.and.pelvolix.ui.activities.SplashActivity;

import stub.backend.Request;
import stub.backend.StubBackend;

/**
 * The app as it starts, pointed at the backend stand-in the way the developer settings do it:
 * Endpoint.endpoint, then a new object graph.
 */
public class AppRule extends ExternalResource {

    public StubBackend backend;
    public HomesApp app;

    @Override protected void before() throws Throwable {
        backend = StubBackend.start();
        Endpoint.endpoint = backend.url();
        app = (HomesApp) RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        app.recreateObjectGraph();
    }

    @Override protected void after() {
        Endpoint.endpoint = Endpoint.PRODUCTION;
        backend.stop();
        // Answers still on their way are handled now, while the app is there, not when the next
        // test starts its own.
        for (int turn = 0; turn < 5; turn++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Location on and its permissions granted, as the user does when the app asks. */
    public void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** The last request for a page of ads to list (not a count, not a prefetch), or null. */
    public Request lastListRequest() {
        Request last = null;
        for (Request request : backend.requests()) {
            if (request.path.endsWith("/ads") && request.query("prefetch") == null && request.query("per_page") == null) {
                last = request;
            }
        }
        return last;
    }

    /** A fresh GPS fix at the place, as the device reports it. */
    public void simulateFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The intent the system launches the app with. */
    public Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Launches the app's launcher activity as the system does, once the onboarding slides were
     * seen in the option that shows them: their gate hands on to the splash at once.
     */
    public SplashActivity launch() {
        OnBoardStatus onBoard = new OnBoardStatus(app.getSharedPreferences("user", Context.MODE_PRIVATE));
        onBoard.setAsSeen();
        onBoard.setTestOption(OnBoardStatus.TEST_C);
        Robolectric.buildActivity(HomesSliderActivity.class, launcher()).setup();
        return Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The next activity the app starts, waiting for it. */
    public Intent nextStartedActivity() throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                next[0] = shadowOf(app).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * A first launch on a device with the SIM of the country and location allowed but no fix: the
     * screen the splash opens once the country is stored, started with the splash's intent.
     */
    public <A extends Activity> A launchToHome(String simCountry, Class<A> home) throws Exception {
        grantLocation();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(simCountry);
        launch();
        return Robolectric.buildActivity(home, nextStartedActivity()).setup().get();
    }

    /** A search for flats for sale in the place. */
    public static HomesQuery flats(String what) {
        HomesQuery query = new HomesQuery();
        query.setWhat(what);
        query.setType(1);
        return query;
    }

    /** The results of the query as goToSerp opens them, once their first ad shows. */
    public ResultsActivity showResults(HomesQuery query) throws Exception {
        final ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class,
                new Intent(app, ResultsActivity.class).putExtra("query", (java.io.Serializable) query)).setup().get();
        waitUntil(new Callable<Boolean>() {
            @Override public Boolean call() {
                return results.findViewById(R.id.ad_title_text) != null;
            }
        });
        return results;
    }

    /** The first number a query of the app's database answers. */
    public int count(String sql, String... arguments) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("applicationdata").getPath(), null, 0);
        try (Cursor cursor = db.rawQuery(sql, arguments)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    /**
     * Runs the main looper, its clock going on by 100 ms a turn, until the condition holds:
     * network answers arrive on other threads, and timeouts run as their time comes.
     */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }
}
