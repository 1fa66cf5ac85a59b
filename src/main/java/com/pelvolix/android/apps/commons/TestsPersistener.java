/*
 * Saves string-to-string test maps as JSON strings in the test-preferences store and reads them
 * back with Gson. Each map lives under a caller-given key or the default KEY_MAP, and each persist
 * replaces the whole map stored under its key.
 */
package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvolix.android.apps.commons.injections.ForTestsPreferences;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TestsPersistener {

    private static final String KEY_MAP = "key.map";

    private final SharedPreferences testsPreferences;
    private final Gson gson;

    @Inject
    public TestsPersistener(@ForTestsPreferences SharedPreferences testsPreferences, Gson gson) {
        this.testsPreferences = testsPreferences;
        this.gson = gson;
    }

    public void persistTests(String key, Map<String, String> tests) {
        String hashMapString = gson.toJson(tests);
        testsPreferences.edit().putString(key, hashMapString).commit();
    }

    public void persistTests(Map<String, String> tests) {
        persistTests(KEY_MAP, tests);
    }

    public Map<String, String> getTests(String key) {
        // A missing key gives a new empty HashMap rather than null.
        String testsSerialized = testsPreferences.getString(key, null);
        Map<String, String> tests;
        if (testsSerialized == null) {
            tests = new HashMap<String, String>();
        } else {
            // The TypeToken keeps the generic Map<String, String> type, which a plain class
            // literal would lose, so Gson builds a map with String values.
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            tests = gson.fromJson(testsSerialized, type);
        }
        return tests;
    }

    public Map<String, String> getTests() {
        return getTests(KEY_MAP);
    }
}
