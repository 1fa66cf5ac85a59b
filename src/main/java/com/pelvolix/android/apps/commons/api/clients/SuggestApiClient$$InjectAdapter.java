/*
 * Supplies SuggestApiClient to the Dagger 1 graph. attach requests bindings for the suggest
 * service, the data controller, the app object and the injectable members of BaseApiClient.
 * getDependencies reports the first three for the constructor and the last for member injection.
 * get constructs the client and then fills its inherited fields. Every binding field stays null
 * until attach runs, so attach must come first.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SuggestApiClient$$InjectAdapter extends Binding<SuggestApiClient> {
  private Binding<SuggestApiService> suggestApiService;
  private Binding<ApiCommonDataController> dataController;
  private Binding<PelvolixApp> app;
  private Binding<BaseApiClient> supertype;

  public SuggestApiClient$$InjectAdapter() {
    // The false flag keeps this binding unscoped, so each get call returns a new client.
    super("com.pelvolix.android.apps.commons.api.clients.SuggestApiClient", "members/com.pelvolix.android.apps.commons.api.clients.SuggestApiClient", false, SuggestApiClient.class);
  }

  @Override public void attach(Linker linker) {
    suggestApiService = (Binding<SuggestApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.SuggestApiService", SuggestApiClient.class, getClass().getClassLoader());
    dataController = (Binding<ApiCommonDataController>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiCommonDataController", SuggestApiClient.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", SuggestApiClient.class, getClass().getClassLoader());
    // BaseApiClient is requested by its "members/" key because only its fields are injected into
    // this subclass.
    supertype = (Binding<BaseApiClient>) linker.requestBinding("members/com.pelvolix.android.apps.commons.api.clients.BaseApiClient", SuggestApiClient.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(suggestApiService);
    getBindings.add(dataController);
    getBindings.add(app);
    injectMembersBindings.add(supertype);
  }

  @Override public SuggestApiClient get() {
    SuggestApiClient result = new SuggestApiClient(suggestApiService.get(), dataController.get(), app.get());
    // Inherited injected fields are filled only after construction, not during the constructor.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SuggestApiClient object) {
    supertype.injectMembers(object);
  }

}
