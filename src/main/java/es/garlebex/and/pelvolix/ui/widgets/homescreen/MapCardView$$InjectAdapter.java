/*
 * Supplies MapCardView's presenter field through Dagger's Linker. attach resolves the
 * HomeMapPresenter binding by its key. getDependencies reports that binding as a members-injection
 * dependency. injectMembers writes the resolved instance into the view, so attach must run before
 * injectMembers.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.presenters.home.HomeMapPresenter;

import java.util.Set;

/**
 * Dagger binding that injects the presenter into the members of MapCardView.
 */
public final class MapCardView$$InjectAdapter extends Binding<MapCardView> {
  private Binding<HomeMapPresenter> presenter;

  public MapCardView$$InjectAdapter() {
    // No provide key is given, so this binding fills fields on an existing MapCardView rather than
    // creating one, and it is not a singleton.
    super(null, "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.MapCardView", false, MapCardView.class);
  }

  @Override public void attach(Linker linker) {
    // The key is the presenter's fully qualified class name, and MapCardView is named as the class
    // that requires it.
    presenter = (Binding<HomeMapPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.home.HomeMapPresenter", MapCardView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override public void injectMembers(MapCardView object) {
    object.presenter = presenter.get();
  }

}
