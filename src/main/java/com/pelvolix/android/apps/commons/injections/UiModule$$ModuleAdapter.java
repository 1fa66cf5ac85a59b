package com.pelvolix.android.apps.commons.injections;

import android.app.FragmentManager;
import android.content.Context;

import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Exposes UiModule's provisions by string key. The keys and singleton flags must follow the
 * module's provider signatures and scopes.
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * Each entry is "members/" plus a class from the module's injects list. The order follows that
   * list.
   */
  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity", "members/com.pelvolix.android.apps.commons.ui.widgets.ads.GoogleAfsView", "members/com.pelvolix.android.apps.commons.ui.activities.LocalHtmlActivity", "members/com.pelvolix.android.apps.commons.ui.activities.AppRateActivity", "members/com.pelvolix.android.apps.commons.ui.activities.FeedbackActivity", "members/com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment", "members/com.pelvolix.android.apps.commons.ui.activities.ResultActionActivity", "members/com.pelvolix.android.apps.commons.ui.activities.BasePushActivity", "members/com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView", "members/com.pelvolix.android.apps.commons.ui.activities.TabBarActivity", "members/com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UiModule$$ModuleAdapter() {
    // The arguments after INCLUDES are overrides = false, complete = false and library = true, as
    // declared on UiModule.
    super(com.pelvolix.android.apps.commons.injections.UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public void getBindings(
      BindingsGroup bindings, com.pelvolix.android.apps.commons.injections.UiModule module) {
    // This key carries the ForActivityContext qualifier, so it never collides with the
    // ForApplicationContext Context binding.
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.app.FragmentManager", new GetFragmentManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.google.PermissionAuditor", new ProvidePermissionAuditorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.google.PermissionReporter", new ProvidePermissionReporterProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule} class' {@code
   * providePermissionReporter}. This provider holds a reference to the module and is created by
   * the {@code com.pelvolix.android.apps.commons.injections.UiModule$$ModuleAdapter}.
   */
  public static final class ProvidePermissionReporterProvidesAdapter extends ProvidesBinding<PermissionReporter> {
    private final com.pelvolix.android.apps.commons.injections.UiModule module;

    /**
     * There is no attach or getDependencies here, because providePermissionReporter takes no
     * parameters.
     */
    public ProvidePermissionReporterProvidesAdapter(com.pelvolix.android.apps.commons.injections.UiModule module) {
      // true marks the binding as a singleton, matching @Singleton on providePermissionReporter.
      super("com.pelvolix.android.apps.commons.google.PermissionReporter", true, "com.pelvolix.android.apps.commons.injections.UiModule", "providePermissionReporter");
      this.module = module;
      setLibrary(true);
    }

    @Override public PermissionReporter get() {
      // This is the same controller object that the PermissionAuditor binding returns.
      return module.providePermissionReporter();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule} class' {@code providePermissionAuditor}.
   * This provider holds a reference to the module and is created by the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule$$ModuleAdapter}.
   */
  public static final class ProvidePermissionAuditorProvidesAdapter extends ProvidesBinding<PermissionAuditor> {
    private final com.pelvolix.android.apps.commons.injections.UiModule module;

    public ProvidePermissionAuditorProvidesAdapter(com.pelvolix.android.apps.commons.injections.UiModule module) {
      // true marks the binding as a singleton, matching @Singleton on providePermissionAuditor.
      super("com.pelvolix.android.apps.commons.google.PermissionAuditor", true, "com.pelvolix.android.apps.commons.injections.UiModule", "providePermissionAuditor");
      this.module = module;
      setLibrary(true);
    }

    @Override public PermissionAuditor get() {
      // This is the same controller object that the PermissionReporter binding returns.
      return module.providePermissionAuditor();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule} class' {@code getFragmentManager}.
   * This provider holds a reference to the module and is created by the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule$$ModuleAdapter}.
   */
  public static final class GetFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> {
    private final com.pelvolix.android.apps.commons.injections.UiModule module;

    public GetFragmentManagerProvidesAdapter(com.pelvolix.android.apps.commons.injections.UiModule module) {
      // false means unscoped, so the fragment manager is fetched from the activity on every
      // request.
      super("android.app.FragmentManager", false, "com.pelvolix.android.apps.commons.injections.UiModule", "getFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public FragmentManager get() {
      return module.getFragmentManager();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule} class' {@code provideActivityContext}.
   * This provider holds a reference to the module and is created by the {@code
   * com.pelvolix.android.apps.commons.injections.UiModule$$ModuleAdapter}.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> {
    private final com.pelvolix.android.apps.commons.injections.UiModule module;

    public ProvideActivityContextProvidesAdapter(com.pelvolix.android.apps.commons.injections.UiModule module) {
      // false means unscoped, though the module always returns the same activity instance.
      super("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", false, "com.pelvolix.android.apps.commons.injections.UiModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      // Returns the activity the module was constructed with.
      return module.provideActivityContext();
    }
  }
}
