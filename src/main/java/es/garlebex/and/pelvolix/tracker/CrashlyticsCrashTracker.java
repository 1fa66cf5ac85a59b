/*
 * Sends caught exceptions to Crashlytics as non-fatal reports, optionally setting custom keys
 * first. Keys set here stay on the Crashlytics core, so they also attach to later reports, not
 * only to this exception.
 */
package es.garlebex.and.pelvolix.tracker;

import com.crashlytics.android.Crashlytics;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.Map;

public class CrashlyticsCrashTracker implements CrashTracker {

    @Override
    public void sendException(Exception e) {
        Crashlytics.getInstance().core.logException(e);
    }

    @Override
    public void sendException(String key, String value, Exception e) {
        // The key is set before logging so that this report already includes it.
        Crashlytics.getInstance().core.setString(key, value);
        Crashlytics.getInstance().core.logException(e);
    }

    @Override
    public void sendException(Map<String, String> params, Exception e) {
        // A null map skips setting keys, but the exception is still logged.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                Crashlytics.getInstance().core.setString(entry.getKey(), entry.getValue());
            }
        }
        Crashlytics.getInstance().core.logException(e);
    }
}
