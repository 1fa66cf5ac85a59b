package com.pelvolix.android.apps.commons.listener;

import android.net.ConnectivityManager;

import com.pelvolix.android.apps.commons.tracker.KeysLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link NetworkChangeReceiver}. Note that this
 * implementation does not support injection of members in the
 * superclass {@link android.content.BroadcastReceiver}.A more
 * sophisticated implementation might locate the adapter for the
 * superclass and delegate to that.
 */
public final class NetworkChangeReceiver$$InjectAdapter extends Binding<NetworkChangeReceiver> {
    private Binding<ConnectivityManager> connManager;
    private Binding<KeysLogger> keysLogger;

    public NetworkChangeReceiver$$InjectAdapter() {
        // The arguments are the provide key and the members key; false marks the binding as not a
        // singleton, so each get() builds a new receiver.
        super("com.pelvolix.android.apps.commons.listener.NetworkChangeReceiver", "members/com.pelvolix.android.apps.commons.listener.NetworkChangeReceiver", false, NetworkChangeReceiver.class);
    }

    @Override
    public void attach(Linker linker) {
        // Key strings must match the field types exactly, or linking fails for this class.
        connManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", NetworkChangeReceiver.class, getClass().getClassLoader());
        keysLogger = (Binding<KeysLogger>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.KeysLogger", NetworkChangeReceiver.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set because they are field-injected after construction, not
        // passed to the constructor.
        injectMembersBindings.add(connManager);
        injectMembersBindings.add(keysLogger);
    }

    @Override
    public NetworkChangeReceiver get() {
        NetworkChangeReceiver result =new NetworkChangeReceiver();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NetworkChangeReceiver object) {
        object.connManager = connManager.get();
        object.keysLogger = keysLogger.get();
    }
}
