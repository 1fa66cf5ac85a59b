/*
 * Wires a FeedbackPresenter into Dagger's runtime object graph. attach looks up one binding per
 * injected field by its key, and getDependencies reports all five as members-injection
 * dependencies. get builds the presenter with its no-argument constructor and then fills it
 * through injectMembers. attach must run before get or injectMembers, because both read the
 * bindings it stores. The context key carries the ForActivityContext qualifier, so only a Context
 * bound under that qualifier satisfies it.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FeedbackPresenter$$InjectAdapter extends Binding<FeedbackPresenter> {
  private Binding<Context> context;
  private Binding<EventTracker> eventTracker;
  private Binding<PackageInfo> packageInfo;
  private Binding<Preferences> preferences;
  /**
   * Members-only binding for the superclass: it never constructs an EmptyPresenter and only
   * injects the fields that FeedbackPresenter inherits.
   */
  private Binding<EmptyPresenter> supertype;

  public FeedbackPresenter$$InjectAdapter() {
    // The first key is used to provide instances and the second to inject members. The false flag
    // marks the binding as not a singleton, so each get call builds a new presenter.
    super("com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter", false, FeedbackPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", FeedbackPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", FeedbackPresenter.class, getClass().getClassLoader());
    packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", FeedbackPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", FeedbackPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for a binding that injects EmptyPresenter's members rather than one
    // that creates an EmptyPresenter.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", FeedbackPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this type to {@code getBindings} and
   * {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the presenter takes no constructor arguments; every
    // dependency is applied by field injection.
    injectMembersBindings.add(context);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(packageInfo);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override public FeedbackPresenter get() {
    FeedbackPresenter result = new FeedbackPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   */
  @Override public void injectMembers(FeedbackPresenter object) {
    // Each get on a field binding resolves its value at injection time, not when attach ran.
    object.context = context.get();
    object.eventTracker = eventTracker.get();
    object.packageInfo = packageInfo.get();
    object.preferences = preferences.get();
    // The subclass fields are set first, and then the superclass binding fills the inherited
    // members of the same object.
    supertype.injectMembers(object);
  }
}
