package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding for LibrariesPresenter. It builds the object with new and injects only the
 * qualified Context field.
 */
public final class LibrariesPresenter$$InjectAdapter extends Binding<LibrariesPresenter> {
  private Binding<Context> context;
  private Binding<EmptyPresenter> supertype;

  public LibrariesPresenter$$InjectAdapter() {
    // Not a singleton, so each get() returns a new presenter.
    super("com.pelvolix.android.apps.commons.ui.presenters.LibrariesPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.LibrariesPresenter", false, LibrariesPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key includes the @ForActivityContext qualifier. It has to match the field annotation,
    // otherwise an unqualified Context would be looked up.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", LibrariesPresenter.class, getClass().getClassLoader());
    // The flags let EmptyPresenter be linked even when it declares no injected members.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", LibrariesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this type to {@code getBindings} and
   * {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor takes no arguments, so there is nothing for getBindings.
    injectMembersBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override public LibrariesPresenter get() {
    LibrariesPresenter result = new LibrariesPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   */
  @Override public void injectMembers(LibrariesPresenter object) {
    // This class's field is set before the superclass members are injected.
    object.context = context.get();
    supertype.injectMembers(object);
  }
}
