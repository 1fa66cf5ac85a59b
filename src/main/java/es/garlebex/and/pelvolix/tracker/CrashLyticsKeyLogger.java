/*
 * Stores country, language and network type as custom Crashlytics keys, so later crash reports
 * carry the latest values. Each change overwrites the earlier value under its fixed key.
 */
package es.garlebex.and.pelvolix.tracker;

import com.crashlytics.android.Crashlytics;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;

public class CrashLyticsKeyLogger implements KeysLogger {

    private static final String KEY_COUNTRY = "country";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_NETWORK_TYPE = "network_type";

    @Override
    public void countryChange(String country) {
        Crashlytics.getInstance().core.setString(KEY_COUNTRY, country);
    }

    @Override
    public void languageChange(String language) {
        Crashlytics.getInstance().core.setString(KEY_LANGUAGE, language);
    }

    @Override
    public void networkChange(String networkType) {
        Crashlytics.getInstance().core.setString(KEY_NETWORK_TYPE, networkType);
    }
}
