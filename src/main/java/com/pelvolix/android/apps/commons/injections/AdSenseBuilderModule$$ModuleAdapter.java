/*
 * newModule creates an AdSenseBuilderModule, and getBindings registers a single binding that calls
 * provideSearchAdRequestBuilder. The provider takes no arguments, so the adapter overrides neither
 * attach nor getDependencies.
 */
package com.pelvolix.android.apps.commons.injections;

import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Registers the provider methods of AdSenseBuilderModule under their binding keys. Keys are the fully
 * qualified return types (with "@qualifier()/" in front where a qualifier is present).
 */
public final class AdSenseBuilderModule$$ModuleAdapter extends ModuleAdapter<AdSenseBuilderModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public AdSenseBuilderModule$$ModuleAdapter() {
    super(AdSenseBuilderModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AdSenseBuilderModule newModule() {
    return new AdSenseBuilderModule();
  }

  @Override public void getBindings(BindingsGroup bindings, AdSenseBuilderModule module) {
    // The key uses the binary name with "$Builder", as for any nested class, and injection points
    // must request that same string.
    bindings.contributeProvidesBinding("com.google.android.gms.ads.search.DynamicHeightSearchAdRequest$Builder", new ProvideSearchAdRequestBuilderProvidesAdapter(module));
  }

  public static final class ProvideSearchAdRequestBuilderProvidesAdapter extends ProvidesBinding<DynamicHeightSearchAdRequest.Builder> {
    private final AdSenseBuilderModule module;

    public ProvideSearchAdRequestBuilderProvidesAdapter(AdSenseBuilderModule module) {
      // The false singleton flag means each get returns a new builder, so one view's settings
      // never reach another.
      super("com.google.android.gms.ads.search.DynamicHeightSearchAdRequest$Builder", false, "com.pelvolix.android.apps.commons.injections.AdSenseBuilderModule", "provideSearchAdRequestBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override public DynamicHeightSearchAdRequest.Builder get() {
      return module.provideSearchAdRequestBuilder();
    }
  }
}
