/*
 * Connects the request-info module to Dagger 1's runtime without reflection. The constructor
 * registers the members-injection target and the module's flags, and newModule supplies a fresh
 * module when the graph has none. getBindings adds one binding for RequestInfoPresenter. The
 * nested binding resolves its four dependencies in attach, reports them in getDependencies, and in
 * get passes their current instances to the module's provides method. attach must run before get,
 * because the dependency fields stay null until the linker fills them.
 */
package es.garlebex.and.pelvolix.injections.requestinfo;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link UiRequestInfoModule}.
 */
public final class UiRequestInfoModule$$ModuleAdapter extends ModuleAdapter<UiRequestInfoModule> {
  /**
   * The "members/" prefix marks a key for members injection of the named type, not for a provided
   * instance of it.
   */
  private static final String[] INJECTS = {
      "members/com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public UiRequestInfoModule$$ModuleAdapter() {
    // With complete=false, dependencies such as the activity Context may come from other modules
    // in the same graph. With library=true, this module's bindings are not reported as errors if
    // nothing uses them.
    super(UiRequestInfoModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiRequestInfoModule newModule() {
    return new UiRequestInfoModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiRequestInfoModule module) {
    // The key string must equal the key that injection points ask for, or the presenter binding
    // will never be found.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", new ProvideRequestInfoPresenterProvidesAdapter(module));
  }

  public static final class ProvideRequestInfoPresenterProvidesAdapter extends ProvidesBinding<RequestInfoPresenter> {
    private final UiRequestInfoModule module;
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<Preferences> preferences;
    private Binding<ApiRequestManager> apiRequestManager;

    public ProvideRequestInfoPresenterProvidesAdapter(UiRequestInfoModule module) {
      // Passing false for singleton leaves the binding unscoped, so each get call runs the
      // provides method again. The module and method names identify this binding in linker error
      // messages.
      super("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", false, "es.garlebex.and.pelvolix.injections.requestinfo.UiRequestInfoModule", "provideRequestInfoPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key includes the ForActivityContext qualifier, so only a Context bound with that
      // qualifier can satisfy it, not a plain Context binding.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiRequestInfoModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiRequestInfoModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiRequestInfoModule.class, getClass().getClassLoader());
      apiRequestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiRequestInfoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the four bindings here lets the linker check and link them before get is called.
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(preferences);
      getBindings.add(apiRequestManager);
    }

    @Override
    public RequestInfoPresenter get() {
      // The arguments are positional and must stay in the same order as the parameters of
      // provideRequestInfoPresenter.
      return module.provideRequestInfoPresenter(activityContext.get(), eventTracker.get(), preferences.get(), apiRequestManager.get());
    }
  }
}
