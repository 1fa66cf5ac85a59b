/*
 * Lets Dagger fill the injected presenter field of MapSaveSearchView. attach looks up the
 * presenter binding through the linker, getDependencies reports it as a members dependency, and
 * injectMembers copies its current value into the view. attach must run before injectMembers,
 * because the binding field stays null until then.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.presenters.map.MapSaveSearchPresenter;

import java.util.Set;

public final class MapSaveSearchView$$InjectAdapter extends Binding<MapSaveSearchView>
{
  private Binding<MapSaveSearchPresenter> saveSearchPresenter;
  public MapSaveSearchView$$InjectAdapter()
  {
    // A null provide key means this binding only injects members of an existing view and cannot
    // create one; false marks it as not a singleton.
    super(null, "members/es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView", false, es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView.class);
  }
  @Override
  public void attach(Linker linker)
  {
    saveSearchPresenter = (Binding<MapSaveSearchPresenter>)linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.map.MapSaveSearchPresenter", es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(saveSearchPresenter);
  }
  @Override
  public void injectMembers(es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView object)
  {
    // Overwrites the view's field on each call with whatever instance the presenter binding
    // yields.
    object.saveSearchPresenter = saveSearchPresenter.get();
  }
}
