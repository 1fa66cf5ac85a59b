package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link HomesFiltersAdapter} objects from the graph.
 */
public final class HomesFiltersAdapter$$InjectAdapter
    extends Binding<HomesFiltersAdapter> {
  private Binding<Context> activityContext;
  private Binding<FiltersService> filtersService;
  private Binding<FiltersViewBinder> filtersViewBinder;
  private Binding<StringHelper> stringHelper;
  private Binding<FiltersAdapter> supertype;

  public HomesFiltersAdapter$$InjectAdapter() {
    // The false marks this as a non-singleton binding, so every get() creates a fresh adapter.
    super("es.garlebex.and.pelvolix.ui.adapters.HomesFiltersAdapter", "members/es.garlebex.and.pelvolix.ui.adapters.HomesFiltersAdapter",
        false, HomesFiltersAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies in the object graph.
   */
  @Override
  public void attach(Linker linker) {
    // Only a Context bound with the @ForActivityContext qualifier matches this key, in line with
    // the constructor's annotated parameter.
    activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomesFiltersAdapter.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", HomesFiltersAdapter.class, getClass().getClassLoader());
    filtersViewBinder = (Binding<FiltersViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder", HomesFiltersAdapter.class, getClass().getClassLoader());
    stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", HomesFiltersAdapter.class, getClass().getClassLoader());
    // Member injector for FiltersAdapter, so superclass @Inject fields are set after construction.
    supertype = (Binding<FiltersAdapter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter", HomesFiltersAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies at run time according to
   * their dependencies in the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Must list the same bindings requested in attach: constructor arguments in getBindings, the
    // superclass member injector in the other set.
    getBindings.add(activityContext);
    getBindings.add(filtersService);
    getBindings.add(filtersViewBinder);
    getBindings.add(stringHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public HomesFiltersAdapter get() {
    // Argument order must match the constructor: context, service, view binder, string helper.
    HomesFiltersAdapter result = new HomesFiltersAdapter(activityContext.get(), filtersService.get(), filtersViewBinder.get(), stringHelper.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * the same as {@link #get()} without the construction.
   */
  @Override
  public void injectMembers(HomesFiltersAdapter object) {
    supertype.injectMembers(object);
  }

}
