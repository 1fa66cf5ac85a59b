/*
 * Lists the A/B tests the app knows, each tied to the string id used as its key in remote config
 * and in the stored tag maps.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

public enum AvailableTests {

    FIREBASE_TEST_AB("testAB"),
    FIREBASE_TEST_ABCD("testABCD"),
    FIREBASE_TEST_PAGINATOR_ABC("andPaginator"),
    FIREBASE_TEST_TOOLTIP_AB("andTooltip");

    private final String id;

    AvailableTests(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
