/*
 * Registers every provider method of AndroidModule with a Dagger object graph, each under a string
 * key paired with a small binding class that calls the matching module method. The graph calls
 * getBindings with the module instance, and each of the sixteen bindings it contributes keeps that
 * instance. When a key is requested later, the graph calls get() on that binding, which forwards
 * to the module. Keys are fully qualified type names; the Context binding and the three
 * SharedPreferences bindings are also prefixed with a qualifier annotation, which tells them
 * apart. Only the PackageInfo binding has a dependency, so the linker must run its attach before
 * get so that its PackageManager binding is resolved.
 */
package com.pelvolix.android.apps.commons.injections;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  /**
   * Empty because the module declares no injectable entry-point types of its own; together with no
   * static injections and no includes, this adapter only contributes provider bindings.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AndroidModule$$ModuleAdapter() {
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, AndroidModule  module) {
    // The key is the qualifier annotation's full name plus "()", then "/" and the type. A Context
    // requested with @ForApplicationContext resolves here, while a request for a plain Context
    // does not match this key.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", new AndroidModule$$ModuleAdapter.ProvideApplicationContextProvidesAdapter (module   ));
    // These three SharedPreferences keys differ only in their qualifier prefix. Without the
    // qualifiers, all three would share the key "android.content.SharedPreferences", and requests
    // could not tell them apart.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForSharedPreferences()/android.content.SharedPreferences", new AndroidModule$$ModuleAdapter.ProvideDefaultSharedPreferencesProvidesAdapter (module   ));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", new AndroidModule$$ModuleAdapter.ProvideUserSharedPreferencesProvidesAdapter (module   ));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForTestsPreferences()/android.content.SharedPreferences", new AndroidModule$$ModuleAdapter.ProvideTestsSharedPreferencesProvidesAdapter (module   ));
    // Unqualified bindings use the bare class name as the key, so any injection point asking for
    // this type with no qualifier resolves to this binding.
    map.contributeProvidesBinding("android.content.pm.PackageManager", new AndroidModule$$ModuleAdapter.ProvidePackageManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.content.pm.PackageInfo", new AndroidModule$$ModuleAdapter.ProvidePackageInfoProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.telephony.TelephonyManager", new AndroidModule$$ModuleAdapter.ProvideTelephonyManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.net.ConnectivityManager", new AndroidModule$$ModuleAdapter.ProvideConnectivityManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.content.ClipboardManager", new AndroidModule$$ModuleAdapter.ProvideClipboardManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.location.LocationManager", new AndroidModule$$ModuleAdapter.ProvideLocationManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new AndroidModule$$ModuleAdapter.ProvideInputMethodManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.content.pm.ApplicationInfo", new AndroidModule$$ModuleAdapter.ProvideApplicationInfoProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.accounts.AccountManager", new AndroidModule$$ModuleAdapter.ProvideAccountManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("java.lang.ClassLoader", new AndroidModule$$ModuleAdapter.ProvideClassLoaderProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.app.NotificationManager", new AndroidModule$$ModuleAdapter.ProvideNotificationManagerProvidesAdapter (module   ));
    map.contributeProvidesBinding("android.content.ContentResolver", new AndroidModule$$ModuleAdapter.ProvideContentResolverProvidesAdapter (module   ));
  }

  /**
   * Each binding class follows the same pattern: the constructor records the key and scope, and
   * get() forwards to one module method. This one returns the Application stored in the module.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<android.content.Context> {
    private final AndroidModule module;

    public ProvideApplicationContextProvidesAdapter(AndroidModule module) {
      // The arguments are the key, then singleton true, so the linker caches the first result for
      // the graph's lifetime, as @Singleton does on the module method. The module class name and
      // method name identify which provider method backs this binding.
      super("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideApplicationContext");
      this.module = module;
      // Marks the binding as library-owned so the graph's check for unused bindings skips it,
      // matching library = true on the module.
      setLibrary(true);
    }

    @Override
    public android.content.Context get() {
      // This provider takes no parameters, so the class needs no attach or getDependencies
      // override; the same holds for every adapter here except the PackageInfo one.
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideDefaultSharedPreferencesProvidesAdapter extends ProvidesBinding<android.content.SharedPreferences> {
    private final AndroidModule module;

    public ProvideDefaultSharedPreferencesProvidesAdapter(AndroidModule module) {
      // Same pattern with the @ForSharedPreferences qualifier; the module returns the default
      // preferences file for the application.
      super("@com.pelvolix.android.apps.commons.injections.ForSharedPreferences()/android.content.SharedPreferences", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideDefaultSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.SharedPreferences get() {
      return module.provideDefaultSharedPreferences();
    }
  }

  public static final class ProvideUserSharedPreferencesProvidesAdapter extends ProvidesBinding<android.content.SharedPreferences> {
    private final AndroidModule module;

    public ProvideUserSharedPreferencesProvidesAdapter(AndroidModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideUserSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.SharedPreferences get() {
      return module.provideUserSharedPreferences();
    }
  }

  public static final class ProvideTestsSharedPreferencesProvidesAdapter extends ProvidesBinding<android.content.SharedPreferences> {
    private final AndroidModule module;

    public ProvideTestsSharedPreferencesProvidesAdapter(AndroidModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForTestsPreferences()/android.content.SharedPreferences", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideTestsSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.SharedPreferences get() {
      return module.provideTestsSharedPreferences();
    }
  }

  public static final class ProvidePackageManagerProvidesAdapter extends ProvidesBinding<android.content.pm.PackageManager> {
    private final AndroidModule module;

    public ProvidePackageManagerProvidesAdapter(AndroidModule module) {
      super("android.content.pm.PackageManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "providePackageManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.pm.PackageManager get() {
      return module.providePackageManager();
    }
  }

  /**
   * The only binding here whose provider method takes a parameter, so it must resolve that
   * parameter through the linker before get can run.
   */
  public static final class ProvidePackageInfoProvidesAdapter extends ProvidesBinding<android.content.pm.PackageInfo> {
    private final AndroidModule module;
    /**
     * Stays null until attach runs; a get() call before linking would fail when it dereferences
     * this field.
     */
    private Binding<android.content.pm.PackageManager> packageManager;

    public ProvidePackageInfoProvidesAdapter(AndroidModule module) {
      super("android.content.pm.PackageInfo", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "providePackageInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the PackageManager binding by key, naming AndroidModule as the requirer and
      // passing this class's class loader for lookup. The linker may return a binding that it
      // links later, and the cast is unchecked because requestBinding returns a wildcard binding.
      packageManager = (Binding<android.content.pm.PackageManager>) linker.requestBinding("android.content.pm.PackageManager", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Added to getBindings rather than injectMembersBindings because the value is passed as a
      // method argument, not injected into fields. This lets graph validation see the edge from
      // PackageInfo to PackageManager.
      getBindings.add(packageManager);
    }

    @Override
    public android.content.pm.PackageInfo get() {
      // packageManager.get() goes through the PackageManager singleton binding, so after the first
      // call the same cached PackageManager instance is passed into providePackageInfo.
      return module.providePackageInfo(packageManager.get());
    }
  }

  public static final class ProvideTelephonyManagerProvidesAdapter extends ProvidesBinding<android.telephony.TelephonyManager> {
    private final AndroidModule module;

    public ProvideTelephonyManagerProvidesAdapter(AndroidModule module) {
      // Unqualified, singleton key; the module casts the system service returned for
      // Context.TELEPHONY_SERVICE to TelephonyManager.
      super("android.telephony.TelephonyManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideTelephonyManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.telephony.TelephonyManager get() {
      return module.provideTelephonyManager();
    }
  }

  public static final class ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<android.net.ConnectivityManager> {
    private final AndroidModule module;

    public ProvideConnectivityManagerProvidesAdapter(AndroidModule module) {
      super("android.net.ConnectivityManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideConnectivityManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.net.ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  public static final class ProvideClipboardManagerProvidesAdapter extends ProvidesBinding<android.content.ClipboardManager> {
    private final AndroidModule module;

    public ProvideClipboardManagerProvidesAdapter(AndroidModule module) {
      super("android.content.ClipboardManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideClipboardManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.ClipboardManager get() {
      return module.provideClipboardManager();
    }
  }

  public static final class ProvideLocationManagerProvidesAdapter extends ProvidesBinding<android.location.LocationManager> {
    private final AndroidModule module;

    public ProvideLocationManagerProvidesAdapter(AndroidModule module) {
      super("android.location.LocationManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideLocationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.location.LocationManager get() {
      return module.provideLocationManager();
    }
  }

  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<android.view.inputmethod.InputMethodManager> {
    private final AndroidModule module;

    public ProvideInputMethodManagerProvidesAdapter(AndroidModule module) {
      super("android.view.inputmethod.InputMethodManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.view.inputmethod.InputMethodManager get() {
      return module.provideInputMethodManager();
    }
  }

  public static final class ProvideApplicationInfoProvidesAdapter extends ProvidesBinding<android.content.pm.ApplicationInfo> {
    private final AndroidModule module;

    public ProvideApplicationInfoProvidesAdapter(AndroidModule module) {
      // Returns the module's application info; it is singleton, so repeated injections share the
      // first object returned.
      super("android.content.pm.ApplicationInfo", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideApplicationInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.pm.ApplicationInfo get() {
      return module.provideApplicationInfo();
    }
  }

  public static final class ProvideAccountManagerProvidesAdapter extends ProvidesBinding<android.accounts.AccountManager> {
    private final AndroidModule module;

    public ProvideAccountManagerProvidesAdapter(AndroidModule module) {
      super("android.accounts.AccountManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideAccountManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.accounts.AccountManager get() {
      return module.provideAccountManager();
    }
  }

  public static final class ProvideClassLoaderProvidesAdapter extends ProvidesBinding<java.lang.ClassLoader> {
    private final AndroidModule module;

    public ProvideClassLoaderProvidesAdapter(AndroidModule module) {
      // Hands out the application's class loader under the plain java.lang.ClassLoader key, so any
      // unqualified ClassLoader request in the graph receives it.
      super("java.lang.ClassLoader", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideClassLoader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public java.lang.ClassLoader get() {
      return module.provideClassLoader();
    }
  }

  public static final class ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<android.app.NotificationManager> {
    private final AndroidModule module;

    public ProvideNotificationManagerProvidesAdapter(AndroidModule module) {
      super("android.app.NotificationManager", true, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideNotificationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.app.NotificationManager get() {
      return module.provideNotificationManager();
    }
  }

  public static final class ProvideContentResolverProvidesAdapter extends ProvidesBinding<android.content.ContentResolver> {
    private final AndroidModule module;

    public ProvideContentResolverProvidesAdapter(AndroidModule module) {
      // Singleton is false here, unlike every other binding in this adapter, because
      // provideContentResolver has no @Singleton. The linker therefore does not cache the result,
      // and each request calls the module method again.
      super("android.content.ContentResolver", false, "com.pelvolix.android.apps.commons.injections.AndroidModule", "provideContentResolver");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public android.content.ContentResolver get() {
      // Called on every injection of a ContentResolver, because this binding is not cached.
      return module.provideContentResolver();
    }
  }
}
