package com.pelvolix.android.apps.commons.ui.model;

/**
 * The rate card's row in the home screen list.
 */
public class AppRateViewModel {
}
