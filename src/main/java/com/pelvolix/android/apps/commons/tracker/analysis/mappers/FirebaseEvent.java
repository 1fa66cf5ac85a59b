/*
 * Holds one mapped analytics event, a name plus a Bundle whose optional "metadata" string
 * getBundleValue reads back.
 */
package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

import android.os.Bundle;

public class FirebaseEvent {

  public static final String METADATA = "metadata";

  public String name;
  public Bundle bundle;

  @Override
  public String toString() {
    return "{ " +
        "name=\"" + name + '\"' +
        ", bundle=\"" + bundle.toString() +
        '}';
  }

  public String getBundleValue() {
    return bundle.getString(METADATA);
  }
}
