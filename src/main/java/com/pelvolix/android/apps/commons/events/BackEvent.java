/*
 * Empty event class with no fields, so only its type carries meaning.
 */
package com.pelvolix.android.apps.commons.events;

public class BackEvent {
}
