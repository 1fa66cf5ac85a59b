/*
 * Supplies PushApiClient instances to the Dagger 1 object graph. attach looks up bindings by key
 * for the push service, the shared data controller, the app object and the members of
 * BaseApiClient. getDependencies reports these bindings so the linker can check the graph. get
 * then builds a client through its constructor and runs the superclass member injection on it.
 * attach must run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PushApiClient$$InjectAdapter extends Binding<PushApiClient> {
  private Binding<PushApiService> pushApiService;
  private Binding<ApiCommonDataController> dataController;
  private Binding<PelvolixApp> app;
  private Binding<BaseApiClient> supertype;

  public PushApiClient$$InjectAdapter() {
    // The first key is used to provide instances and the "members/" key to inject into existing
    // ones. The false flag marks the binding as not a singleton, so every get call builds a new
    // client.
    super("com.pelvolix.android.apps.commons.api.clients.PushApiClient", "members/com.pelvolix.android.apps.commons.api.clients.PushApiClient", false, PushApiClient.class);
  }

  @Override public void attach(Linker linker) {
    pushApiService = (Binding<PushApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.PushApiService", PushApiClient.class, getClass().getClassLoader());
    dataController = (Binding<ApiCommonDataController>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiCommonDataController", PushApiClient.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", PushApiClient.class, getClass().getClassLoader());
    // The trailing false and true arguments change how this lookup is checked. With them,
    // BaseApiClient does not have to declare injectable members of its own.
    supertype = (Binding<BaseApiClient>) linker.requestBinding("members/com.pelvolix.android.apps.commons.api.clients.BaseApiClient", PushApiClient.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(pushApiService);
    getBindings.add(dataController);
    getBindings.add(app);
    // The superclass binding goes in the members set rather than the provision set because it only
    // fills fields on an object that already exists.
    injectMembersBindings.add(supertype);
  }

  @Override public PushApiClient get() {
    PushApiClient result = new PushApiClient(pushApiService.get(), dataController.get(), app.get());
    // The constructor runs before any fields BaseApiClient marks for injection are filled, so
    // those fields are not yet set during construction.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PushApiClient object) {
    supertype.injectMembers(object);
  }

}
