/*
 * Contract for storing one object and reading it back.
 */
package com.pelvolix.android.apps.commons.business.persistence;

public interface Persister<T> {

    void persist(T object);

    T pull();

}
