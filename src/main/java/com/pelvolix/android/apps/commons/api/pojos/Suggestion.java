/*
 * Holds one search suggestion decoded by Gson, with a display name drawn from complete or value,
 * an optional zone string and a result count.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;

public class Suggestion {

    public enum Type {
        NOT_SUGGESTED,
        SUGGESTED,
        TOURISTIC_ZONE
    }

    @Expose
    private String complete;

    @Expose
    private String touristicZone;

    @Expose
    private int results;

    @Expose
    private String value;

    @Override
    public String toString() {
        return "Suggestion{"
                + "complete='" + complete + '\''
                + ", touristicZone='" + touristicZone + '\''
                + '}';
    }

    /**
     * Prefers complete over value. For example, complete null and value "x" yields "x", and both
     * null yields null.
     */
    public String getName() {
        if (complete != null) {
            return complete;
        } else if (value != null) {
            return value;
        } else {
            return null;
        }
    }

    public String getTouristicZone() {
        return touristicZone;
    }

    /**
     * Returns true whenever touristicZone is non-null, even when it is an empty string.
     */
    public boolean isTouristicZone() {
        return touristicZone != null;
    }

    public int getResults() {
        return results;
    }
}
