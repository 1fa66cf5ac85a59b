/*
 * Runtime qualifier for SharedPreferences; the EventTracker provision in TrackingModule and its
 * adapter both request preferences under this tag.
 */
package com.pelvolix.android.apps.commons.injections;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForSharedPreferences {}
