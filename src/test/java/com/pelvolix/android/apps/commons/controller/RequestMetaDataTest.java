/*
 * Checks that RequestMetaData.getHash ignores both the insertion order of the filter map and the
 * prefetch flag, but changes with the page number or a filter's value. That lets a prefetched page
 * and the later real request for it share one cache key.
 */
package com.pelvolix.android.apps.commons.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The key under which ResultsCache keeps a prefetched page. */
public class RequestMetaDataTest {

    /**
     * Fixes the origin, search text and country, so the compared hashes can differ only by page,
     * filters or prefetch.
     */
    private static RequestMetaData request(String page, Map<String, String> filters, boolean prefetch) {
        return new RequestMetaData(RequestMetaData.ORIGIN_SERP_LIST)
                .what("Madrid").country("es").page(page).filters(filters).prefetch(prefetch);
    }

    @Test
    public void prefetchedPageHasTheKeyOfTheLaterRequestWhateverTheFilterOrder() {
        // LinkedHashMap iterates in insertion order, so these two maps hold equal entries but
        // iterate them in opposite orders.
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("rooms_min", "2");
        filters.put("price_max", "300000");
        Map<String, String> reversed = new LinkedHashMap<>();
        reversed.put("price_max", "300000");
        reversed.put("rooms_min", "2");

        // The prefetch flag differs as well (true against false), so equal hashes show it plays no
        // part in the key.
        assertEquals(request("2", filters, true).getHash(), request("2", reversed, false).getHash());
    }

    @Test
    public void anotherPageOrFilterValueIsAnotherKey() {
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("rooms_min", "2");
        Map<String, String> other = new LinkedHashMap<>();
        other.put("rooms_min", "3");

        // The filters are the same and only the page differs, 2 against 3.
        assertNotEquals(request("2", filters, false).getHash(), request("3", filters, false).getHash());
        // The page is the same and only the rooms_min value differs, 2 against 3.
        assertNotEquals(request("2", filters, false).getHash(), request("2", other, false).getHash());
    }
}
