package com.pelvolix.android.apps.commons.ui.model;

/**
 * An A/B test as the developer settings list it: its id, title and current option.
 */
public class AbTestViewModel {

    private final String id;
    private final String title;
    private final String value;

    public AbTestViewModel(String id, String title, String value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
