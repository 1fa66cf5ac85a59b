/*
 * Qualifier retained at runtime; the ScreenOrigin-tagged binding matches only injection points
 * marked the same way.
 */
package com.pelvolix.android.apps.commons.injections;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ScreenOrigin {}
