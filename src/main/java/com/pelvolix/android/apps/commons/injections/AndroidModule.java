/*
 * Supplies Android framework objects to a Dagger object graph, each derived from the Application
 * passed to the constructor. Every @Provides method reads from that stored Application. All of
 * them except provideContentResolver are @Singleton, so the graph calls each at most once. With
 * library = true and complete = false, the module can sit in a graph where some bindings go unused
 * and dependencies come from other modules.
 */
package com.pelvolix.android.apps.commons.injections;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class AndroidModule {

    /**
     * Typed as Application, so every object provided here is tied to the application's lifetime
     * rather than to any Activity.
     */
    private final Application applicationContext;

    public AndroidModule(Application applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Provides @Singleton @ForApplicationContext Context provideApplicationContext() {
        return applicationContext;
    }

    @Provides @Singleton @ForSharedPreferences
    SharedPreferences provideDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }

    @Provides @Singleton @ForUserPreferences
    SharedPreferences provideUserSharedPreferences() {
        // Opens a separate named file "user" in MODE_PRIVATE, which only this app can read. It is
        // distinct from the default file above and from the "tests" file below.
        return applicationContext.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @Provides @Singleton @ForTestsPreferences
    SharedPreferences provideTestsSharedPreferences() {
        return applicationContext.getSharedPreferences("tests", Context.MODE_PRIVATE);
    }

    @Provides @Singleton
    PackageManager providePackageManager() {
        return applicationContext.getPackageManager();
    }

    @Provides @Singleton
    PackageInfo providePackageInfo(PackageManager packageManager) {
        try {
            // Flags 0 request no optional sections, so lists such as activities or permissions are
            // not filled in on the returned PackageInfo.
            return packageManager.getPackageInfo(applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Wraps the checked exception so the provider has no throws clause; the failure
            // reaches whoever asked the graph for PackageInfo.
            throw new RuntimeException(e);
        }
    }

    @Provides @Singleton
    TelephonyManager provideTelephonyManager() {
        return getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Provides @Singleton
    ConnectivityManager provideConnectivityManager() {
        return getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides @Singleton
    ClipboardManager provideClipboardManager() {
        return getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides @Singleton
    LocationManager provideLocationManager() {
        return getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("unchecked")
    public <T> T getSystemService(String serviceConstant) {
        return (T) applicationContext.getSystemService(serviceConstant);
    }

    @Provides @Singleton
    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides @Singleton
    ApplicationInfo provideApplicationInfo() {
        return applicationContext.getApplicationInfo();
    }

    @Provides @Singleton
    AccountManager provideAccountManager() {
        return AccountManager.get(applicationContext);
    }

    @Provides @Singleton
    ClassLoader provideClassLoader() {
        return applicationContext.getClassLoader();
    }

    @Provides @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    ContentResolver provideContentResolver() {
        return applicationContext.getContentResolver();
    }
}
