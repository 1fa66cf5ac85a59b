/*
 * Builds plain display strings for recent searches from the query name, query text and home type,
 * and prefers the name when both are set.
 */
package es.garlebex.and.pelvolix.utils;

import android.text.TextUtils;

import javax.inject.Inject;

public class RecentSearchFormatter {

    @Inject
    public RecentSearchFormatter() {
    }

    public String parseTitle(String what, String name) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(name)) {
            stringBuilder.append(name);
        } else if (!TextUtils.isEmpty(what)) {
            stringBuilder.append(what);
        }

        return stringBuilder.toString();
    }

    /**
     * Example: an empty name, what "piso" and home type "Flat" give "piso (Flat)". With only a
     * home type the result is " (Flat)", and with nothing it is an empty string, never null.
     */
    public String parseTitle(String what, String name, String homeType) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(name)) {
            stringBuilder.append(name);
        } else if (!TextUtils.isEmpty(what)) {
            stringBuilder.append(what);
        }
        if (!TextUtils.isEmpty(homeType)) {
            stringBuilder.append(" (").append(homeType).append(")");
        }

        return stringBuilder.toString();
    }

    public String parseSubtitle(String homeType) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(homeType)) stringBuilder.append(homeType);

        return stringBuilder.toString();
    }
}
