package com.pelvolix.android.apps.commons.ui.adapters;

/**
 * The header rows of the sections of a list.
 */
public interface SectionHeaderViewAdapter {
}
