package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link HomesFavoritesDelegatesAdapter} objects from the graph.
 */
public final class HomesFavoritesDelegatesAdapter$$InjectAdapter
    extends Binding<HomesFavoritesDelegatesAdapter> {
  private Binding<Context> context;
  private Binding<AdsAdapterDelegate> adsAdapterDelegate;
  private Binding<FavoritesDelegatesAdapter> supertype;

  public HomesFavoritesDelegatesAdapter$$InjectAdapter() {
    // Provide key and members key for this class. The false makes it a non-singleton, so each
    // get() builds a new adapter.
    super("es.garlebex.and.pelvolix.ui.adapters.HomesFavoritesDelegatesAdapter", "members/es.garlebex.and.pelvolix.ui.adapters.HomesFavoritesDelegatesAdapter",
        false, HomesFavoritesDelegatesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies in the object graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the @ForActivityContext qualifier, so only a Context bound with that
    // qualifier satisfies this request.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomesFavoritesDelegatesAdapter.class, getClass().getClassLoader());
    adsAdapterDelegate = (Binding<AdsAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", HomesFavoritesDelegatesAdapter.class, getClass().getClassLoader());
    // Member injector for the superclass, so fields marked @Inject in FavoritesDelegatesAdapter
    // are filled.
    supertype = (Binding<FavoritesDelegatesAdapter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter", HomesFavoritesDelegatesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time according to
   * their dependencies in the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(adsAdapterDelegate);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public HomesFavoritesDelegatesAdapter get() {
    // Arguments follow constructor parameter order. Superclass fields are injected only after
    // construction, so the constructor cannot use them.
    HomesFavoritesDelegatesAdapter result = new HomesFavoritesDelegatesAdapter(context.get(), adsAdapterDelegate.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * the same as {@link #get()} without the construction.
   */
  @Override
  public void injectMembers(HomesFavoritesDelegatesAdapter object) {
    supertype.injectMembers(object);
  }

}
