/*
 * Builds RequestInfoApiClient for the Dagger 1 graph. attach fetches bindings for the request-info
 * service, the data controller, the app object and BaseApiClient's injectable members.
 * getDependencies lists the first three as constructor dependencies and the last as a members
 * dependency. get passes the three instances to the constructor and then injects inherited fields.
 * attach must come first, or every binding field is still null.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RequestInfoApiClient$$InjectAdapter extends Binding<RequestInfoApiClient> {
  private Binding<RequestInfoApiService> requestInfoApiService;
  private Binding<ApiCommonDataController> dataController;
  private Binding<PelvolixApp> app;
  private Binding<BaseApiClient> supertype;

  public RequestInfoApiClient$$InjectAdapter() {
    // This is not a singleton binding, so each get builds a fresh client.
    super("com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient", "members/com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient", false, RequestInfoApiClient.class);
  }

  @Override public void attach(Linker linker) {
    requestInfoApiService = (Binding<RequestInfoApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.RequestInfoApiService", RequestInfoApiClient.class, getClass().getClassLoader());
    dataController = (Binding<ApiCommonDataController>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiCommonDataController", RequestInfoApiClient.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", RequestInfoApiClient.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BaseApiClient, not for a way to create
    // it.
    supertype = (Binding<BaseApiClient>) linker.requestBinding("members/com.pelvolix.android.apps.commons.api.clients.BaseApiClient", RequestInfoApiClient.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(requestInfoApiService);
    getBindings.add(dataController);
    getBindings.add(app);
    injectMembersBindings.add(supertype);
  }

  @Override public RequestInfoApiClient get() {
    RequestInfoApiClient result = new RequestInfoApiClient(requestInfoApiService.get(), dataController.get(), app.get());
    // Fields declared by BaseApiClient for injection are filled only here, after the constructor
    // returns.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RequestInfoApiClient object) {
    supertype.injectMembers(object);
  }

}
