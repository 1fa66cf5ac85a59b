/*
 * Holds a section header's title, set once in the constructor and never changed.
 */
package com.pelvolix.android.apps.commons.ui.model;

public class SectionHeaderViewModel {

    private String headerTitle;

    public SectionHeaderViewModel(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }
}
