package com.pelvolix.android.apps.commons.utils;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import javax.net.ssl.SSLHandshakeException;

import retrofit.RetrofitError;

/**
 * Tells failures caused by a wrong device clock from real ones: a certificate looks expired or not
 * yet valid when the clock is off.
 */
public class NtpTimeUtils {

    /**
     * No device can be earlier than this release of the app (2018-01-01 UTC).
     */
    private static final long EARLIEST_VALID_TIME_MILLIS = 1514764800000L;

    public boolean isTimeError(RetrofitError error) {
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof CertificateExpiredException
                    || cause instanceof CertificateNotYetValidException
                    || (cause instanceof SSLHandshakeException && !isValidTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the device clock can be right.
     */
    public boolean isValidTime() {
        return System.currentTimeMillis() >= EARLIEST_VALID_TIME_MILLIS;
    }
}
