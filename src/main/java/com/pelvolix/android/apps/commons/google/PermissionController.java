/*
 * Runs runtime permission requests for an activity and passes the outcome to callbacks registered
 * per request code. needGrantPermissions checks each permission; if any is missing, a
 * BaseCommonActivity is asked to show its permissions dialog, otherwise the code's callbacks get
 * success at once. Results later passed to reportPremissionsGrant resolve each callback to success
 * or fail. The activity is held weakly so this controller does not keep it alive.
 */
package com.pelvolix.android.apps.commons.google;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.utils.Callback;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class PermissionController implements PermissionAuditor, PermissionReporter {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    private final WeakReference<AppCompatActivity> activity;
    /**
     * Maps a request code to the callbacks waiting on it; the HashSet stores a callback registered
     * twice only once.
     */
    private SparseArray<Set<Callback>> activeCallbacks = new SparseArray<>();

    public PermissionController(AppCompatActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void needGrantPermissions(final int code, final String[] permissions) {
        askForPermissions(code, permissions);
    }

    @Override
    public void registerReportObserver(int code, Callback<Void, Void> callback) {
        Set<Callback> callbacks = activeCallbacks.get(code);
        if (callbacks == null) {
            callbacks = new HashSet<>();
        }
        callbacks.add(callback);
        // Needed for a newly created set; for an existing set it stores the same set again.
        activeCallbacks.put(code, callbacks);
    }

    @Override
    public void unregisterReportObserver(int code, Callback<Void, Void> callback) {
        Set<Callback> callbacks = activeCallbacks.get(code);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
        // Removes the entry once its set is empty, so codes with no observers leave no entry.
        if (callbacks == null || callbacks.size() == 0) {
            activeCallbacks.remove(code);
        }
    }

    @Override
    public void reportPremissionsGrant(final int code, final String[] permissions,
                                       final int[] grantResults) {
        Set<Callback> callbacks = activeCallbacks.get(code);
        if (callbacks != null) {
            // The first non-granted result fails the callback and jumps to the next one, so each
            // callback gets exactly one of fail or success; results {GRANTED, DENIED} give one
            // fail, and an empty results array gives success.
            nextCallback:
            for (Callback callback : callbacks) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        callback.fail(null);
                        continue nextCallback;
                    }
                }
                callback.success(null);
            }
        }
    }

    private void askForPermissions(int requestCode, String[] permissionsNeeded) {
        if (needAllowPermissions(permissionsNeeded)) {
            requestPermissions(requestCode, permissionsNeeded);
        } else {
            Set<Callback> callbacks = activeCallbacks.get(requestCode);
            if (callbacks != null) {
                for (Callback callback : callbacks) {
                    callback.success(null);
                }
            }
        }
    }

    private void requestPermissions(int requestCode, String[] permissionsNeeded) {
        if (activity != null && activity.get() instanceof BaseCommonActivity) {
            ((BaseCommonActivity) activity.get()).showPermissionsDialog(requestCode, permissionsNeeded);
        }
    }

    private boolean needAllowPermissions(String[] permissionsNeeded) {
        // With no reachable activity no permission is checked and the method returns false.
        AppCompatActivity context = activity != null ? activity.get() : null;
        for (int i = 0; i < permissionsNeeded.length; i++) {
            if (context != null && ContextCompat.checkSelfPermission(context, permissionsNeeded[i])
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

}
