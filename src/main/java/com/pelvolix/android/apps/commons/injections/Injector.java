package com.pelvolix.android.apps.commons.injections;

/**
 * Something that injects objects from its object graph: the application and each activity.
 */
public interface Injector {

    void inject(Object object);
}
