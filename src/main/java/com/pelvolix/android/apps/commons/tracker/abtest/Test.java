package com.pelvolix.android.apps.commons.tracker.abtest;

/**
 * An A/B test and the option this install takes part in.
 */
public class Test {

    private final String name;
    private final String option;

    public Test(String name, String option) {
        this.name = name;
        this.option = option;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }
}
