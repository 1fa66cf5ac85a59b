/*
 * Dagger field-injection binding for PushIntentService. attach resolves eight dependencies by key.
 * getDependencies registers them all as members bindings, not constructor bindings. injectMembers
 * copies a current value from each binding into the service's package-private @Inject fields. get
 * creates a service with the no-argument constructor and then injects it, while injectMembers on
 * its own fills an instance that already exists.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.NotificationManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object's dependencies.
 * Used when required to directly inject dependencies of an object into fields
 * annotated with @Inject.
 */
public final class PushIntentService$$InjectAdapter extends Binding<PushIntentService> {
  private Binding<GoogleCloudMessaging> googleCloudMessaging;
  private Binding<NotificationFactory> notificationFactory;
  private Binding<NotificationManager> notificationManager;
  private Binding<GcmManager> gcmManager;
  private Binding<DbAdapter> dbAdapter;
  private Binding<NotificationDispatcher> notificationDispatcher;
  private Binding<CrashTracker> crashTracker;
  private Binding<Bus> bus;

  public PushIntentService$$InjectAdapter() {
    // The false flag makes this binding non-singleton, so every get call builds a fresh service.
    super("com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService", "members/com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService", false, PushIntentService.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified type name and must match the key its provider
    // is registered under.
    googleCloudMessaging = (Binding<GoogleCloudMessaging>) linker.requestBinding("com.google.android.gms.gcm.GoogleCloudMessaging", PushIntentService.class, getClass().getClassLoader());
    notificationFactory = (Binding<NotificationFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory", PushIntentService.class, getClass().getClassLoader());
    notificationManager = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", PushIntentService.class, getClass().getClassLoader());
    gcmManager = (Binding<GcmManager>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager", PushIntentService.class, getClass().getClassLoader());
    dbAdapter = (Binding<DbAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter", PushIntentService.class, getClass().getClassLoader());
    notificationDispatcher = (Binding<NotificationDispatcher>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationDispatcher", PushIntentService.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", PushIntentService.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PushIntentService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings go into injectMembersBindings because the service receives them through
    // fields, not through its constructor. The getBindings set is left empty.
    injectMembersBindings.add(googleCloudMessaging);
    injectMembersBindings.add(notificationFactory);
    injectMembersBindings.add(notificationManager);
    injectMembersBindings.add(gcmManager);
    injectMembersBindings.add(dbAdapter);
    injectMembersBindings.add(notificationDispatcher);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(bus);
  }

  @Override
  public PushIntentService get() {
    // The no-argument constructor only names the worker thread. All dependency fields stay null
    // until injectMembers runs.
    PushIntentService result = new PushIntentService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PushIntentService object) {
    // Direct assignment works only because the fields are package-private and this adapter is in
    // the same package. Making a field private would break this line.
    object.googleCloudMessaging = googleCloudMessaging.get();
    object.notificationFactory = notificationFactory.get();
    object.notificationManager = notificationManager.get();
    object.gcmManager = gcmManager.get();
    object.dbAdapter = dbAdapter.get();
    object.notificationDispatcher = notificationDispatcher.get();
    object.crashTracker = crashTracker.get();
    object.bus = bus.get();
  }

}
