/*
 * Tells Dagger 1 how to build each object PelvolixApiModule provides. It has one ProvidesBinding
 * subclass per @Provides method, each registered under a string key made of the type name plus,
 * for qualified bindings, an @Qualifier()/ prefix. Dagger gets the module from newModule or a
 * given instance, then calls getBindings to collect every binding. During linking, each binding's
 * attach looks up its dependencies by key, getDependencies reports them for graph checks, and get
 * pulls their values and calls the matching module method. The chain runs Gson to GsonConverter
 * and Interceptor to OkClient. Converter and client feed the two RestAdapters, and each API
 * service is built from one adapter.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.squareup.okhttp.Interceptor;
import com.pelvolix.android.apps.commons.api.ApiToken;
import com.pelvolix.android.apps.commons.api.services.ConfigurationApiService;
import com.pelvolix.android.apps.commons.api.services.FavoritesApiService;
import com.pelvolix.android.apps.commons.api.services.HomeFormApiService;
import com.pelvolix.android.apps.commons.api.services.PoisApiService;
import com.pelvolix.android.apps.commons.api.services.ProductsApiService;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.api.services.QaApiService;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * A manifest of {@code @Provides} methods for {@link PelvolixApiModule}.
 */
public final class PelvolixApiModule$$ModuleAdapter extends ModuleAdapter<PelvolixApiModule> {
  /**
   * Members-injection key for TimingApiProfiler, mirroring the module's injects list, so a graph
   * holding this module can fill that class's injected fields; the members/ prefix separates it
   * from a provision key for the same class.
   */
  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.commons.tracker.TimingApiProfiler", };
  /**
   * Both arrays are empty: the module asks for no static injection and pulls in no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PelvolixApiModule$$ModuleAdapter() {
    super(PelvolixApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PelvolixApiModule newModule() {
    return new PelvolixApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PelvolixApiModule module) {
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.converter.GsonConverter", new ProvideGsonConverterProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.okhttp.Interceptor", new ProvideInterceptorProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.client.OkClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
    // The ForQaRestAdapter prefix gives this RestAdapter a key distinct from the plain
    // retrofit.RestAdapter one above, so both adapters live in one graph and each requester picks
    // one by key.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForQaRestAdapter()/retrofit.RestAdapter", new ProvideQaRestAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.ApiToken", new ProvideApiTokenProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.VerticalApiService", new ProvideVerticalApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.ProductsApiService", new ProvideProductsApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.ConfigurationApiService", new ProvideConfigurationApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.PushApiService", new ProvidePushApiServiceProvidesAdapter(module));
    // The SearchApiService key is backed by the provider named provideRecentApiService; renaming
    // that method means updating both the method-name string and the call in the adapter class
    // below.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.SearchApiService", new ProvideRecentApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.SuggestApiService", new ProvideSuggestApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.RequestInfoApiService", new ProvideRequestInfoApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.HomeFormApiService", new ProvideHomeFormApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.PoisApiService", new ProvidePoisApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.FavoritesApiService", new ProvideFavoritesApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService", new ProvideReengageFeedbackApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.services.QaApiService", new ProvideQaApiServiceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<QaApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideQaApiService}.
   */
  public static final class ProvideQaApiServiceProvidesAdapter extends ProvidesBinding<QaApiService> {
    /**
     * Null until attach runs; get relies on the linker having filled it first.
     */
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    /**
     * The super arguments are the provided key, true to mark the binding singleton so Dagger
     * caches the first value, and the module and method names used in error reports.
     * setLibrary(true) keeps the binding from being reported as unused when nothing injects it.
     */
    public ProvideQaApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.QaApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideQaApiService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Asks for the qualified QA RestAdapter key, so this service talks to the QA endpoint; the
     * plain key would point it at the main endpoint instead. PelvolixApiModule.class is recorded
     * as the requester for error messages.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForQaRestAdapter()/retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting the adapter binding lets Dagger's validation confirm that it exists and that no
     * dependency cycle runs through it.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    /**
     * Fetches the QA RestAdapter, itself a cached singleton, and lets the module turn it into a
     * service proxy; with the singleton flag this runs once per graph.
     */
    @Override
    public QaApiService get() {
      return module.provideQaApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<ReengageFeedbackApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideReengageFeedbackApiService}.
   */
  public static final class ProvideReengageFeedbackApiServiceProvidesAdapter extends ProvidesBinding<ReengageFeedbackApiService> {
    /**
     * Same shape as the QA service binding, but the dependency is the unqualified main
     * RestAdapter.
     */
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    /**
     * The method-name string must match provideReengageFeedbackApiService so error reports name
     * the right provider.
     */
    public ProvideReengageFeedbackApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideReengageFeedbackApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Plain retrofit.RestAdapter key: this service shares the singleton adapter built by
      // provideRestAdapter.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public ReengageFeedbackApiService get() {
      // The proxy returned here is cached by Dagger and handed to every injection site.
      return module.provideReengageFeedbackApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<FavoritesApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideFavoritesApiService}.
   */
  public static final class ProvideFavoritesApiServiceProvidesAdapter extends ProvidesBinding<FavoritesApiService> {
    /**
     * Filled in attach with the main RestAdapter binding.
     */
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvideFavoritesApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.FavoritesApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideFavoritesApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Unqualified key, so favorites calls go to the endpoint picked in provideRestAdapter.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The single dependency is declared so graph validation can see it.
      getBindings.add(restAdapter);
    }

    @Override
    public FavoritesApiService get() {
      return module.provideFavoritesApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<PoisApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#providePoisApiService}.
   */
  public static final class ProvidePoisApiServiceProvidesAdapter extends ProvidesBinding<PoisApiService> {
    /**
     * Linked in attach; calling get on it returns the shared main adapter.
     */
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvidePoisApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.PoisApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "providePoisApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same unqualified key as the other service bindings, so all of them share one OkClient,
      // converter and error handler.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    /**
     * Each call would build a new proxy, but the singleton flag set in the constructor means
     * Dagger calls it only once per graph.
     */
    @Override
    public PoisApiService get() {
      return module.providePoisApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<HomeFormApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideHomeFormApiService}.
   */
  public static final class ProvideHomeFormApiServiceProvidesAdapter extends ProvidesBinding<HomeFormApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    /**
     * Created in getBindings with the shared module; no dependency lookup happens until attach.
     */
    public ProvideHomeFormApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.HomeFormApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideHomeFormApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The requester class and class loader let the linker report who needed the key and resolve
      // just-in-time bindings with the right loader.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public HomeFormApiService get() {
      // Returns the HomeFormApiService proxy the module builds on the main adapter.
      return module.provideHomeFormApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<RequestInfoApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideRequestInfoApiService}.
   */
  public static final class ProvideRequestInfoApiServiceProvidesAdapter extends ProvidesBinding<RequestInfoApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvideRequestInfoApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.RequestInfoApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideRequestInfoApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Another request for the main adapter key; the linker hands every requester the same
      // binding.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public RequestInfoApiService get() {
      // Passes the resolved adapter straight to provideRequestInfoApiService.
      return module.provideRequestInfoApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<SuggestApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideSuggestApiService}.
   */
  public static final class ProvideSuggestApiServiceProvidesAdapter extends ProvidesBinding<SuggestApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvideSuggestApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.SuggestApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideSuggestApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Main adapter key, so suggestions use the same endpoint and headers as search.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public SuggestApiService get() {
      // Result cached because this binding was constructed with the singleton flag true.
      return module.provideSuggestApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<SearchApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideRecentApiService}.
   */
  public static final class ProvideRecentApiServiceProvidesAdapter extends ProvidesBinding<SearchApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    /**
     * The key is SearchApiService while the method name string is provideRecentApiService; both
     * must stay in step with the module.
     */
    public ProvideRecentApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.SearchApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideRecentApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public SearchApiService get() {
      // Calls provideRecentApiService, the provider whose return type is SearchApiService.
      return module.provideRecentApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<PushApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#providePushApiService}.
   */
  public static final class ProvidePushApiServiceProvidesAdapter extends ProvidesBinding<PushApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvidePushApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.PushApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "providePushApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Unqualified adapter key; push requests go to the main endpoint.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public PushApiService get() {
      // Built once per graph and shared.
      return module.providePushApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<ConfigurationApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideConfigurationApiService}.
   */
  public static final class ProvideConfigurationApiServiceProvidesAdapter extends ProvidesBinding<ConfigurationApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvideConfigurationApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.ConfigurationApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideConfigurationApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Configuration calls also go through the main adapter and its error handler.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public ConfigurationApiService get() {
      // Delegates to provideConfigurationApiService with the resolved adapter.
      return module.provideConfigurationApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<ProductsApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideProductsApiService}.
   */
  public static final class ProvideProductsApiServiceProvidesAdapter extends ProvidesBinding<ProductsApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvideProductsApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.ProductsApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideProductsApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Main adapter key, like every service binding except the QA one.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public ProductsApiService get() {
      // Builds the ProductsApiService proxy once; later requests get the cached value.
      return module.provideProductsApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<VerticalApiService>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideVerticalApiService}.
   */
  public static final class ProvideVerticalApiServiceProvidesAdapter extends ProvidesBinding<VerticalApiService> {
    private Binding<RestAdapter> restAdapter;
    private final PelvolixApiModule module;

    public ProvideVerticalApiServiceProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.services.VerticalApiService", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideVerticalApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Unqualified key: the vertical service uses the main endpoint.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public VerticalApiService get() {
      // Delegates to provideVerticalApiService; Dagger caches the proxy.
      return module.provideVerticalApiService(restAdapter.get());
    }
  }

  /**
   * A {@code Binding<ApiToken>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideApiToken()}.
   */
  public static final class ProvideApiTokenProvidesAdapter extends ProvidesBinding<ApiToken> {
    /**
     * Only the module is held: provideApiToken takes no parameters, so this binding needs no
     * attach or getDependencies override.
     */
    private final PelvolixApiModule module;

    public ProvideApiTokenProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.ApiToken", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideApiToken");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ApiToken get() {
      // The singleton flag makes Dagger keep the first ApiToken, so all injection sites share one.
      return module.provideApiToken();
    }
  }

  /**
   * A {@code Binding<RestAdapter>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideQaRestAdapter}.
   */
  public static final class ProvideQaRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> {
    /**
     * One link per parameter of provideQaRestAdapter; all six are filled in attach before get may
     * run.
     */
    private Binding<GsonConverter> gsonConverter;
    private Binding<OkClient> okClient;
    private Binding<ConnectivityManager> connManager;
    private Binding<CrashTracker> crashTracker;
    private Binding<KeysLogger> keysLogger;
    private Binding<NtpTimeUtils> ntpTimeUtils;
    private final PelvolixApiModule module;

    public ProvideQaRestAdapterProvidesAdapter(PelvolixApiModule module) {
      // This qualified key must equal the string the QA service binding requests, or that request
      // finds no binding.
      super("@com.pelvolix.android.apps.commons.injections.ForQaRestAdapter()/retrofit.RestAdapter", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideQaRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same converter and client keys as the main adapter binding, so both RestAdapters share one
      // GsonConverter and one OkClient, and with them the JSON rules and request headers.
      gsonConverter = (Binding<GsonConverter>) linker.requestBinding("retrofit.converter.GsonConverter", PelvolixApiModule.class, getClass().getClassLoader());
      okClient = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", PelvolixApiModule.class, getClass().getClassLoader());
      // ConnectivityManager, CrashTracker, KeysLogger and NtpTimeUtils are not bound in this
      // module; complete = false lets another module supply them, and linking fails if none does.
      connManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", PelvolixApiModule.class, getClass().getClassLoader());
      crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", PelvolixApiModule.class, getClass().getClassLoader());
      keysLogger = (Binding<KeysLogger>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.KeysLogger", PelvolixApiModule.class, getClass().getClassLoader());
      ntpTimeUtils = (Binding<NtpTimeUtils>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.NtpTimeUtils", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six are reported so validation covers every parameter of the provider.
      getBindings.add(gsonConverter);
      getBindings.add(okClient);
      getBindings.add(connManager);
      getBindings.add(crashTracker);
      getBindings.add(keysLogger);
      getBindings.add(ntpTimeUtils);
    }

    @Override
    public RestAdapter get() {
      // Argument order must match the parameters of provideQaRestAdapter; the casts in attach are
      // unchecked, so a key bound to the wrong type would only fail here at run time.
      return module.provideQaRestAdapter(gsonConverter.get(), okClient.get(), connManager.get(), crashTracker.get(), keysLogger.get(), ntpTimeUtils.get());
    }
  }

  /**
   * A {@code Binding<RestAdapter>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideRestAdapter}.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter> {
    /**
     * Mirrors the QA adapter binding field for field; the two differ only in the provided key and
     * the module method get calls.
     */
    private Binding<GsonConverter> gsonConverter;
    private Binding<OkClient> okClient;
    private Binding<ConnectivityManager> connManager;
    private Binding<CrashTracker> crashTracker;
    private Binding<KeysLogger> keysLogger;
    private Binding<NtpTimeUtils> ntpTimeUtils;
    private final PelvolixApiModule module;

    public ProvideRestAdapterProvidesAdapter(PelvolixApiModule module) {
      // Unqualified key retrofit.RestAdapter, requested by every service binding except the QA
      // one.
      super("retrofit.RestAdapter", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      gsonConverter = (Binding<GsonConverter>) linker.requestBinding("retrofit.converter.GsonConverter", PelvolixApiModule.class, getClass().getClassLoader());
      okClient = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", PelvolixApiModule.class, getClass().getClassLoader());
      connManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", PelvolixApiModule.class, getClass().getClassLoader());
      crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", PelvolixApiModule.class, getClass().getClassLoader());
      keysLogger = (Binding<KeysLogger>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.KeysLogger", PelvolixApiModule.class, getClass().getClassLoader());
      ntpTimeUtils = (Binding<NtpTimeUtils>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.NtpTimeUtils", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gsonConverter);
      getBindings.add(okClient);
      getBindings.add(connManager);
      getBindings.add(crashTracker);
      getBindings.add(keysLogger);
      getBindings.add(ntpTimeUtils);
    }

    @Override
    public RestAdapter get() {
      // Dagger caches the result, so the endpoint read inside provideRestAdapter is taken once per
      // graph.
      return module.provideRestAdapter(gsonConverter.get(), okClient.get(), connManager.get(), crashTracker.get(), keysLogger.get(), ntpTimeUtils.get());
    }
  }

  /**
   * A {@code Binding<OkClient>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideOkHttpClient}.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkClient> {
    /**
     * Its provider is not a singleton, but this binding is, so the client asks for an interceptor
     * only once.
     */
    private Binding<Interceptor> headersInterceptor;
    private final PelvolixApiModule module;

    public ProvideOkHttpClientProvidesAdapter(PelvolixApiModule module) {
      super("retrofit.client.OkClient", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Unqualified Interceptor key, which this module binds to the header interceptor from
      // provideInterceptor.
      headersInterceptor = (Binding<Interceptor>) linker.requestBinding("com.squareup.okhttp.Interceptor", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(headersInterceptor);
    }

    @Override
    public OkClient get() {
      // The resulting client is cached and shared by both RestAdapters.
      return module.provideOkHttpClient(headersInterceptor.get());
    }
  }

  /**
   * A {@code Binding<Interceptor>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideInterceptor}.
   */
  public static final class ProvideInterceptorProvidesAdapter extends ProvidesBinding<Interceptor> {
    /**
     * Three links matching the provider's parameters: application context, app description and A/B
     * test manager.
     */
    private Binding<Context> context;
    private Binding<PelvolixApp> pelvolixApp;
    private Binding<AbTestManager> abTestManager;
    private final PelvolixApiModule module;

    public ProvideInterceptorProvidesAdapter(PelvolixApiModule module) {
      // false as the second argument makes this the only non-singleton binding here: each request
      // for Interceptor calls provideInterceptor again and yields a new object.
      super("com.squareup.okhttp.Interceptor", false, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideInterceptor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Context key carries the ForApplicationContext qualifier, so a plain Context binding
      // does not satisfy it; the graph needs a binding under exactly this key.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", PelvolixApiModule.class, getClass().getClassLoader());
      pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", PelvolixApiModule.class, getClass().getClassLoader());
      abTestManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(pelvolixApp);
      getBindings.add(abTestManager);
    }

    @Override
    public Interceptor get() {
      // Builds a fresh interceptor from the current dependency values on every call.
      return module.provideInterceptor(context.get(), pelvolixApp.get(), abTestManager.get());
    }
  }

  /**
   * A {@code Binding<GsonConverter>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideGsonConverter}.
   */
  public static final class ProvideGsonConverterProvidesAdapter extends ProvidesBinding<GsonConverter> {
    private Binding<Gson> gson;
    private final PelvolixApiModule module;

    public ProvideGsonConverterProvidesAdapter(PelvolixApiModule module) {
      super("retrofit.converter.GsonConverter", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideGsonConverter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves the singleton Gson, so the converter uses the naming policy and type adapters set
      // up in provideGson.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
    }

    @Override
    public GsonConverter get() {
      // Called once thanks to the singleton flag; both RestAdapters receive this converter.
      return module.provideGsonConverter(gson.get());
    }
  }

  /**
   * A {@code Binding<Gson>} which implements
   * {@link com.pelvolix.android.apps.commons.injections.PelvolixApiModule#provideGson()}.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> {
    /**
     * provideGson has no parameters, so only the module is kept.
     */
    private final PelvolixApiModule module;

    public ProvideGsonProvidesAdapter(PelvolixApiModule module) {
      super("com.google.gson.Gson", true, "com.pelvolix.android.apps.commons.injections.PelvolixApiModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Gson get() {
      // The first call builds the configured Gson; Dagger then returns the cached instance.
      return module.provideGson();
    }
  }
}
