package com.pelvolix.android.apps.commons.ui.widgets.ads;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injection adapter for {@link MonetizeView}.
 */
public final class MonetizeView$$InjectAdapter extends Binding<MonetizeView> {
  private Binding<CrashTracker> crashTracker;

  /**
   * Only a members key is given, since MonetizeView is filled through inject(this) rather than
   * constructed by the graph.
   */
  public MonetizeView$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView", false,
        MonetizeView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must be CrashTracker's fully qualified name so the linker resolves the matching
    // binding.
    crashTracker = (Binding<CrashTracker>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", MonetizeView.class,
        getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(crashTracker);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance and
   * all dependencies.
   */
  @Override
  public void injectMembers(MonetizeView object) {
    // Assigns the field directly, so MonetizeView.crashTracker must not become private.
    object.crashTracker = crashTracker.get();
  }

}
