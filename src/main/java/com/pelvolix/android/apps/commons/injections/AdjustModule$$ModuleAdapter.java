/*
 * newModule creates an AdjustModule, and getBindings registers one binding for AdjustConfig. In
 * attach it requests three bindings from the linker: the application-qualified Context,
 * PelvolixApp and Preferences. getDependencies reports all three, and get resolves them and passes
 * them in that order to provideAdjustConfig.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import com.adjust.sdk.AdjustConfig;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Registers the provider methods of AdjustModule under their binding keys. Keys are the fully
 * qualified return types (with "@qualifier()/" in front where a qualifier is present).
 */
public final class AdjustModule$$ModuleAdapter extends ModuleAdapter<AdjustModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AdjustModule$$ModuleAdapter() {
    super(AdjustModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AdjustModule newModule() {
    return new AdjustModule();
  }

  @Override public void getBindings(BindingsGroup bindings, AdjustModule module) {
    bindings.contributeProvidesBinding("com.adjust.sdk.AdjustConfig", new ProvideAdjustConfigProvidesAdapter(module));
  }

  public static final class ProvideAdjustConfigProvidesAdapter extends ProvidesBinding<AdjustConfig> {
    private final AdjustModule module;
    private Binding<Context> context;
    private Binding<PelvolixApp> pelvolixApp;
    private Binding<Preferences> preferences;

    public ProvideAdjustConfigProvidesAdapter(AdjustModule module) {
      // The true flag makes this binding a singleton, so provideAdjustConfig runs once per graph
      // and its result is reused.
      super("com.adjust.sdk.AdjustConfig", true, "com.pelvolix.android.apps.commons.injections.AdjustModule", "provideAdjustConfig");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Each key string must match the key its binding is registered under, here with the
      // ForApplicationContext qualifier prefix, or linking fails.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", AdjustModule.class, getClass().getClassLoader());
      pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", AdjustModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", AdjustModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(pelvolixApp);
      getBindings.add(preferences);
    }

    @Override public AdjustConfig get() {
      // The argument order follows provideAdjustConfig's parameters: Context, then PelvolixApp,
      // then Preferences.
      return module.provideAdjustConfig(context.get(), pelvolixApp.get(), preferences.get());
    }
  }
}
