package com.pelvolix.android.apps.commons.events;

/**
 * The user asked to fill the place with where they are.
 */
public class LocateMeEvent {
}
