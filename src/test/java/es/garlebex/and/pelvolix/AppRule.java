package es.garlebex.and.pelvolix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.pelvolix.android.apps.commons.api.Endpoint;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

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
