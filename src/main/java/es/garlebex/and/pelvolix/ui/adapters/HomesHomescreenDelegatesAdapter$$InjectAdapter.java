/*
 * Dagger binding that produces HomesHomescreenDelegatesAdapter instances. The linker first calls
 * attach, which resolves one binding per constructor argument plus a members binding for the
 * superclass. getDependencies then reports these, and get builds the adapter from each binding's
 * value before injecting members. attach must run before get or getDependencies, because until
 * then every field is null. The false passed to the Binding constructor marks it as not a
 * singleton, so each get call creates a new adapter.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.adapters.delegates.MapAdapterDelegate;

import java.util.Set;

/**
 * A binding for {@link HomesHomescreenDelegatesAdapter} objects from the graph.
 */
public final class HomesHomescreenDelegatesAdapter$$InjectAdapter
    extends Binding<HomesHomescreenDelegatesAdapter> {
  /**
   * Each field holds a binding resolved in attach, one per constructor parameter.
   */
  private Binding<Context> context;
  private Binding<MessagesAdapterDelegate> messageAdapterDelegate;
  private Binding<CombinedSearchesViewAdapterDelegate> searchesAdapterDelegate;
  private Binding<MapAdapterDelegate> mapAdapterDelegate;
  private Binding<FavouritesViewAdapterDelegate> favouritesViewAdapterDelegate;
  private Binding<AppRateAdapterDelegate> rateAdapterDelegate;
  private Binding<HomescreenDelegatesAdapter> supertype;

  public HomesHomescreenDelegatesAdapter$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.ui.adapters.HomesHomescreenDelegatesAdapter", "members/es.garlebex.and.pelvolix.ui.adapters.HomesHomescreenDelegatesAdapter",
        false, HomesHomescreenDelegatesAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies in the object graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so only the activity-qualified Context
    // binding matches, not a plain Context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader());
    messageAdapterDelegate = (Binding<MessagesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader());
    searchesAdapterDelegate = (Binding<CombinedSearchesViewAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader());
    // This delegate comes from the app's own package, while the other delegates come from the
    // shared commons package.
    mapAdapterDelegate = (Binding<MapAdapterDelegate>) linker.requestBinding("es.garlebex.and.pelvolix.ui.adapters.delegates.MapAdapterDelegate", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader());
    favouritesViewAdapterDelegate = (Binding<FavouritesViewAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader());
    rateAdapterDelegate = (Binding<AppRateAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader());
    // The members/ prefix asks for field injection of the superclass rather than a provider of it.
    supertype = (Binding<HomescreenDelegatesAdapter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter", HomesHomescreenDelegatesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time according to
   * their dependencies in the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor bindings go into getBindings and the superclass members binding goes into
    // injectMembersBindings, which matches how get uses them.
    getBindings.add(context);
    getBindings.add(messageAdapterDelegate);
    getBindings.add(searchesAdapterDelegate);
    getBindings.add(mapAdapterDelegate);
    getBindings.add(favouritesViewAdapterDelegate);
    getBindings.add(rateAdapterDelegate);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public HomesHomescreenDelegatesAdapter get() {
    // Arguments must follow the constructor's parameter order: context, messages, searches, map,
    // favourites, rate. Each get call asks every binding for a fresh value.
    HomesHomescreenDelegatesAdapter result = new HomesHomescreenDelegatesAdapter(context.get(), messageAdapterDelegate.get(), searchesAdapterDelegate.get(), mapAdapterDelegate.get(), favouritesViewAdapterDelegate.get(), rateAdapterDelegate.get());
    // Field injection runs after construction, so superclass fields filled by injection are still
    // unset while the constructor runs.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * the same as {@link #get()} without the construction.
   */
  @Override
  public void injectMembers(HomesHomescreenDelegatesAdapter object) {
    // Only the superclass members binding is used, because this class declares no injected fields
    // of its own.
    supertype.injectMembers(object);
  }

}
