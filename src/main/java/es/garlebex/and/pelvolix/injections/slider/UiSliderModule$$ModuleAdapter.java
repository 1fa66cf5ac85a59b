/*
 * Tells Dagger's object graph how to build the slider screen's presenter and adapter from a
 * UiSliderModule instance that the caller supplies. getBindings adds one provider binding per type
 * key to the group. While the graph links, the presenter binding's attach asks the linker for
 * bindings of its three inputs, and getDependencies reports them. Later, get pulls each value and
 * hands it to the module's provide method. The adapter binding needs no inputs and simply calls
 * the module. attach must run before get, because until then the three binding fields are null.
 */
package es.garlebex.and.pelvolix.injections.slider;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SliderAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.SliderPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manager of modules and provides a mechanism to access the graph
 * from injectable entry points
 */
public final class UiSliderModule$$ModuleAdapter extends ModuleAdapter<UiSliderModule> {
  /**
   * The "members/" prefix marks member injection of the named class; the two entries match the
   * injects list on UiSliderModule's annotation.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.HomesSliderActivity", "members/com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[]{ };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public UiSliderModule$$ModuleAdapter() {
    // The last two flags agree with complete = false and library = true on the module annotation.
    // UiSliderModule has only a constructor that takes an activity, so the module object must come
    // from the caller, such as UiSliderModules.list.
    super(UiSliderModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, UiSliderModule module) {
    // Each binding is keyed by the plain type name. Both wrap the same module instance, so they
    // share the activity that module holds.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SliderPresenter", new ProvideSliderPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SliderAdapter", new ProvideSliderAdapterProvidesAdapter(module));
  }

  /**
   * A {@link Binding<T>} implementation which satisfies
   * dependencies of methods annotated with {@literal @}{@link Provides}
   */
  public static final class ProvideSliderPresenterProvidesAdapter extends ProvidesBinding<SliderPresenter> {
    private final UiSliderModule module;
    private Binding<OnBoardStatus> onBoardStatus;
    private Binding<EventTracker> eventTracker;
    private Binding<Preferences> preferences;

    public ProvideSliderPresenterProvidesAdapter(UiSliderModule module) {
      // The false argument marks the binding as not a singleton, so each get call builds a new
      // presenter; the last two strings name the providing module and method.
      super("com.pelvolix.android.apps.commons.ui.presenters.SliderPresenter", false, "es.garlebex.and.pelvolix.injections.slider.UiSliderModule", "provideSliderPresenter");
      this.module = module;
      // Matches library = true on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request names UiSliderModule as the requester and looks up the key's adapter through
      // this class's loader.
      onBoardStatus = (Binding<OnBoardStatus>) linker.requestBinding("com.pelvolix.android.apps.commons.OnBoardStatus", UiSliderModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSliderModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSliderModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision dependencies are reported; injectMembersBindings stays empty because the
      // presenter is built by a method call, not by member injection.
      getBindings.add(onBoardStatus);
      getBindings.add(eventTracker);
      getBindings.add(preferences);
    }

    @Override
    public SliderPresenter get() {
      // Arguments are fetched in the order provideSliderPresenter declares them, and each get may
      // build its own fresh object.
      return module.provideSliderPresenter(onBoardStatus.get(), eventTracker.get(), preferences.get());
    }
  }

  /**
   * A {@link Binding<T>} implementation which satisfies
   * dependencies of methods annotated with {@literal @}{@link Provides}
   */
  public static final class ProvideSliderAdapterProvidesAdapter extends ProvidesBinding<SliderAdapter> {
    private final UiSliderModule module;

    public ProvideSliderAdapterProvidesAdapter(UiSliderModule module) {
      // Same setup as the presenter binding; since there are no inputs, attach and getDependencies
      // are not overridden.
      super("com.pelvolix.android.apps.commons.ui.adapters.SliderAdapter", false, "es.garlebex.and.pelvolix.injections.slider.UiSliderModule", "provideSliderAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SliderAdapter get() {
      // Each call makes a new adapter through the module, which uses its stored activity.
      return module.provideSliderAdapter();
    }
  }
}
