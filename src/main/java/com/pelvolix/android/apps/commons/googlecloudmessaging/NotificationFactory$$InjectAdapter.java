/*
 * Dagger binding that builds NotificationFactory through its constructor. attach looks up the
 * three constructor arguments by key. getDependencies reports them so the graph can link them. get
 * takes a current value from each and passes them in order.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationFactory$$InjectAdapter extends Binding<NotificationFactory> {
  private Binding<PelvolixNotification> pelvolixNotification;
  private Binding<CrashTracker> crashTracker;
  private Binding<PelvolixApp> app;

  public NotificationFactory$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get call constructs a new
    // factory.
    super("com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory", "members/com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory", false, NotificationFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get, because these fields stay null until they are linked.
    pelvolixNotification = (Binding<PelvolixNotification>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification", NotificationFactory.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", NotificationFactory.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", NotificationFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(pelvolixNotification);
    getBindings.add(crashTracker);
    getBindings.add(app);
  }

  @Override
  public NotificationFactory get() {
    // The argument order must match the NotificationFactory constructor: notification, crash
    // tracker, app.
    NotificationFactory result = new NotificationFactory(pelvolixNotification.get(), crashTracker.get(), app.get());
    return result;
  }

}
