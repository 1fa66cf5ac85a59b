package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a constructor or a method with the {@code javax.inject.Inject} annotation.
 * This binding injects fields and methods after invoking the selected constructor.
 */
public final class ConfController$$InjectAdapter extends Binding<ConfController> {
  private Binding<ApiRequestManager> requestManager;

  /**
   * Dagger binding for ConfController. The false flag marks it non-singleton, and get() builds a
   * new instance on each call.
   */
  public ConfController$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.controller.ConfController", "members/com.pelvolix.android.apps.commons.controller.ConfController", false, ConfController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Must run before get(), otherwise requestManager is still null.
    requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", ConfController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor argument is the only dependency; no members are injected.
    getBindings.add(requestManager);
  }

  @Override
  public ConfController get() {
    ConfController result = new ConfController(requestManager.get());
    return result;
  }

}
