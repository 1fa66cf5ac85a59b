package com.pelvolix.android.apps.commons.events;

/**
 * The home screen asks for the search form.
 */
public class HomescreenSearchWithToolbarEvent {
}
