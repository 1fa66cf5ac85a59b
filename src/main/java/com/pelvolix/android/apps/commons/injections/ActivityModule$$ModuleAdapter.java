/*
 * newModule creates an ActivityModule. getBindings registers one ProvidesBinding per provider
 * method, keyed by the return type. Each binding asks the linker for the activity-qualified
 * Context in attach and reports that binding in getDependencies. get then passes the resolved
 * context to the matching module method. attach must run before get, or the context field is still
 * null.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Registers the provider methods of ActivityModule under their binding keys. Keys are the fully
 * qualified return types (with "@qualifier()/" in front where a qualifier is present).
 */
public final class ActivityModule$$ModuleAdapter extends ModuleAdapter<ActivityModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public ActivityModule$$ModuleAdapter() {
    // The empty injects, static-injection and include arrays, together with the last two flags
    // (false, then true), match the module's declaration as complete = false and library = true.
    super(ActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ActivityModule newModule() {
    return new ActivityModule();
  }

  @Override public void getBindings(BindingsGroup bindings, ActivityModule module) {
    bindings.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvideSupportFragmentManagerProvidesAdapter(module));
  }

  /**
   * Backs the LayoutInflater key with provideLayoutInflater.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater> {
    private final ActivityModule module;
    private Binding<Context> context;

    public ProvideLayoutInflaterProvidesAdapter(ActivityModule module) {
      // The false singleton flag makes every get call provideLayoutInflater again. The class and
      // method names identify the provider. setLibrary(true) marks the binding as belonging to a
      // library module.
      super("android.view.LayoutInflater", false, "com.pelvolix.android.apps.commons.injections.ActivityModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The key carries the ForActivityContext qualifier prefix and must match, character for
      // character, the key under which that Context is bound; any other string fails to link.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public LayoutInflater get() {
      // The context is resolved on each call, not cached.
      return module.provideLayoutInflater(context.get());
    }
  }

  /**
   * Backs the FragmentManager key with provideSupportFragmentManager. It has the same shape as the
   * inflater adapter and also depends only on the activity-qualified Context.
   */
  public static final class ProvideSupportFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> {
    private final ActivityModule module;
    private Binding<Context> context;

    public ProvideSupportFragmentManagerProvidesAdapter(ActivityModule module) {
      super("android.support.v4.app.FragmentManager", false, "com.pelvolix.android.apps.commons.injections.ActivityModule", "provideSupportFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public FragmentManager get() {
      // module.provideSupportFragmentManager casts the context, so this throws unless the bound
      // activity context is a FragmentActivity.
      return module.provideSupportFragmentManager(context.get());
    }
  }
}
