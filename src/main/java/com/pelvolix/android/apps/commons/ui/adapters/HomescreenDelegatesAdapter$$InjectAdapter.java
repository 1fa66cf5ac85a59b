/*
 * Supplies HomescreenDelegatesAdapter instances to a Dagger object graph. attach first resolves a
 * binding for each constructor argument, plus a members-injection binding for the
 * DelegatesRecyclerAdapter supertype. getDependencies reports those bindings to the graph. get
 * then builds a new adapter from the resolved values and injects the supertype's members. attach
 * must run before getDependencies, get or injectMembers, because until then every binding field is
 * null.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<HomescreenDelegatesAdapter>} implementation which satisfies
 * Dagger's required API surface.
 */
public final class HomescreenDelegatesAdapter$$InjectAdapter extends Binding<HomescreenDelegatesAdapter> {
  private Binding<Context> context;
  private Binding<MessagesAdapterDelegate> messageAdapterDelegate;
  private Binding<CombinedSearchesViewAdapterDelegate> searchesAdapterDelegate;
  private Binding<FavouritesViewAdapterDelegate> favouritesAdapterDelegate;
  private Binding<AppRateAdapterDelegate> appRateAdapterDelegate;
  private Binding<DelegatesRecyclerAdapter> supertype;

  public HomescreenDelegatesAdapter$$InjectAdapter() {
    // The first key provides the adapter itself and the second, with the members/ prefix, injects
    // its fields. Both name the class by its full name, so moving or renaming the class means
    // changing these strings.
    super("com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter", "members/com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter", false, HomescreenDelegatesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so only a Context bound with that
    // qualifier satisfies it, not a plain Context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomescreenDelegatesAdapter.class, getClass().getClassLoader());
    messageAdapterDelegate = (Binding<MessagesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate", HomescreenDelegatesAdapter.class, getClass().getClassLoader());
    searchesAdapterDelegate = (Binding<CombinedSearchesViewAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate", HomescreenDelegatesAdapter.class, getClass().getClassLoader());
    favouritesAdapterDelegate = (Binding<FavouritesViewAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate", HomescreenDelegatesAdapter.class, getClass().getClassLoader());
    appRateAdapterDelegate = (Binding<AppRateAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate", HomescreenDelegatesAdapter.class, getClass().getClassLoader());
    // Requested with the members/ key, so this binding injects the fields declared by
    // DelegatesRecyclerAdapter instead of providing an instance.
    supertype = (Binding<DelegatesRecyclerAdapter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter", HomescreenDelegatesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(messageAdapterDelegate);
    getBindings.add(searchesAdapterDelegate);
    getBindings.add(favouritesAdapterDelegate);
    getBindings.add(appRateAdapterDelegate);
    // The supertype goes into the members-injection set because it is used only through
    // injectMembers, never through get.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<HomescreenDelegatesAdapter>}.
   */
  @Override
  public HomescreenDelegatesAdapter get() {
    // Each call builds a new adapter, passing the five values in the constructor's parameter
    // order.
    HomescreenDelegatesAdapter result = new HomescreenDelegatesAdapter(context.get(), messageAdapterDelegate.get(), searchesAdapterDelegate.get(), favouritesAdapterDelegate.get(), appRateAdapterDelegate.get());
    // Field injection runs after the constructor returns, so any injected fields of
    // DelegatesRecyclerAdapter are still unset while the constructor and its initDelegates call
    // run.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance satisfying the contract
   * for {@code Provider<HomescreenDelegatesAdapter>}.
   */
  @Override
  public void injectMembers(HomescreenDelegatesAdapter object) {
    supertype.injectMembers(object);
  }

}
