package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<WhatSuggesterAdapter>} implementation which satisfies
 * Dagger's infrastructure requirements including: 
 * <ul>
 * <li>Owning the dependency links between {@code WhatSuggesterAdapter} and their
 *     dependencies.</li>
 * <li>Being a {@link Provider} for {@code WhatSuggesterAdapter} instances.</li>
 * <li>Being a {@link MembersInjector} for {@code WhatSuggesterAdapter}'s
 *     members.</li>
 * </ul>
 */
public final class WhatSuggesterAdapter$$InjectAdapter extends Binding<WhatSuggesterAdapter> {
  private Binding<Context> context;
  private Binding<ApiRequestManager> requestManager;
  private Binding<SuggesterAdapter> supertype;

  public WhatSuggesterAdapter$$InjectAdapter() {
    // Keys for providing and member-injecting WhatSuggesterAdapter. false marks it as not a
    // singleton, so each get() builds a new adapter.
    super("com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter", "members/com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter", false, WhatSuggesterAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key must carry the ForActivityContext qualifier to match the annotated constructor
    // parameter. A plain Context key would bind a different context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", WhatSuggesterAdapter.class, getClass().getClassLoader());
    requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", WhatSuggesterAdapter.class, getClass().getClassLoader());
    // Requested as the members binding of the superclass, so injectable fields declared in
    // SuggesterAdapter are filled too.
    supertype = (Binding<SuggesterAdapter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.adapters.SuggesterAdapter", WhatSuggesterAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(requestManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully-injected instance.
   */
  @Override
  public WhatSuggesterAdapter get() {
    // The constructor dependencies are resolved first and members are injected afterwards. attach
    // must have run before get.
    WhatSuggesterAdapter result = new WhatSuggesterAdapter(context.get(), requestManager.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * as well as any inherited {@link Inject injectable} members.
   */
  @Override
  public void injectMembers(WhatSuggesterAdapter object) {
    supertype.injectMembers(object);
  }

}
