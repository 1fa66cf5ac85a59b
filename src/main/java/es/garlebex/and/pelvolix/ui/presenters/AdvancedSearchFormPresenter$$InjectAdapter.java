/*
 * Adapter that lets the dependency injector build an AdvancedSearchFormPresenter. attach must run
 * before the other methods: it asks the Linker for one binding per constructor argument, plus a
 * members binding for the BaseAdvancedSearchFormPresenter superclass. getDependencies reports the
 * six constructor bindings apart from the superclass members binding. get then calls the
 * constructor with the resolved values and hands the new object to injectMembers, which delegates
 * to the superclass binding.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.controllers.HomesTypeController;

import java.util.Set;

public final class AdvancedSearchFormPresenter$$InjectAdapter extends Binding<AdvancedSearchFormPresenter> {
  private Binding<Context> context;
  private Binding<AdController> adsController;
  private Binding<HomesTypeController> typesController;
  private Binding<Bus> bus;
  private Binding<Gson> gson;
  private Binding<FiltersRangeFactory> filtersFactory;
  /**
   * Members-injection binding for the superclass, used only by injectMembers; unlike the other
   * fields it never supplies a constructor argument.
   */
  private Binding<BaseAdvancedSearchFormPresenter> supertype;

  public AdvancedSearchFormPresenter$$InjectAdapter() {
    // The first key names the provided type and the second its members-injection key; both must
    // match the keys other bindings use to find this presenter.
    super("es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter", false, AdvancedSearchFormPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only this key carries the ForActivityContext qualifier, so the Context injected here must
    // come from a binding registered under that qualified key.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdvancedSearchFormPresenter.class, getClass().getClassLoader());
    adsController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", AdvancedSearchFormPresenter.class, getClass().getClassLoader());
    typesController = (Binding<HomesTypeController>) linker.requestBinding("es.garlebex.and.pelvolix.controllers.HomesTypeController", AdvancedSearchFormPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AdvancedSearchFormPresenter.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", AdvancedSearchFormPresenter.class, getClass().getClassLoader());
    filtersFactory = (Binding<FiltersRangeFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersRangeFactory", AdvancedSearchFormPresenter.class, getClass().getClassLoader());
    // This request uses the "members/" key and the extra two flags, so it resolves to the
    // superclass's field-injection binding instead of a provider of instances.
    supertype = (Binding<BaseAdvancedSearchFormPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter", AdvancedSearchFormPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(adsController);
    getBindings.add(typesController);
    getBindings.add(bus);
    getBindings.add(gson);
    getBindings.add(filtersFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AdvancedSearchFormPresenter get() {
    // The argument order has to match the presenter's @Inject constructor; a mismatch here would
    // pass the wrong object to a parameter.
    AdvancedSearchFormPresenter result = new AdvancedSearchFormPresenter(context.get(), adsController.get(), typesController.get(), bus.get(), gson.get(), filtersFactory.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AdvancedSearchFormPresenter object) {
    // Injects only the fields declared in BaseAdvancedSearchFormPresenter; this presenter declares
    // no injected fields of its own.
    supertype.injectMembers(object);
  }

}
