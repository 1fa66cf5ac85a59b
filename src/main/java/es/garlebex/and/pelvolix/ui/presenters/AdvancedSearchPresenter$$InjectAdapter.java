/*
 * Creates AdvancedSearchPresenter objects for the dependency graph and fills in their injected
 * members. The Linker resolves six bindings in attach(): five match the presenter's constructor
 * parameters, and the sixth covers members declared on BaseAdvancedSearchPresenter.
 * getDependencies() reports these bindings so the graph can check them. get() then calls the
 * constructor with the resolved values and hands the new object to the superclass members binding.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.controllers.HomesTypeController;

import java.util.Set;

/**
 * Each field holds a resolved binding, not a value; the fields stay null until attach() has run.
 */
public final class AdvancedSearchPresenter$$InjectAdapter extends Binding<AdvancedSearchPresenter> {
  private Binding<Context> context;
  private Binding<FiltersService> filtersService;
  private Binding<Gson> gson;
  private Binding<Preferences> preferences;
  private Binding<HomesTypeController> typesController;
  private Binding<BaseAdvancedSearchPresenter> supertype;

  public AdvancedSearchPresenter$$InjectAdapter() {
    // The two keys name the provided type and its members-injection entry. The false flag marks
    // the binding as unscoped, so each get() builds a new presenter.
    super("es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchPresenter", false, AdvancedSearchPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so only a Context bound under that
    // qualifier matches. A Context bound without it will not satisfy this request.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdvancedSearchPresenter.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", AdvancedSearchPresenter.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", AdvancedSearchPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", AdvancedSearchPresenter.class, getClass().getClassLoader());
    typesController = (Binding<HomesTypeController>) linker.requestBinding("es.garlebex.and.pelvolix.controllers.HomesTypeController", AdvancedSearchPresenter.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass. The trailing false, true
    // arguments let it resolve even when the superclass declares no injectable members.
    supertype = (Binding<BaseAdvancedSearchPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchPresenter", AdvancedSearchPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings. The superclass members binding goes into
   * injectMembersBindings, because it runs after construction rather than feeding it.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(filtersService);
    getBindings.add(gson);
    getBindings.add(preferences);
    getBindings.add(typesController);
    injectMembersBindings.add(supertype);
  }

  @Override public AdvancedSearchPresenter get() {
    // The arguments are positional and must keep the constructor's parameter order.
    AdvancedSearchPresenter result = new AdvancedSearchPresenter(context.get(), filtersService.get(), gson.get(), preferences.get(), typesController.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AdvancedSearchPresenter object) {
    // Delegates to the superclass members binding; this class declares no injected fields of its
    // own.
    supertype.injectMembers(object);
  }

}
