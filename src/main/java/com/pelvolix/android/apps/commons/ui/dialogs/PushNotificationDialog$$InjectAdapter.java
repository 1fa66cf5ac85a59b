/*
 * Dagger binding that builds PushNotificationDialog objects: the linker calls attach to resolve
 * bindings for the Otto bus and the Context qualified by ForActivityContext, then get constructs
 * the dialog with their values and hands it on for BaseDialog member injection. attach must run
 * before get or injectMembers, since the binding fields stay null until then.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PushNotificationDialog$$InjectAdapter extends Binding<PushNotificationDialog> {
  private Binding<Bus> bus;
  private Binding<Context> activityContext;
  private Binding<BaseDialog> supertype;

  /**
   * The false flag makes this binding non-singleton, so each get call yields a new dialog.
   */
  public PushNotificationDialog$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog", "members/com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog", false, PushNotificationDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PushNotificationDialog.class, getClass().getClassLoader());
    activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", PushNotificationDialog.class, getClass().getClassLoader());
    // The two trailing flags let the BaseDialog members binding exist without injections and mark
    // it as a library binding.
    supertype = (Binding<BaseDialog>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.dialogs.BaseDialog", PushNotificationDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(activityContext);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PushNotificationDialog get() {
    PushNotificationDialog result = new PushNotificationDialog(bus.get(), activityContext.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PushNotificationDialog object) {
    supertype.injectMembers(object);
  }

}
