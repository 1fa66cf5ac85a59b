/*
 * Registers HomesModule's seventeen provider methods with the dependency graph, each wrapped in a
 * binding keyed by its return type. Linking runs attach on each binding to look up the bindings of
 * its arguments, which getDependencies then reports for graph checks; get calls the matching
 * module method with their values, so attach must run before get. Bindings here feed each other,
 * for example HomesDbAdapter to the typed DbAdapter key to the raw one used by SearchesController.
 * Keys requested but not contributed here, such as ApiRequestManager, Gson, Bus, Preferences,
 * GsonConverter and the qualified application Context, must be resolved elsewhere in the graph.
 */
package es.garlebex.and.pelvolix.injections;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.business.persistence.Persister;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import es.garlebex.and.pelvolix.business.persistence.HomeFormPersister;
import es.garlebex.and.pelvolix.controllers.HomesAdController;
import es.garlebex.and.pelvolix.database.HomesDbAdapter;
import es.garlebex.and.pelvolix.notification.HomesSaleNotification;
import retrofit.converter.GsonConverter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Registers the provider methods of HomesModule under their binding keys. Keys are the fully
 * qualified return types (with "@qualifier()/" in front where a qualifier is present).
 */
public final class HomesModule$$ModuleAdapter extends ModuleAdapter<HomesModule> {
  /**
   * Entry points: the "members/" prefix makes each key a request to inject the fields of that
   * class, and graph checks start from these keys, so each class listed needs all its injected
   * fields resolvable.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.HomesApp", "members/com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService", "members/com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService", "members/com.pelvolix.android.apps.commons.googlecloudmessaging.DeferredNotificationService", "members/com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService", "members/com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService", "members/es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageService", "members/es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageFeedbackService", "members/com.pelvolix.android.apps.commons.listener.NetworkChangeReceiver" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No static injections and no included modules, so whatever these bindings need beyond their own
   * keys must come from other modules in the same graph or from types the graph can build on its
   * own.
   */
  private static final Class<?>[] INCLUDES = {  };

  public HomesModule$$ModuleAdapter() {
    // In the library's ModuleAdapter constructor the flags are overrides, complete and library:
    // false means these bindings may not replace others with the same key, false means the module
    // may depend on keys it does not provide, and true means bindings no entry point uses are not
    // reported.
    super(HomesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Builds the module with its no-argument constructor when the graph must create it itself rather
   * than receive an instance.
   */
  @Override public HomesModule newModule() {
    return new HomesModule();
  }

  /**
   * Each key string must equal, character for character, the key its consumers request: the typed
   * DbAdapter key registered here is the same string asked for in the raw DbAdapter, FavoritesSync
   * and FavoriteController bindings, generic arguments and comma-space separators included. The
   * typed and raw DbAdapter keys are two separate bindings.
   */
  @Override public void getBindings(BindingsGroup bindings, HomesModule module) {
    // The order of these calls does not affect resolution, since bindings are looked up by key
    // only after all are registered.
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", new ProvidePelvolixAppProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", new ProvideCrashTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.KeysLogger", new ProvideKeysLoggerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", new ProvideAttributionTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>", new ProvideHomesDbAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.database.DbAdapter", new ProvideDbAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.AdController", new ProvideAdControllerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.SearchesController", new ProvideSearchesControllerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.sync.FavoritesSync", new ProvideFavoritesSyncProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", new ProvideFavoriteControllerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", new ProvideResultsCacheProvidesAdapter(module));
    // A qualified key: the annotation in front means only injection points marked
    // ForHomeFormPersistence get these preferences; a plain SharedPreferences request does not
    // match it.
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForHomeFormPersistence()/android.content.SharedPreferences", new ProvideHomeFormPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.business.persistence.Persister<com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse>", new ProvideHomeFormPersisterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification", new ProvidePelvolixNotificationProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.android.gms.common.api.GoogleApiClient", new ProvideGoogleApiClientProvidesAdapter(module));
  }

  /**
   * Binding for the app object. It needs no other binding, so attach and getDependencies keep
   * their defaults, and the true singleton flag makes the graph call the module's provider once
   * per graph and reuse the result.
   */
  public static final class ProvidePelvolixAppProvidesAdapter extends ProvidesBinding<PelvolixApp> {
    private final HomesModule module;

    public ProvidePelvolixAppProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.vertical.PelvolixApp", true, "es.garlebex.and.pelvolix.injections.HomesModule", "providePelvolixApp");
      this.module = module;
      // Marks the binding as library so the graph does not report it when no entry point uses it;
      // every adapter below does the same.
      setLibrary(true);
    }

    @Override public PelvolixApp get() {
      return module.providePelvolixApp();
    }
  }

  /**
   * Turns the ForApplicationContext-qualified Context into the plain Context key. The singleton
   * flag is false, so provideContext runs on every get; the two keys differ, so the binding never
   * depends on itself.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final HomesModule module;
    private Binding<Context> context;

    public ProvideContextProvidesAdapter(HomesModule module) {
      super("android.content.Context", false, "es.garlebex.and.pelvolix.injections.HomesModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // requestBinding looks the key up in the linker, naming HomesModule as the requester in
      // error messages and using this class's loader to load the type; the cast is unchecked
      // because the linker returns a Binding of unknown type.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesModule.class, getClass().getClassLoader());
    }

    /**
     * Lists only provision dependencies; injectMembersBindings stays untouched because the module
     * method takes its inputs as arguments rather than by field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Fails with a NullPointerException if called before attach, since the context binding is
     * still null.
     */
    @Override public Context get() {
      return module.provideContext(context.get());
    }
  }

  /**
   * Singleton CrashTracker from a provider with no arguments, so there is nothing to attach.
   */
  public static final class ProvideCrashTrackerProvidesAdapter extends ProvidesBinding<CrashTracker> {
    private final HomesModule module;

    public ProvideCrashTrackerProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideCrashTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public CrashTracker get() {
      return module.provideCrashTracker();
    }
  }

  /**
   * Same shape as the CrashTracker binding: no arguments, one shared KeysLogger per graph.
   */
  public static final class ProvideKeysLoggerProvidesAdapter extends ProvidesBinding<KeysLogger> {
    private final HomesModule module;

    public ProvideKeysLoggerProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.tracker.KeysLogger", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideKeysLogger");
      this.module = module;
      setLibrary(true);
    }

    @Override public KeysLogger get() {
      return module.provideKeysLogger();
    }
  }

  /**
   * Singleton AttributionTracker built from the application Context and Preferences, the latter
   * coming from outside this module.
   */
  public static final class ProvideAttributionTrackerProvidesAdapter extends ProvidesBinding<AttributionTracker> {
    private final HomesModule module;
    private Binding<Context> context;
    private Binding<Preferences> preferences;

    public ProvideAttributionTrackerProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideAttributionTracker");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(preferences);
    }

    /**
     * Arguments go in the order of provideAttributionTracker's parameters; the order of the fields
     * or of getDependencies does not matter.
     */
    @Override public AttributionTracker get() {
      return module.provideAttributionTracker(context.get(), preferences.get());
    }
  }

  /**
   * Exposes HomesDbAdapter under the typed DbAdapter key. As a singleton, the one instance it
   * returns is shared by FavoritesSync, FavoriteController and the raw DbAdapter binding.
   */
  public static final class ProvideHomesDbAdapterProvidesAdapter extends ProvidesBinding<DbAdapter<HomesAd, HomesQuery>> {
    private final HomesModule module;
    private Binding<HomesDbAdapter> dbAdapter;

    public ProvideHomesDbAdapterProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideHomesDbAdapter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      dbAdapter = (Binding<HomesDbAdapter>) linker.requestBinding("es.garlebex.and.pelvolix.database.HomesDbAdapter", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbAdapter);
    }

    /**
     * The result of provideHomesDbAdapter is cached by this binding, whether or not the
     * HomesDbAdapter it receives is new each time.
     */
    @Override public DbAdapter<HomesAd, HomesQuery> get() {
      return module.provideHomesDbAdapter(dbAdapter.get());
    }
  }

  /**
   * Raw DbAdapter key for consumers such as SearchesController. Its singleton flag is false, so
   * provideDbAdapter runs on each get, but the argument comes from the singleton typed binding, so
   * every call receives the same typed adapter.
   */
  public static final class ProvideDbAdapterProvidesAdapter extends ProvidesBinding<DbAdapter> {
    private final HomesModule module;
    private Binding<DbAdapter<HomesAd, HomesQuery>> dbAdapter;

    public ProvideDbAdapterProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.database.DbAdapter", false, "es.garlebex.and.pelvolix.injections.HomesModule", "provideDbAdapter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      dbAdapter = (Binding<DbAdapter<HomesAd, HomesQuery>>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbAdapter);
    }

    @Override public DbAdapter get() {
      return module.provideDbAdapter(dbAdapter.get());
    }
  }

  /**
   * AdController backed by HomesAdController; not a singleton, so each get calls
   * provideAdController again, and whether the HomesAdController passed in is shared depends on
   * that type's own binding elsewhere.
   */
  public static final class ProvideAdControllerProvidesAdapter extends ProvidesBinding<AdController> {
    private final HomesModule module;
    private Binding<HomesAdController> adController;

    public ProvideAdControllerProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.controller.AdController", false, "es.garlebex.and.pelvolix.injections.HomesModule", "provideAdController");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      adController = (Binding<HomesAdController>) linker.requestBinding("es.garlebex.and.pelvolix.controllers.HomesAdController", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adController);
    }

    @Override public AdController get() {
      // Runs once per request for AdController, since nothing caches this result.
      return module.provideAdController(adController.get());
    }
  }

  /**
   * Singleton SearchesController with five inputs. It asks for the raw DbAdapter key, so resolving
   * it goes from the raw DbAdapter binding to the typed one, then to HomesDbAdapter.
   */
  public static final class ProvideSearchesControllerProvidesAdapter extends ProvidesBinding<SearchesController> {
    private final HomesModule module;
    private Binding<DbAdapter> dbAdapter;
    private Binding<ApiRequestManager> requestManager;
    private Binding<Gson> gson;
    private Binding<Bus> bus;
    private Binding<Preferences> preferences;

    public ProvideSearchesControllerProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.controller.SearchesController", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideSearchesController");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Raw key, not the typed one requested by the bindings below; the two resolve to different
      // bindings even though both end in the same adapter.
      dbAdapter = (Binding<DbAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter", HomesModule.class, getClass().getClassLoader());
      requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", HomesModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", HomesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomesModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbAdapter);
      getBindings.add(requestManager);
      getBindings.add(gson);
      getBindings.add(bus);
      getBindings.add(preferences);
    }

    @Override public SearchesController get() {
      // Argument order follows provideSearchesController: database adapter, request manager, Gson,
      // bus, preferences.
      return module.provideSearchesController(dbAdapter.get(), requestManager.get(), gson.get(), bus.get(), preferences.get());
    }
  }

  /**
   * Singleton FavoritesSync from the typed DbAdapter, the request manager and a GsonConverter, the
   * last two from outside this module.
   */
  public static final class ProvideFavoritesSyncProvidesAdapter extends ProvidesBinding<FavoritesSync> {
    private final HomesModule module;
    private Binding<DbAdapter<HomesAd, HomesQuery>> dbAdapter;
    private Binding<ApiRequestManager> requestManager;
    private Binding<GsonConverter> converter;

    public ProvideFavoritesSyncProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.controller.sync.FavoritesSync", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideFavoritesSync");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Typed DbAdapter key, the same string contributed in getBindings, so this resolves to the
      // singleton adapter binding of this module.
      dbAdapter = (Binding<DbAdapter<HomesAd, HomesQuery>>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>", HomesModule.class, getClass().getClassLoader());
      requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", HomesModule.class, getClass().getClassLoader());
      // GsonConverter is requested by its Retrofit class name; no binding here supplies it.
      converter = (Binding<GsonConverter>) linker.requestBinding("retrofit.converter.GsonConverter", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbAdapter);
      getBindings.add(requestManager);
      getBindings.add(converter);
    }

    @Override public FavoritesSync get() {
      // Argument order follows provideFavoritesSync: typed adapter, request manager, converter.
      return module.provideFavoritesSync(dbAdapter.get(), requestManager.get(), converter.get());
    }
  }

  /**
   * Singleton FavoriteController; one of its four inputs is the FavoritesSync binding above,
   * itself a singleton, so the controller and any other consumer of FavoritesSync share one
   * instance.
   */
  public static final class ProvideFavoriteControllerProvidesAdapter extends ProvidesBinding<FavoriteController> {
    private final HomesModule module;
    private Binding<Context> context;
    private Binding<DbAdapter<HomesAd, HomesQuery>> dbAdapter;
    private Binding<ApiRequestManager> requestManager;
    private Binding<FavoritesSync> favoritesSync;

    public ProvideFavoriteControllerProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.controller.FavoriteController", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideFavoriteController");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The qualified key, not the plain Context key this module also provides; requesting the
      // plain one would go through provideContext instead.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesModule.class, getClass().getClassLoader());
      dbAdapter = (Binding<DbAdapter<HomesAd, HomesQuery>>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>", HomesModule.class, getClass().getClassLoader());
      requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", HomesModule.class, getClass().getClassLoader());
      // Requests the FavoritesSync binding from this same module; linking resolves it like any
      // other key.
      favoritesSync = (Binding<FavoritesSync>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.sync.FavoritesSync", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(dbAdapter);
      getBindings.add(requestManager);
      getBindings.add(favoritesSync);
    }

    @Override public FavoriteController get() {
      return module.provideFavoriteController(context.get(), dbAdapter.get(), requestManager.get(), favoritesSync.get());
    }
  }

  /**
   * Singleton ResultsCache. Because it is built once, the non-singleton AdController binding is
   * asked for a value only once on its behalf.
   */
  public static final class ProvideResultsCacheProvidesAdapter extends ProvidesBinding<ResultsCache> {
    private final HomesModule module;
    private Binding<AdController> adController;
    private Binding<Bus> bus;

    public ProvideResultsCacheProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.controller.ResultsCache", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideResultsCache");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The AdController key contributed above, which in turn needs HomesAdController.
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", HomesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adController);
      getBindings.add(bus);
    }

    @Override public ResultsCache get() {
      // Runs once per graph because the binding is a singleton; the AdController passed in is the
      // one fetched for this call.
      return module.provideResultsCache(adController.get(), bus.get());
    }
  }

  /**
   * Singleton preferences for the home form, built from the application Context.
   */
  public static final class ProvideHomeFormPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final HomesModule module;
    private Binding<Context> context;

    public ProvideHomeFormPreferencesProvidesAdapter(HomesModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForHomeFormPersistence()/android.content.SharedPreferences", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideHomeFormPreferences");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Uses the qualified application Context key, as the other Context-based bindings here do.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public SharedPreferences get() {
      // Built once per graph; later requests for the qualified key reuse the same
      // SharedPreferences object.
      return module.provideHomeFormPreferences(context.get());
    }
  }

  /**
   * Exposes HomeFormPersister as a Persister of HomesHomeFormResponse; the false singleton flag
   * means provideHomeFormPersister runs on each get.
   */
  public static final class ProvideHomeFormPersisterProvidesAdapter extends ProvidesBinding<Persister<HomesHomeFormResponse>> {
    private final HomesModule module;
    private Binding<HomeFormPersister> persister;

    public ProvideHomeFormPersisterProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.business.persistence.Persister<com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse>", false, "es.garlebex.and.pelvolix.injections.HomesModule", "provideHomeFormPersister");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // HomeFormPersister is requested by its concrete class; its binding is not contributed here.
      persister = (Binding<HomeFormPersister>) linker.requestBinding("es.garlebex.and.pelvolix.business.persistence.HomeFormPersister", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(persister);
    }

    /**
     * Each call returns whatever provideHomeFormPersister gives for the persister fetched now,
     * since nothing here caches it.
     */
    @Override public Persister<HomesHomeFormResponse> get() {
      return module.provideHomeFormPersister(persister.get());
    }
  }

  /**
   * Singleton binding for the common notification type, built from HomesSaleNotification's own
   * binding; the module's provider runs once per graph.
   */
  public static final class ProvidePelvolixNotificationProvidesAdapter extends ProvidesBinding<PelvolixNotification> {
    private final HomesModule module;
    private Binding<HomesSaleNotification> notification;

    public ProvidePelvolixNotificationProvidesAdapter(HomesModule module) {
      super("com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification", true, "es.garlebex.and.pelvolix.injections.HomesModule", "providePelvolixNotification");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      notification = (Binding<HomesSaleNotification>) linker.requestBinding("es.garlebex.and.pelvolix.notification.HomesSaleNotification", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(notification);
    }

    @Override public PelvolixNotification get() {
      return module.providePelvolixNotification(notification.get());
    }
  }

  /**
   * Singleton Picasso built from the application Context, so every injection point shares one
   * image loader.
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> {
    private final HomesModule module;
    private Binding<Context> context;

    public ProvidePicassoProvidesAdapter(HomesModule module) {
      super("com.squareup.picasso.Picasso", true, "es.garlebex.and.pelvolix.injections.HomesModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public Picasso get() {
      // Returns the cached Picasso after the first call, as the singleton flag in the constructor
      // requests.
      return module.providePicasso(context.get());
    }
  }

  /**
   * Singleton GoogleApiClient built once from the application Context and shared by all who
   * request it.
   */
  public static final class ProvideGoogleApiClientProvidesAdapter extends ProvidesBinding<GoogleApiClient> {
    private final HomesModule module;
    private Binding<Context> context;

    public ProvideGoogleApiClientProvidesAdapter(HomesModule module) {
      super("com.google.android.gms.common.api.GoogleApiClient", true, "es.garlebex.and.pelvolix.injections.HomesModule", "provideGoogleApiClient");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public GoogleApiClient get() {
      // Last binding registered in getBindings; a new provider in HomesModule needs an adapter
      // shaped like this one plus a line there with the exact key.
      return module.provideGoogleApiClient(context.get());
    }
  }
}
