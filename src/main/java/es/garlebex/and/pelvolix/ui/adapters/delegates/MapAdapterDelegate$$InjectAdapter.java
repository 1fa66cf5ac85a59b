/*
 * Builds MapAdapterDelegate instances for Dagger's object graph. attach resolves the
 * activity-scoped Context binding, and getDependencies reports that binding so the graph can link
 * it. get then passes its value to the delegate's constructor, so attach has to run first, since
 * context stays null until then.
 */
package es.garlebex.and.pelvolix.ui.adapters.delegates;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link MapAdapterDelegate}.
 */
public final class MapAdapterDelegate$$InjectAdapter extends Binding<MapAdapterDelegate> {
  private Binding<Context> context;

  public MapAdapterDelegate$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get returns a new delegate.
    super("es.garlebex.and.pelvolix.ui.adapters.delegates.MapAdapterDelegate",
        "members/es.garlebex.and.pelvolix.ui.adapters.delegates.MapAdapterDelegate", false, MapAdapterDelegate.class);
  }

  @Override
  public void attach(Linker linker) {
    this.context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", MapAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(this.context);
  }

  @Override
  public MapAdapterDelegate get() {
    MapAdapterDelegate result = new MapAdapterDelegate(this.context.get());
    return result;
  }

}
