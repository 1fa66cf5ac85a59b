/*
 * Runtime-retained javax.inject qualifier that keeps an annotated binding apart from unqualified
 * bindings of the same type.
 */
package com.pelvolix.android.apps.commons.injections;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForActivityContext {
}
