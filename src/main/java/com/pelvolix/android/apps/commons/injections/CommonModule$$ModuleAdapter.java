/*
 * Registers CommonModule's provider methods with the Dagger 1 object graph. getBindings hands the
 * graph one nested ProvidesBinding per provider method, each keyed by the string form of the type
 * it yields. For each binding the linker first calls attach, which looks up the bindings of the
 * method's parameters by key. It then calls getDependencies, which reports those bindings to the
 * graph, and finally get, which pulls each parameter from its binding and calls the matching
 * CommonModule method. The key strings and the argument order in each get must stay in step with
 * CommonModule's method signatures, or linking or calling fails.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.ConfController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.PushRegistrationController;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions;
import com.pelvolix.android.apps.commons.tracker.abtest.RemoteConfigProvider;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link CommonModule}.
 */
public final class CommonModule$$ModuleAdapter extends ModuleAdapter<CommonModule> {
  /**
   * No types are listed as injection entry points, so this module by itself makes no class
   * injectable through the graph.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, so the module asks for no static-field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * Empty, so no other modules are pulled in. Types this module needs but does not bind, such as
   * Preferences, ApiRequestManager or KeysLogger, have to come from modules combined with it in
   * the same graph.
   */
  private static final Class<?>[] INCLUDES = {

  };

  public CommonModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation. With overrides false, these bindings cannot replace
    // others for the same key. With complete false, the graph accepts dependencies this module
    // leaves unresolved. With library true, bindings that nothing injects are not reported.
    super(CommonModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public CommonModule newModule() {
    // Lets the graph build a CommonModule itself through its no-argument constructor.
    return new CommonModule();
  }

  /**
   * Each key is the type's binary name, so the nested interceptor type is written with '$', as in
   * CountryController$CountryInterceptor. Requesters must use exactly these strings, because a key
   * that differs by one character is a different binding. All adapters share the one module
   * instance passed in here.
   */
  @Override
  public void getBindings(BindingsGroup map, CommonModule module) {
    map.contributeProvidesBinding("com.google.android.gms.gcm.GoogleCloudMessaging", new ProvidesGoogleCloudMessagingProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideOttoBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.abtest.RemoteConfigProvider", new ProvideRemoteConfigProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", new ProvideAbTestManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform", new ProvideTestPlatformProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs", new ProvideCountryConfigsProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.CountryController$CountryInterceptor", new ProvideCountryControllerInterceptorProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.CountryController", new ProvideCountryControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.utils.NtpTimeUtils", new ProvideNtpTimeUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ConfController", new ProvideConfControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.PushRegistrationController", new ProvidesPushRegistrationControllerProvidesAdapter(module));
  }

  /**
   * Binding for the push-registration controller. Its six dependencies are looked up in attach and
   * passed to providesPushRegistrationController in the order the method declares its parameters.
   */
  public static final class ProvidesPushRegistrationControllerProvidesAdapter extends ProvidesBinding<PushRegistrationController> {
    private final CommonModule module;

    /**
     * Each Binding field is null until attach runs. get depends on the linker calling attach
     * first; otherwise it throws NullPointerException.
     */
    private Binding<Context> applicationContext;
    private Binding<Preferences> preferences;
    private Binding<PelvolixApp> pelvolixApp;
    private Binding<PackageInfo> packageInfo;
    private Binding<ApiRequestManager> apiManager;
    private Binding<CrashTracker> crashTracker;

    public ProvidesPushRegistrationControllerProvidesAdapter(CommonModule module) {
      // The arguments are the key, true because the provider method is @Singleton, and then the
      // module class name and method name that identify the provider.
      super("com.pelvolix.android.apps.commons.controller.PushRegistrationController", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "providesPushRegistrationController");
      this.module = module;
      // Marks the binding as library, so the graph does not complain if nothing injects it; this
      // matches library = true on the module.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // A qualified key is '@' plus the annotation with its arguments, then '/', then the type.
      // This one requests the Context bound with @ForApplicationContext, not an unqualified
      // Context. CommonModule.class is passed as the requester, and the class loader is the one
      // that loaded this adapter.
      applicationContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
      pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", CommonModule.class, getClass().getClassLoader());
      packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", CommonModule.class, getClass().getClassLoader());
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", CommonModule.class, getClass().getClassLoader());
      crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", CommonModule.class, getClass().getClassLoader());
    }

    /**
     * Only the first set is filled. None of these providers needs members injection, so
     * injectMembersBindings is left untouched. The reported bindings let the graph check that
     * every dependency of this provider exists.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
      getBindings.add(preferences);
      getBindings.add(pelvolixApp);
      getBindings.add(packageInfo);
      getBindings.add(apiManager);
      getBindings.add(crashTracker);
    }

    @Override
    public PushRegistrationController get() {
      // The six get() calls run left to right in the provider's parameter order. Each dependency
      // returns either a cached instance or a new one, depending on how its own binding is scoped.
      return module.providesPushRegistrationController(applicationContext.get(), preferences.get(), pelvolixApp.get(), packageInfo.get(), apiManager.get(), crashTracker.get());
    }
  }

  /**
   * Binding for ConfController.
   */
  public static final class ProvideConfControllerProvidesAdapter extends ProvidesBinding<ConfController> {
    private final CommonModule module;

    private Binding<ApiRequestManager> apiManager;
    private Binding<Preferences> preferences;

    public ProvideConfControllerProvidesAdapter(CommonModule module) {
      // The singleton flag is false because provideConfController has no @Singleton, so each
      // request calls the module again and gets a new ConfController.
      super("com.pelvolix.android.apps.commons.controller.ConfController", false, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideConfController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", CommonModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiManager);
      getBindings.add(preferences);
    }

    @Override
    public ConfController get() {
      // Preferences goes second; the module registers it as the new controller's configuration
      // listener.
      return module.provideConfController(apiManager.get(), preferences.get());
    }
  }

  /**
   * Binding with no dependencies, so it overrides neither attach nor getDependencies and uses the
   * inherited versions.
   */
  public static final class ProvideNtpTimeUtilsProvidesAdapter extends ProvidesBinding<NtpTimeUtils> {
    private final CommonModule module;

    public ProvideNtpTimeUtilsProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.utils.NtpTimeUtils", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideNtpTimeUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public NtpTimeUtils get() {
      return module.provideNtpTimeUtils();
    }
  }

  /**
   * Binding for the singleton CountryController. Its interceptor is itself built from
   * ConfController, TestsPlatform and KeysLogger, so linking this binding pulls in that whole
   * chain.
   */
  public static final class ProvideCountryControllerProvidesAdapter extends ProvidesBinding<CountryController> {
    private final CommonModule module;

    private Binding<Preferences> preferences;
    private Binding<CountryController.CountryInterceptor> interceptor;

    public ProvideCountryControllerProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.controller.CountryController", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideCountryController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
      // This key must match, character for character, the one registered for the interceptor in
      // getBindings, including the '$' of the nested type.
      interceptor = (Binding<CountryController.CountryInterceptor>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController$CountryInterceptor", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(interceptor);
    }

    @Override
    public CountryController get() {
      return module.provideCountryController(preferences.get(), interceptor.get());
    }
  }

  /**
   * Binding for the country interceptor. Like ConfController it is unscoped (singleton flag
   * false), so each call to get builds a new interceptor.
   */
  public static final class ProvideCountryControllerInterceptorProvidesAdapter extends ProvidesBinding<CountryController.CountryInterceptor> {
    private final CommonModule module;

    private Binding<ConfController> confController;
    private Binding<TestsPlatform> testsPlatform;
    private Binding<KeysLogger> keysLogger;

    public ProvideCountryControllerInterceptorProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.controller.CountryController$CountryInterceptor", false, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideCountryControllerInterceptor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      confController = (Binding<ConfController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ConfController", CommonModule.class, getClass().getClassLoader());
      testsPlatform = (Binding<TestsPlatform>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform", CommonModule.class, getClass().getClassLoader());
      keysLogger = (Binding<KeysLogger>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.KeysLogger", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(confController);
      getBindings.add(testsPlatform);
      getBindings.add(keysLogger);
    }

    @Override
    public CountryController.CountryInterceptor get() {
      // The ConfController comes from an unscoped binding, so every call here receives a fresh
      // one. TestsPlatform comes from its singleton binding, so every call receives the same one.
      return module.provideCountryControllerInterceptor(confController.get(), testsPlatform.get(), keysLogger.get());
    }
  }

  /**
   * Binding for CountryConfigs. Its RemoteConfigProvider dependency is a singleton also requested
   * by TestsPlatform, so within one graph both receive the same provider instance.
   */
  public static final class ProvideCountryConfigsProvidesAdapter extends ProvidesBinding<CountryConfigs> {
    private final CommonModule module;

    private Binding<Preferences> preferences;
    private Binding<TestsPersistener> testsPersistener;
    private Binding<CountryConfigsOptions> countryConfigsOptions;
    private Binding<RemoteConfigProvider> remoteConfigProvider;

    public ProvideCountryConfigsProvidesAdapter(CommonModule module) {
      // Singleton flag true, matching @Singleton on provideCountryConfigs.
      super("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideCountryConfigs");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
      testsPersistener = (Binding<TestsPersistener>) linker.requestBinding("com.pelvolix.android.apps.commons.TestsPersistener", CommonModule.class, getClass().getClassLoader());
      countryConfigsOptions = (Binding<CountryConfigsOptions>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions", CommonModule.class, getClass().getClassLoader());
      remoteConfigProvider = (Binding<RemoteConfigProvider>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.RemoteConfigProvider", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(testsPersistener);
      getBindings.add(countryConfigsOptions);
      getBindings.add(remoteConfigProvider);
    }

    @Override
    public CountryConfigs get() {
      return module.provideCountryConfigs(preferences.get(), testsPersistener.get(), countryConfigsOptions.get(), remoteConfigProvider.get());
    }
  }

  /**
   * Binding for TestsPlatform. Both AbTestManager and the country interceptor request it, so
   * within one graph they share the single cached instance.
   */
  public static final class ProvideTestPlatformProvidesAdapter extends ProvidesBinding<TestsPlatform> {
    private final CommonModule module;

    private Binding<Preferences> preferences;
    private Binding<TestsPersistener> testsPersistener;
    private Binding<RemoteConfigProvider> remoteConfigProvider;

    public ProvideTestPlatformProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideTestPlatform");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonModule.class, getClass().getClassLoader());
      testsPersistener = (Binding<TestsPersistener>) linker.requestBinding("com.pelvolix.android.apps.commons.TestsPersistener", CommonModule.class, getClass().getClassLoader());
      remoteConfigProvider = (Binding<RemoteConfigProvider>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.RemoteConfigProvider", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(testsPersistener);
      getBindings.add(remoteConfigProvider);
    }

    @Override
    public TestsPlatform get() {
      return module.provideTestPlatform(preferences.get(), testsPersistener.get(), remoteConfigProvider.get());
    }
  }

  /**
   * Binding for the singleton AbTestManager built on TestsPlatform. Linking it therefore also
   * links Preferences, TestsPersistener, RemoteConfigProvider and the application Context beneath
   * it.
   */
  public static final class ProvideAbTestManagerProvidesAdapter extends ProvidesBinding<AbTestManager> {
    private final CommonModule module;

    private Binding<TestsPlatform> testsPlatform;

    public ProvideAbTestManagerProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideAbTestManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      testsPlatform = (Binding<TestsPlatform>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(testsPlatform);
    }

    @Override
    public AbTestManager get() {
      return module.provideAbTestManager(testsPlatform.get());
    }
  }

  /**
   * Binding for RemoteConfigProvider. It needs only the application-qualified Context, which makes
   * it the bottom of the remote-config chain.
   */
  public static final class ProvideRemoteConfigProviderProvidesAdapter extends ProvidesBinding<RemoteConfigProvider> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideRemoteConfigProviderProvidesAdapter(CommonModule module) {
      super("com.pelvolix.android.apps.commons.tracker.abtest.RemoteConfigProvider", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideRemoteConfigProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Uses the same qualified Context key as the push and messaging bindings.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public RemoteConfigProvider get() {
      return module.provideRemoteConfigProvider(context.get());
    }
  }

  /**
   * Bus binding with no dependencies. Its singleton flag keeps one CustomBus per graph, so posters
   * and subscribers meet on the same bus.
   */
  public static final class ProvideOttoBusProvidesAdapter extends ProvidesBinding<Bus> {
    private final CommonModule module;

    public ProvideOttoBusProvidesAdapter(CommonModule module) {
      super("com.squareup.otto.Bus", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "provideOttoBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Bus get() {
      return module.provideOttoBus();
    }
  }

  /**
   * Binding for GoogleCloudMessaging, built from the application-qualified Context.
   */
  public static final class ProvidesGoogleCloudMessagingProvidesAdapter extends ProvidesBinding<GoogleCloudMessaging> {
    private final CommonModule module;

    private Binding<Context> applicationContext;

    public ProvidesGoogleCloudMessagingProvidesAdapter(CommonModule module) {
      super("com.google.android.gms.gcm.GoogleCloudMessaging", true, "com.pelvolix.android.apps.commons.injections.CommonModule", "providesGoogleCloudMessaging");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      applicationContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", CommonModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
    }

    @Override
    public GoogleCloudMessaging get() {
      return module.providesGoogleCloudMessaging(applicationContext.get());
    }
  }
}
