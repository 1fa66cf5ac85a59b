/*
 * Dagger binding for GetHomeForm, which is built with its no-argument constructor and then given
 * its fields. attach must run first to fetch the ApiRequestManager binding and the persister
 * binding; get then creates the object and calls injectMembers, which copies one instance from
 * each binding into the object's fields.
 */
package es.garlebex.and.pelvolix.business;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.business.persistence.Persister;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GetHomeForm$$InjectAdapter extends Binding<GetHomeForm> {
  private Binding<ApiRequestManager> apiManager;
  private Binding<Persister<HomesHomeFormResponse>> homePersister;

  public GetHomeForm$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.business.GetHomeForm", "members/es.garlebex.and.pelvolix.business.GetHomeForm", false, GetHomeForm.class);
  }

  @Override
  public void attach(Linker linker) {
    apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", GetHomeForm.class, getClass().getClassLoader());
    // The key carries the full generic type, so only a binding for a Persister of
    // HomesHomeFormResponse matches it, not a Persister of another type.
    homePersister = (Binding<Persister<HomesHomeFormResponse>>) linker.requestBinding("com.pelvolix.android.apps.commons.business.persistence.Persister<com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse>", GetHomeForm.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(apiManager);
    injectMembersBindings.add(homePersister);
  }

  @Override
  public GetHomeForm get() {
    GetHomeForm result = new GetHomeForm();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetHomeForm object) {
    // The fields are written directly, so GetHomeForm must keep them non-private and in this
    // package.
    object.apiManager = apiManager.get();
    object.homePersister = homePersister.get();
  }

}
