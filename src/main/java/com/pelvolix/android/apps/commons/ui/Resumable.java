/*
 * Contract for objects that can be told to resume on demand.
 */
package com.pelvolix.android.apps.commons.ui;

public interface Resumable {
  void forceResume();
}
