/*
 * Supplies PaginationAdapterDelegate to Dagger through field injection of three dependencies.
 * attach requests a provider for each of the two pagination view types and the AbTestManager, and
 * getDependencies lists all three as members-injection dependencies. get creates the delegate with
 * its no-argument constructor, then injectMembers assigns the fields.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.ui.widgets.PaginationTopBottomView;
import com.pelvolix.android.apps.commons.ui.widgets.PaginationView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PaginationAdapterDelegate$$InjectAdapter extends Binding<PaginationAdapterDelegate> {
  private Binding<Provider<PaginationView>> providerPages;
  private Binding<Provider<PaginationTopBottomView>> providerTopBottom;
  private Binding<AbTestManager> testManager;

  public PaginationAdapterDelegate$$InjectAdapter() {
    // The false flag leaves the binding unscoped, and get builds a new delegate on every call.
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate", false, PaginationAdapterDelegate.class);
  }

  @Override
  public void attach(Linker linker) {
    providerPages = (Binding<Provider<PaginationView>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.commons.ui.widgets.PaginationView>", PaginationAdapterDelegate.class, getClass().getClassLoader());
    providerTopBottom = (Binding<Provider<PaginationTopBottomView>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.commons.ui.widgets.PaginationTopBottomView>", PaginationAdapterDelegate.class, getClass().getClassLoader());
    // AbTestManager is requested directly rather than through a Provider, so the delegate keeps
    // the single instance obtained when injectMembers runs.
    testManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", PaginationAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(providerPages);
    injectMembersBindings.add(providerTopBottom);
    injectMembersBindings.add(testManager);
  }

  @Override
  public PaginationAdapterDelegate get() {
    PaginationAdapterDelegate result = new PaginationAdapterDelegate();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaginationAdapterDelegate object) {
    // Each provider field receives a Provider rather than a view, so the delegate can request a
    // view for every holder it creates.
    object.providerPages = providerPages.get();
    object.providerTopBottom = providerTopBottom.get();
    object.testManager = testManager.get();
  }
}
