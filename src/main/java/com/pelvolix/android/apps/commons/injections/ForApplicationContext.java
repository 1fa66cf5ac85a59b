/*
 * Runtime-retained qualifier that CommonModule uses to request a Context bound separately from any
 * unqualified Context.
 */
package com.pelvolix.android.apps.commons.injections;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForApplicationContext {

}
