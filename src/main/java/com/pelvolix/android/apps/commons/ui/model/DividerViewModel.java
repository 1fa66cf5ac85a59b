package com.pelvolix.android.apps.commons.ui.model;

/**
 * A divider's row in a list.
 */
public class DividerViewModel {
}
