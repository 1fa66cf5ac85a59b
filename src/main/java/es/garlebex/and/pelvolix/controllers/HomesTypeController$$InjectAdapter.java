/*
 * Binds HomesTypeController for the injector; its only dependency is Preferences, which is looked
 * up in attach() and passed to the constructor in get().
 */
package es.garlebex.and.pelvolix.controllers;

import com.pelvolix.android.apps.commons.Preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomesTypeController$$InjectAdapter extends Binding<HomesTypeController> {
  private Binding<Preferences> preferences;

  public HomesTypeController$$InjectAdapter() {
    // false means a fresh controller is built on every get().
    super("es.garlebex.and.pelvolix.controllers.HomesTypeController", "members/es.garlebex.and.pelvolix.controllers.HomesTypeController", false, HomesTypeController.class);
  }

  @Override
  public void attach(Linker linker) {
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesTypeController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(preferences);
  }

  @Override
  public HomesTypeController get() {
    // No member injection follows construction, and getDependencies adds nothing to the members
    // set, because the controller has no injected fields.
    HomesTypeController result = new HomesTypeController(preferences.get());
    return result;
  }
}
