package com.pelvolix.android.apps.commons.events;

/**
 * The keyboard should show or hide.
 */
public class SwitchKeyboardEvent {
}
