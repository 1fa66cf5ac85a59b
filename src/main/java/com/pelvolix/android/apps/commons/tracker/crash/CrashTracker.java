/*
 * Contract for reporting caught exceptions, optionally with a tag and message or with string
 * parameters.
 */
package com.pelvolix.android.apps.commons.tracker.crash;

import java.util.Map;

public interface CrashTracker {
 void sendException(Exception ex);
 void sendException(String tag, String msg, Exception ex);
 void sendException(Map<String, String> params, Exception ex);
}
