package com.pelvolix.android.apps.commons.ui.model;

/**
 * An applied filter as a chip shows it: the filter's name and its value.
 */
public class FilterViewModel {

    private final String name;
    private final String value;

    public FilterViewModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
