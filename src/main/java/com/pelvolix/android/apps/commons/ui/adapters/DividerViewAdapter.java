package com.pelvolix.android.apps.commons.ui.adapters;

/**
 * The rows that divide the sections of a list.
 */
public interface DividerViewAdapter {
}
