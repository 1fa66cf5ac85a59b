package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding binding} which knows how to create, inject, and give a Dagger
 * object graph to {@link DeepLinkActivity}.
 */
public final class DeepLinkActivity$$InjectAdapter extends Binding<DeepLinkActivity> {
  private Binding<PelvolixApp> pelvolixApp;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<HomesNavigator> navigator;
  private Binding<CrashTracker> crashTracker;
  private Binding<BaseDeepLinkActivity> supertype;

  /**
   * Creates a binding for {@link DeepLinkActivity}.
   */
  public DeepLinkActivity$$InjectAdapter() {
    // Both keys are the fully qualified class name; "members/" marks the members-injection key.
    // false means not a singleton.
    super("es.garlebex.and.pelvolix.ui.activities.DeepLinkActivity", "members/es.garlebex.and.pelvolix.ui.activities.DeepLinkActivity", false, DeepLinkActivity.class);
  }

  /**
   * Links this binding with its dependencies, so that they can be injected into the object.
   */
  @Override
  public void attach(Linker linker) {
    // Each key must be the exact fully qualified name of the bound type.
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", DeepLinkActivity.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", DeepLinkActivity.class, getClass().getClassLoader());
    navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", DeepLinkActivity.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", DeepLinkActivity.class, getClass().getClassLoader());
    // The "members/" key injects the fields declared by BaseDeepLinkActivity.
    supertype = (Binding<BaseDeepLinkActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity", DeepLinkActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings} and {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are listed because the activity has no injected constructor.
    injectMembersBindings.add(pelvolixApp);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of {@link DeepLinkActivity}.
   */
  @Override
  public DeepLinkActivity get() {
    DeepLinkActivity result = new DeepLinkActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}.
   */
  @Override
  public void injectMembers(DeepLinkActivity object) {
    // Writes straight to the activity's fields, so they must stay non-private.
    object.pelvolixApp = pelvolixApp.get();
    object.attributionTracker = attributionTracker.get();
    object.navigator = navigator.get();
    object.crashTracker = crashTracker.get();
    // Superclass fields are injected last.
    supertype.injectMembers(object);
  }

}
