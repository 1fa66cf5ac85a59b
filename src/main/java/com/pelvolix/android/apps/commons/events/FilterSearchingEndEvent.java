package com.pelvolix.android.apps.commons.events;

/**
 * The advanced search has its count of results.
 */
public class FilterSearchingEndEvent {
}
