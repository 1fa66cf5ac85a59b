/*
 * Lets Dagger build a NotificationSwitchView by constructor injection. attach asks the Linker for
 * the three bindings the constructor needs, and getDependencies reports them so the graph can be
 * checked and linked. get then reads a value from each binding and passes them to the constructor.
 * attach must run before get or getDependencies, because the three fields stay null until it does.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link NotificationSwitchView NotificationSwitchView}'s constructor
 * parameters.  For this type, Dagger uses constructor injection.
 */
public final class NotificationSwitchView$$InjectAdapter extends Binding<NotificationSwitchView> {
  /**
   * Requested under the key qualified with ForActivityContext, so only a Context bound with that
   * qualifier satisfies it.
   */
  private Binding<Context> activityContext;
  private Binding<ApiRequestManager> requestManager;
  private Binding<UnitConverter> unitConverter;

  public NotificationSwitchView$$InjectAdapter() {
    // The first key is the provides key and the second the members-injection key. false marks the
    // binding as not a singleton, so each get call builds a new view.
    super("com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView", "members/com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView", false, NotificationSwitchView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request names NotificationSwitchView as the requirer. The key strings must match the
    // modules' bindings exactly, including the qualifier prefix on this one.
    activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", NotificationSwitchView.class, getClass().getClassLoader());
    requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", NotificationSwitchView.class, getClass().getClassLoader());
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", NotificationSwitchView.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve the set of @Inject'd requirements.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the first set is filled; the view has no injected fields, so injectMembersBindings is
    // left untouched.
    getBindings.add(activityContext);
    getBindings.add(requestManager);
    getBindings.add(unitConverter);
  }

  @Override
  public NotificationSwitchView get() {
    // The arguments follow the constructor's order: context, request manager, unit converter.
    NotificationSwitchView result = new NotificationSwitchView(activityContext.get(), requestManager.get(), unitConverter.get());
    return result;
  }
}
