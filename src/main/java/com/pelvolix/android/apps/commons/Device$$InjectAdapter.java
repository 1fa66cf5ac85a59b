package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} that dagger uses to inject
 * instances of the {@code Device} class.
 *
 * <p>This class is an implementation detail of the <a
 * href="http://square.github.io/dagger/">dagger</a> injection framework.
 */
public final class Device$$InjectAdapter extends Binding<Device> {

    private Binding<Bus> bus;
    private Binding<ConnectivityManager> connectivityManager;
    private Binding<Context> context;
    private Binding<LocationManager> locationManager;
    private Binding<PackageManager> packageManager;
    /**
     * All six stay null until attach() resolves them.
     */
    private Binding<PelvolixLocationListener> pelvolixLocationListener;

    public Device$$InjectAdapter() {
        // Both a provide key and a members key are given, so dagger can construct Device itself.
        // false means each request gets a new instance.
        super("com.pelvolix.android.apps.commons.Device", "members/com.pelvolix.android.apps.commons.Device", false, Device.class);
    }

    /**
     * Used internally by dagger to link the {@code @Inject} bindings for {@code Device}.
     */
    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", Device.class, getClass()
                .getClassLoader());
        connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding(
                "android.net.ConnectivityManager", Device.class, getClass().getClassLoader());
        // The key carries the qualifier prefix, so it matches only a Context bound with
        // @ForApplicationContext and never an unqualified Context binding.
        context = (Binding<Context>) linker.requestBinding(
                "@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context",
                Device.class, getClass().getClassLoader());
        locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", Device.class, getClass().getClassLoader());
        packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", Device.class, getClass().getClassLoader());
        pelvolixLocationListener = (Binding<PelvolixLocationListener>) linker.requestBinding("com.pelvolix.android.apps.commons.listener.PelvolixLocationListener", Device.class, getClass().getClassLoader());
    }

    /**
     * Used internally by dagger to collect the bindings required by the {@code @Inject} constructor
     * of {@code Device}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // All six are constructor arguments, so they go to getBindings. Device has no injected
        // fields, so the members set stays empty.
        getBindings.add(bus);
        getBindings.add(connectivityManager);
        getBindings.add(context);
        getBindings.add(locationManager);
        getBindings.add(packageManager);
        getBindings.add(pelvolixLocationListener);
    }

    /**
     * Returns a fully-initialized instance of {@code Device}, injecting its dependencies.
     */
    @Override
    public Device get() {
        // Arguments must follow the order of Device's constructor parameters.
        Device result = new Device(bus.get(), connectivityManager.get(), context.get(), locationManager.get(), packageManager.get(), pelvolixLocationListener.get());
        return result;
    }
}
