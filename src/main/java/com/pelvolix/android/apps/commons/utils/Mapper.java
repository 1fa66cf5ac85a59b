/*
 * Converts one item of type IN into a value of type OUT.
 */
package com.pelvolix.android.apps.commons.utils;

public interface Mapper<IN, OUT> {

    OUT map(IN item);
}
