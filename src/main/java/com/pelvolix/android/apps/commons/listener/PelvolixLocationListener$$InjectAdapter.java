package com.pelvolix.android.apps.commons.listener;

import android.location.LocationManager;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link PelvolixLocationListener}. Note that this
 * implementation does not support injection of members in the
 * superclass {@link java.lang.Object}.A more
 * sophisticated implementation might locate the adapter for the
 * superclass and delegate to that.
 *
 */
public final class PelvolixLocationListener$$InjectAdapter extends Binding<PelvolixLocationListener> {
    private Binding<LocationManager> locationManager;
    private Binding<Bus> bus;

    public PelvolixLocationListener$$InjectAdapter() {
        // Not a singleton: each get() returns a new listener, so removeUpdates(this) only affects
        // the instance that was registered.
        super("com.pelvolix.android.apps.commons.listener.PelvolixLocationListener", "members/com.pelvolix.android.apps.commons.listener.PelvolixLocationListener", false, PelvolixLocationListener.class);
    }

    @Override
    public void attach(Linker linker) {
        locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", PelvolixLocationListener.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PelvolixLocationListener.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Field dependencies go into the members set, since nothing is injected through the
        // constructor.
        injectMembersBindings.add(locationManager);
        injectMembersBindings.add(bus);
    }

    @Override
    public PelvolixLocationListener get() {
        PelvolixLocationListener result =new PelvolixLocationListener();
        // The constructor runs first and the fields are filled afterwards, so they are still null
        // inside the constructor.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PelvolixLocationListener object) {
        object.locationManager = locationManager.get();
        object.bus = bus.get();
    }
}
