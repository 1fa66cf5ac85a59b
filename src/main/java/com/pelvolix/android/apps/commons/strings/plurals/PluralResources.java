/*
 * Looks up Resources.getQuantityString(int, int, Object...) once by reflection and then calls it
 * through that handle for each request, turning reflection failures into unchecked exceptions.
 */
package com.pelvolix.android.apps.commons.strings.plurals;

import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The plural form of a string for an amount, through Resources.getQuantityString.
 */
public class PluralResources {

    private final Resources resources;
    private final Method getQuantityString;

    public PluralResources(Resources resources) throws SecurityException, NoSuchMethodException {
        this.resources = resources;
        // A missing method makes the constructor throw NoSuchMethodException, so the lookup fails
        // when the object is built rather than at first use.
        this.getQuantityString = Resources.class.getMethod("getQuantityString", int.class, int.class, Object[].class);
    }

    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        try {
            return (String) getQuantityString.invoke(resources, id, quantity, formatArgs);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // A RuntimeException from getQuantityString itself, such as
            // Resources.NotFoundException for an unknown id, is rethrown unchanged; any other
            // cause is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        }
    }
}
