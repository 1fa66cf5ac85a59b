/*
 * Lets Dagger's linker build Shares from two bindings: the Context qualified with
 * ForActivityContext, and Device. attach resolves them, getDependencies reports them, and get
 * passes their instances to the constructor in that order, building a new Shares on each call.
 * attach must run before get.
 */
package com.pelvolix.android.apps.commons;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.pelvolix.android.apps.commons.Shares}.
 */
public final class Shares$$InjectAdapter extends Binding<Shares> {
  private Binding<Context> activityContext;
  private Binding<Device> device;

  /**
   * Creates a binding for {@link com.pelvolix.android.apps.commons.Shares}.
   */
  public Shares$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.Shares", "members/com.pelvolix.android.apps.commons.Shares", false, Shares.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    // The qualifier in the key selects the Context bound under ForActivityContext, which Shares
    // uses to start activities.
    activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", Shares.class, getClass().getClassLoader());
    device = (Binding<Device>) linker.requestBinding("com.pelvolix.android.apps.commons.Device", Shares.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activityContext);
    getBindings.add(device);
  }

  /**
   * {@inheritDoc}
   */
  @Override public Shares get() {
    Shares result = new Shares(activityContext.get(), device.get());
    return result;
  }
}
