/*
 * Checks that a test is present and set to the given option; a null test or option gives false.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

public final class TestUtil {

    public static boolean isTestOption(Test test, String option) {
        return test != null && option != null && option.equals(test.getOption());
    }
}
