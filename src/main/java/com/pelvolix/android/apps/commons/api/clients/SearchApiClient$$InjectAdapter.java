/*
 * Supplies SearchApiClient to the Dagger 1 graph. attach resolves the search service, the data
 * controller, the app object and the members binding for BaseApiClient. getDependencies hands the
 * linker three constructor dependencies and one members dependency. get builds the client and then
 * injects inherited fields into it. attach has to be called before get or injectMembers.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchApiClient$$InjectAdapter extends Binding<SearchApiClient> {
  private Binding<SearchApiService> searchApiService;
  private Binding<ApiCommonDataController> dataController;
  private Binding<PelvolixApp> app;
  private Binding<BaseApiClient> supertype;

  public SearchApiClient$$InjectAdapter() {
    // With the false flag, nothing is cached and each request for the client gets a new one.
    super("com.pelvolix.android.apps.commons.api.clients.SearchApiClient", "members/com.pelvolix.android.apps.commons.api.clients.SearchApiClient", false, SearchApiClient.class);
  }

  @Override public void attach(Linker linker) {
    searchApiService = (Binding<SearchApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.SearchApiService", SearchApiClient.class, getClass().getClassLoader());
    dataController = (Binding<ApiCommonDataController>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiCommonDataController", SearchApiClient.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", SearchApiClient.class, getClass().getClassLoader());
    // The members-only key matches how BaseApiClient is used here: its fields are injected into
    // subclass instances.
    supertype = (Binding<BaseApiClient>) linker.requestBinding("members/com.pelvolix.android.apps.commons.api.clients.BaseApiClient", SearchApiClient.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(searchApiService);
    getBindings.add(dataController);
    getBindings.add(app);
    injectMembersBindings.add(supertype);
  }

  @Override public SearchApiClient get() {
    SearchApiClient result = new SearchApiClient(searchApiService.get(), dataController.get(), app.get());
    // Injection into inherited fields follows construction, so those fields are unset while the
    // constructor runs.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SearchApiClient object) {
    supertype.injectMembers(object);
  }

}
