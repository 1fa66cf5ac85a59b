package com.pelvolix.android.apps.commons.google;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link GeocoderController} which uses constructor injection.
 */
public final class GeocoderController$$InjectAdapter extends Binding<GeocoderController>  {
  private Binding<Context> context;

  public GeocoderController$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so every get() builds a new
    // GeocoderController.
    super("com.pelvolix.android.apps.commons.google.GeocoderController", "members/com.pelvolix.android.apps.commons.google.GeocoderController", false, GeocoderController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForApplicationContext qualifier, so a plain unqualified Context binding
    // does not satisfy it.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", GeocoderController.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   *
   * @param getBindings library-consumer dependencies to add to.
   * @param injectMembersBindings JIT injects-members dependencies to add to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  /**
   * Returns a new instance built with its injected constructor dependencies.
   */
  @Override
  public GeocoderController get() {
    // context is only set by attach(), which must run before get().
    GeocoderController result = new GeocoderController(context.get());
    return result;
  }

}
