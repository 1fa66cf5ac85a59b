package com.pelvolix.android.apps.commons.events;

/**
 * A filter of the advanced search changed.
 */
public class FilterChangeEvent {
}
