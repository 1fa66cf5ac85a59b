/*
 * Provides ReengageFeedbackApiClient to the Dagger 1 graph. attach resolves four bindings: the
 * feedback service, the data controller, the app object and BaseApiClient's members.
 * getDependencies splits them into constructor needs and member-injection needs. get constructs
 * the client from the first three and then hands it to the superclass binding for field injection.
 * The fields are filled only by attach, so attach has to run before get or injectMembers.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReengageFeedbackApiClient$$InjectAdapter extends Binding<ReengageFeedbackApiClient> {
  private Binding<ReengageFeedbackApiService> apiService;
  private Binding<ApiCommonDataController> dataController;
  private Binding<PelvolixApp> app;
  private Binding<BaseApiClient> supertype;

  public ReengageFeedbackApiClient$$InjectAdapter() {
    // The false flag means no instance is cached, so each get call returns a new client.
    super("com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient", "members/com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient", false, ReengageFeedbackApiClient.class);
  }

  @Override public void attach(Linker linker) {
    apiService = (Binding<ReengageFeedbackApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService", ReengageFeedbackApiClient.class, getClass().getClassLoader());
    dataController = (Binding<ApiCommonDataController>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiCommonDataController", ReengageFeedbackApiClient.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", ReengageFeedbackApiClient.class, getClass().getClassLoader());
    // This lookup uses the "members/" key because BaseApiClient is only field-injected here, never
    // constructed on its own.
    supertype = (Binding<BaseApiClient>) linker.requestBinding("members/com.pelvolix.android.apps.commons.api.clients.BaseApiClient", ReengageFeedbackApiClient.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiService);
    getBindings.add(dataController);
    getBindings.add(app);
    // Only the superclass binding goes in the members set, since the client's own dependencies all
    // arrive through its constructor.
    injectMembersBindings.add(supertype);
  }

  @Override public ReengageFeedbackApiClient get() {
    ReengageFeedbackApiClient result = new ReengageFeedbackApiClient(apiService.get(), dataController.get(), app.get());
    // Member injection runs after construction, so inherited injected fields are unset inside the
    // constructor.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ReengageFeedbackApiClient object) {
    supertype.injectMembers(object);
  }

}
