/*
 * Wraps Firebase Remote Config as a RemoteConfigProvider. The constructor sets it up only when a
 * FirebaseApp exists, then starts a fetch with a one-hour cache expiration. On success the fetched
 * values are activated, the loaded flag is set and the observable is marked changed; on completion
 * observers are notified. Because java.util.Observable notifies only when marked changed,
 * observers such as the config and tests platforms rebuild only after a successful fetch.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfigProvider extends RemoteConfigProvider {

    private FirebaseRemoteConfig firebaseRemoteConfig;

    private boolean firebaseFetched = false;

    private Context context;

    public FirebaseRemoteConfigProvider(Context context) {
        this.context = context;
        init();
    }

    private synchronized void fetchRemoteConfig() {
        long cacheExpiration = 3600; // 1 hour
        firebaseRemoteConfig.fetch(cacheExpiration)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d("FirebaseTagManager", "Success");
                        // Activation makes the fetched values the ones getString returns;
                        // hasLoaded turns true only after this step.
                        firebaseRemoteConfig.activateFetched();
                        firebaseFetched = true;
                        setChanged();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d("FirebaseTagManager", "Problem fetching FirebaseRemoteConfig");
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d("FirebaseTagManager", "Complete");
                        notifyObservers();
                    }
                });
    }

    private void init() {
        // With no FirebaseApp the instance stays null and no fetch starts, so hasLoaded reports
        // false.
        if (!FirebaseApp.getApps(context).isEmpty()) {
            firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            firebaseRemoteConfig.fetch();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build();
            firebaseRemoteConfig.setConfigSettings(configSettings);
            if (!firebaseFetched) {
                fetchRemoteConfig();
            }
        }
    }

    @Override
    public String getConfig(String configName) {
        // Returns the active value for the key; callers treat an empty string as not set.
        return firebaseRemoteConfig.getString(configName);
    }

    @Override
    public boolean hasLoaded() {
        return firebaseRemoteConfig != null && firebaseFetched;
    }
}
