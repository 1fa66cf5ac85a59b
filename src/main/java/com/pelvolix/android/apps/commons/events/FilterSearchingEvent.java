package com.pelvolix.android.apps.commons.events;

/**
 * The advanced search is counting the results of its filters.
 */
public class FilterSearchingEvent {
}
