/*
 * Callbacks that tell an advanced search screen its process ended in failure or success.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface BaseAdvancedSearchViewer {

  void failedEnd();

  void successfulEnd();
}
