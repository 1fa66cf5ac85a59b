package com.pelvolix.android.apps.commons.events;

/**
 * The advanced search was left without searching.
 */
public class FilterSearchCanceledEvent {
}
