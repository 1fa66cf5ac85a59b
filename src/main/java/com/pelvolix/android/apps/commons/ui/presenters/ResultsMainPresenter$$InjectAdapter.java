/*
 * Provides ResultsMainPresenter instances to Dagger's object graph through constructor injection.
 * attach requests bindings for the four constructor arguments, of which the Context binding is
 * keyed with the ForActivityContext qualifier, plus a members-only binding for
 * SearchesBadgePresenter. get builds the presenter from those four bindings and then runs
 * injectMembers, which injects only the members that the superclass declares.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ResultsMainPresenter$$InjectAdapter extends Binding<ResultsMainPresenter> {
  private Binding<Context> context;
  private Binding<SearchesController> searchesController;
  private Binding<Preferences> preferences;
  private Binding<Bus> bus;
  /**
   * Members-only binding for the superclass, used to inject any fields declared on
   * SearchesBadgePresenter after construction.
   */
  private Binding<SearchesBadgePresenter> supertype;

  public ResultsMainPresenter$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter", false, ResultsMainPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ResultsMainPresenter.class, getClass().getClassLoader());
    searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", ResultsMainPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", ResultsMainPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ResultsMainPresenter.class, getClass().getClassLoader());
    supertype = (Binding<SearchesBadgePresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.SearchesBadgePresenter", ResultsMainPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings because they are needed to create the object,
    // unlike the superclass binding, which is used only for member injection.
    getBindings.add(context);
    getBindings.add(searchesController);
    getBindings.add(preferences);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResultsMainPresenter get() {
    // A new presenter is built on every call, since the constructor passed false for singleton.
    ResultsMainPresenter result = new ResultsMainPresenter(context.get(), searchesController.get(), preferences.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResultsMainPresenter object) {
    // ResultsMainPresenter has no injected fields of its own, so only the superclass members need
    // injecting.
    supertype.injectMembers(object);
  }
}
