package com.pelvolix.android.apps.commons.tracker;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * Looks at each failed API call before it reaches its caller, which gets the error unchanged. A
 * call that could not reach the server leaves the network state in the crash keys; one that failed
 * on a wrong device clock while the clock is wrong is not worth a report; any other network failure
 * is reported.
 */
public class NetworkErrorHandler implements ErrorHandler {

    private final ConnectivityManager connectivityManager;
    private final CrashTracker crashTracker;
    private final KeysLogger keysLogger;
    private final NtpTimeUtils ntpTimeUtils;

    public NetworkErrorHandler(ConnectivityManager connectivityManager, CrashTracker crashTracker,
                               KeysLogger keysLogger, NtpTimeUtils ntpTimeUtils) {
        this.connectivityManager = connectivityManager;
        this.crashTracker = crashTracker;
        this.keysLogger = keysLogger;
        this.ntpTimeUtils = ntpTimeUtils;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {
        if (cause.getKind() == RetrofitError.Kind.NETWORK) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            boolean connected = info != null && info.isConnected();
            keysLogger.networkChange(connected ? info.getTypeName() : "-- not connected --");
            if (connected && !(ntpTimeUtils.isTimeError(cause) && !ntpTimeUtils.isValidTime())) {
                crashTracker.sendException("url", cause.getUrl(), cause);
            }
        }
        return cause;
    }
}
