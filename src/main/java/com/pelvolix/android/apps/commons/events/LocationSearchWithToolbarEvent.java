package com.pelvolix.android.apps.commons.events;

/**
 * The home screen asks for the search form, filled from the device's location.
 */
public class LocationSearchWithToolbarEvent {
}
