package com.pelvolix.android.apps.commons.ui.fragments;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SaveSearchDialogFragment>} responsible for creating instances and setting members in your class.
 */
public final class SaveSearchDialogFragment$$InjectAdapter extends Binding<SaveSearchDialogFragment>{

  private Binding<Bus> bus;

  /**
   * Creates a new binding to the members of the specifed class.
   */
  public SaveSearchDialogFragment$$InjectAdapter() {
    // Both keys are set, so this binding can create instances through get() as well as inject
    // members. It is not a singleton, so each get() returns a new fragment.
    super("com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment", false, SaveSearchDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SaveSearchDialogFragment.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies for the injected types.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
     injectMembersBindings.add(bus);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public SaveSearchDialogFragment get() {
    // Uses the no-arg constructor, then fills bus the same way injectMembers does for an existing
    // instance.
    SaveSearchDialogFragment result = new SaveSearchDialogFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Inject the members of {@code object}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(SaveSearchDialogFragment object) {
    // Assigns the package-private field directly, which is why bus is not private.
    object.bus = bus.get();
  }
}
