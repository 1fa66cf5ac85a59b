/*
 * Creates HomeBasicFormPresenter objects and fills their five injected fields. Unlike the other
 * presenter adapters, nothing here goes through a constructor. attach() resolves the five
 * bindings, and getDependencies() lists all of them as members bindings, leaving getBindings
 * empty. get() uses the no-argument constructor and then assigns each field directly.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.util.Set;

public final class HomeBasicFormPresenter$$InjectAdapter extends Binding<HomeBasicFormPresenter> {
  private Binding<Context> context;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<HomesNavigator> navigator;
  private Binding<Preferences> preferences;
  private Binding<EventTracker> eventTracker;

  public HomeBasicFormPresenter$$InjectAdapter() {
    // The false flag marks the binding as unscoped, so every get() returns a new presenter.
    super("es.garlebex.and.pelvolix.ui.presenters.HomeBasicFormPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.HomeBasicFormPresenter", false, HomeBasicFormPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, matching the annotation on the presenter's
    // context field.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomeBasicFormPresenter.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", HomeBasicFormPresenter.class, getClass().getClassLoader());
    navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", HomeBasicFormPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomeBasicFormPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", HomeBasicFormPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five are field dependencies, so they are listed here and none are listed in getBindings.
    injectMembersBindings.add(context);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(eventTracker);
  }

  @Override public HomeBasicFormPresenter get() {
    HomeBasicFormPresenter result = new HomeBasicFormPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * The presenter's fields are package-private, which lets this same-package class write them
   * directly. A field made private would break these assignments.
   */
  @Override public void injectMembers(HomeBasicFormPresenter object) {
    object.context = context.get();
    object.attributionTracker = attributionTracker.get();
    object.navigator = navigator.get();
    object.preferences = preferences.get();
    object.eventTracker = eventTracker.get();
  }

}
