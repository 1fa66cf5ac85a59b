/*
 * Lists the A/B tests, fetches one by its AvailableTests entry and checks availability.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.List;

public interface AbTestManager {

    void initCache();

    List<Test> getAllTests();

    Test getTest(AvailableTests test);

    boolean isTestAvailable(AvailableTests test);
}
