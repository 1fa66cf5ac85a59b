/*
 * Lets the injector build NetworkUtils. attach resolves the ConnectivityManager binding,
 * getDependencies lists it among the constructor dependencies, and get passes it to the
 * constructor.
 */
package com.pelvolix.android.apps.commons.utils;

import android.net.ConnectivityManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * GENERATED CODE
 * 
 */
public final class NetworkUtils$$InjectAdapter extends Binding<NetworkUtils> {
    private Binding<ConnectivityManager> connectivityManager;

    public NetworkUtils$$InjectAdapter() {
        // The false flag means a new NetworkUtils is built for every get call rather than one
        // shared instance.
        super("com.pelvolix.android.apps.commons.utils.NetworkUtils", "members/com.pelvolix.android.apps.commons.utils.NetworkUtils", false, NetworkUtils.class);
    }

    @Override
    public void attach(Linker linker) {
        connectivityManager = (Binding<ConnectivityManager>)linker.requestBinding("android.net.ConnectivityManager", NetworkUtils.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(connectivityManager);
    }

    @Override
    public NetworkUtils get() {
        // connectivityManager must have been attached first.
        NetworkUtils result = new NetworkUtils(connectivityManager.get());
        return result;
    }

}
