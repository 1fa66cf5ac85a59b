/*
 * Stores a single home form as JSON under one SharedPreferences key, using Gson both ways. persist
 * overwrites the previous value, and pull returns null when nothing has been stored, otherwise the
 * parsed form.
 */
package es.garlebex.and.pelvolix.business.persistence;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.business.persistence.Persister;
import com.pelvolix.android.apps.commons.injections.ForHomeFormPersistence;

import javax.inject.Inject;

public class HomeFormPersister implements Persister<HomesHomeFormResponse> {

    private static final String KEY_FORM = "form";
    private SharedPreferences homeFormDatabase;
    private Gson gson;

    @Inject
    public HomeFormPersister(@ForHomeFormPersistence SharedPreferences database, Gson gson) {
        homeFormDatabase = database;
        this.gson = gson;
    }

    @Override
    public void persist(HomesHomeFormResponse object) {
        String jsonStr = gson.toJson(object);
        // apply writes to disk in the background, but the new value is visible to getString right
        // away.
        homeFormDatabase.edit().putString(KEY_FORM, jsonStr).apply();
    }

    @Override
    public HomesHomeFormResponse pull() {
        HomesHomeFormResponse homeForm = null;
        String jsonStr = homeFormDatabase.getString(KEY_FORM, null);
        if (jsonStr != null) {
            homeForm = gson.fromJson(jsonStr, HomesHomeFormResponse.class);
        }
        return homeForm;
    }

}
