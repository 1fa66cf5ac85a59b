package com.pelvolix.android.apps.commons.events;

/**
 * The search form was opened or closed.
 */
public class SearchFormChangeEvent {

    public final boolean isExpanded;

    public SearchFormChangeEvent(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }
}
