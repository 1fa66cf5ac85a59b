package com.pelvolix.android.apps.commons.ui.model;

/**
 * A region offered by the home form.
 */
public class ViewRegion {
}
