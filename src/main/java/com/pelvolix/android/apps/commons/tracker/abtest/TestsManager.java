/*
 * Exposes A/B tests to the app on top of a TestsPlatform. initCache triggers the platform's init,
 * and each query reads the platform's current tag map, so results change once the platform
 * reloads.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestsManager implements AbTestManager {

    private static final String DEFAULT_OPTION = "a";

    private TestsPlatform testsPlatform;

    public TestsManager(TestsPlatform testsPlatform) {
        this.testsPlatform = testsPlatform;
    }

    @Override
    public void initCache() {
        testsPlatform.init();
    }

    @Override
    public List<Test> getAllTests() {
        Map<String, String> tags = testsPlatform.getAllTags();
        // A null map yields an empty list; otherwise one Test is built per entry, keyed by test
        // id.
        List<Test> tests = null;
        if (tags == null) {
            tests = new ArrayList<>();
        } else {
            List<String> keys = new ArrayList<>(tags.keySet());

            tests = new ArrayList<>();
            int size = tags != null ? tags.size() : 0;
            for (int i = 0; i < size; i++) {
                String key = keys.get(i);
                tests.add(new Test(key, tags.get(key)));
            }
        }
        return tests;
    }

    @Override
    public Test getTest(AvailableTests test) {
        final String id = test.getId();
        String option = testsPlatform.getTagOption(id);
        // A missing test falls back to option "a", so callers always get a Test; isTestAvailable
        // tells whether the platform actually assigned one.
        if (option == null) {
            option = DEFAULT_OPTION;
        }
        return new Test(id, option);
    }

    @Override
    public boolean isTestAvailable(AvailableTests test) {
        final String id = test.getId();
        String option = testsPlatform.getTagOption(id);
        return option != null;
    }
}
