/*
 * Supplies NotificationSwitchAdapterDelegate to Dagger by field injection. get builds the delegate
 * with its no-argument constructor, and injectMembers then fills its provider field.
 * getDependencies lists that provider under members-injection dependencies because it is not a
 * constructor argument.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationSwitchAdapterDelegate$$InjectAdapter extends Binding<NotificationSwitchAdapterDelegate> {
  private Binding<Provider<NotificationSwitchView>> provider;

  public NotificationSwitchAdapterDelegate$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.NotificationSwitchAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.NotificationSwitchAdapterDelegate", false, NotificationSwitchAdapterDelegate.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requests a Provider of the view rather than a view, so the delegate can ask for a view each
    // time it creates a holder.
    provider = (Binding<Provider<NotificationSwitchView>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView>", NotificationSwitchAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(provider);
  }

  @Override
  public NotificationSwitchAdapterDelegate get() {
    NotificationSwitchAdapterDelegate result = new NotificationSwitchAdapterDelegate();
    // Without this call the delegate's provider field would stay null and onCreateViewHolder would
    // fail.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationSwitchAdapterDelegate object) {
    object.provider = provider.get();
  }
}
