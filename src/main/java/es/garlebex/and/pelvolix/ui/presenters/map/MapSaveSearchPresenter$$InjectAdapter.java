/*
 * Creates MapSaveSearchPresenter instances for a Dagger 1 object graph from three constructor
 * bindings. attach must run before get, because the binding fields are null until then. There is
 * no members binding, so get returns the new instance without any further injection.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import android.content.Context;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.controller.SearchesController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for es.garlebex.and.pelvolix.ui.presenters.map.MapSaveSearchPresenter
 */
public final class MapSaveSearchPresenter$$InjectAdapter extends Binding<MapSaveSearchPresenter> {
  private Binding<Context> context;
  private Binding<FiltersService> filtersService;
  private Binding<SearchesController> searchesController;

  public MapSaveSearchPresenter$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get call builds a new presenter.
    super("es.garlebex.and.pelvolix.ui.presenters.map.MapSaveSearchPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.map.MapSaveSearchPresenter", false, MapSaveSearchPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Context key carries the ForActivityContext qualifier prefix. Only a Context bound with
    // that qualifier satisfies it, which matches the constructor's annotated parameter.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", MapSaveSearchPresenter.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", MapSaveSearchPresenter.class, getClass().getClassLoader());
    searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", MapSaveSearchPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are constructor dependencies, so injectMembersBindings is left empty.
    getBindings.add(context);
    getBindings.add(filtersService);
    getBindings.add(searchesController);
  }

  @Override
  public MapSaveSearchPresenter get() {
    // The arguments follow the constructor's order: qualified context, filters service, searches
    // controller.
    MapSaveSearchPresenter result = new MapSaveSearchPresenter(context.get(), filtersService.get(), searchesController.get());
    return result;
  }

}
