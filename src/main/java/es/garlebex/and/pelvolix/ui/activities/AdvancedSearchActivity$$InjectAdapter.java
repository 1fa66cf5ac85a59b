package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchPresenter;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding binding} which knows how to create, inject, and give a Dagger
 * object graph to {@link AdvancedSearchActivity}.
 */
public final class AdvancedSearchActivity$$InjectAdapter extends Binding<AdvancedSearchActivity> {
  private Binding<FiltersService> filtersService;
  private Binding<CrashTracker> crashTracker;
  private Binding<Preferences> preferences;
  private Binding<AdvancedSearchPresenter> presenter;
  private Binding<BaseCommonActivity> supertype;

  /**
   * Creates a binding for {@link AdvancedSearchActivity}.
   */
  public AdvancedSearchActivity$$InjectAdapter() {
    // Both keys are the fully qualified class name; "members/" marks the members-injection key.
    // false means not a singleton, so each get() builds a new activity.
    super("es.garlebex.and.pelvolix.ui.activities.AdvancedSearchActivity", "members/es.garlebex.and.pelvolix.ui.activities.AdvancedSearchActivity", false, AdvancedSearchActivity.class);
  }

  /**
   * Links this binding with its dependencies, so that they can be injected into the object.
   */
  @Override
  public void attach(Linker linker) {
    // The requested keys must match the fully qualified names of the bound types exactly, or
    // linking fails to find them.
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", AdvancedSearchActivity.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", AdvancedSearchActivity.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", AdvancedSearchActivity.class, getClass().getClassLoader());
    presenter = (Binding<AdvancedSearchPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchPresenter", AdvancedSearchActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the superclass's field injection, not for an instance of it.
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", AdvancedSearchActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings} and {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and nothing into getBindings, because the
    // activity only receives its dependencies through fields.
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of {@link AdvancedSearchActivity}.
   */
  @Override
  public AdvancedSearchActivity get() {
    AdvancedSearchActivity result = new AdvancedSearchActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}.
   */
  @Override
  public void injectMembers(AdvancedSearchActivity object) {
    // Assigns the activity's fields directly, so they must stay non-private.
    object.filtersService = filtersService.get();
    object.crashTracker = crashTracker.get();
    object.preferences = preferences.get();
    object.presenter = presenter.get();
    // Superclass fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
