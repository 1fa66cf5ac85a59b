package com.pelvolix.android.apps.commons.events;

/**
 * The user asked for the advanced search of the current results.
 */
public class AdvancedSearchRequestEvent {
}
