package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code VerticalApiClient}'s constructor
 *
 */
public final class VerticalApiClient$$InjectAdapter extends Binding<VerticalApiClient> {
  /**
   * These bindings are null until attach() runs; get() must not be called before linking.
   */
  private Binding<VerticalApiService> apiService;
  private Binding<ApiCommonDataController> dataController;
  private Binding<PelvolixApp> app;

  // Inherited Bindings
  private Binding<BaseApiClient> supertype;

  public VerticalApiClient$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() builds a new client.
    super("com.pelvolix.android.apps.commons.api.clients.VerticalApiClient", "members/com.pelvolix.android.apps.commons.api.clients.VerticalApiClient", false, VerticalApiClient.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    apiService = (Binding<VerticalApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.VerticalApiService", VerticalApiClient.class, getClass().getClassLoader());
    dataController = (Binding<ApiCommonDataController>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiCommonDataController", VerticalApiClient.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", VerticalApiClient.class, getClass().getClassLoader());
    // Requested by the members key, because only BaseApiClient's injected members are needed, not
    // an instance of it.
    supertype = (Binding<BaseApiClient>) linker.requestBinding("members/com.pelvolix.android.apps.commons.api.clients.BaseApiClient", VerticalApiClient.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Registers this binding's dependencies with the given get set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiService);
    getBindings.add(dataController);
    getBindings.add(app);
    // The supertype goes in the members set, not the get set, since it is only used to inject
    // fields into an existing object.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the binding's provided instance.
   */
  @Override
  public VerticalApiClient get() {
    // Constructor arguments are resolved first. Inherited @Inject members are filled afterwards,
    // so they are not yet set inside the constructor.
    VerticalApiClient result = new VerticalApiClient(apiService.get(), dataController.get(), app.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members not injected by the constructor, including fields
   * and methods injected via {@code @Inject}
   */
  @Override
  public void injectMembers(VerticalApiClient object) {
    supertype.injectMembers(object);
  }

}
