/*
 * Dagger binding for HomeFormPersister, which uses constructor injection. attach fetches the
 * SharedPreferences binding for the ForHomeFormPersistence qualifier and the Gson binding, and get
 * then passes one instance of each to the constructor.
 */
package es.garlebex.and.pelvolix.business.persistence;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomeFormPersister$$InjectAdapter extends Binding<HomeFormPersister> {
  private Binding<SharedPreferences> homeFormDatabase;
  private Binding<Gson> gson;

  public HomeFormPersister$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.business.persistence.HomeFormPersister", "members/es.garlebex.and.pelvolix.business.persistence.HomeFormPersister", false, HomeFormPersister.class);
  }

  @Override
  public void attach(Linker linker) {
    // The qualifier annotation is part of the key, so only SharedPreferences bound with
    // ForHomeFormPersistence is chosen, not an unqualified one.
    homeFormDatabase = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForHomeFormPersistence()/android.content.SharedPreferences", HomeFormPersister.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", HomeFormPersister.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as get dependencies because the constructor needs them before the object exists.
    getBindings.add(homeFormDatabase);
    getBindings.add(gson);
  }

  @Override
  public HomeFormPersister get() {
    HomeFormPersister result = new HomeFormPersister(homeFormDatabase.get(), gson.get());
    return result;
  }

}
