/*
 * Builds and field-injects BestTimeReEngageService for Dagger's runtime graph. It handles three
 * service fields plus the members of GcmTaskService. attach must run first and resolves the
 * bindings; getDependencies declares them as members-injection dependencies; get and injectMembers
 * copy their values into the service. Only notificationFactory, notificationManager and
 * userPreferences are set here, matching the fields this service declares.
 */
package es.garlebex.and.pelvolix.controllers.reengage;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GcmTaskService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<BestTimeReEngageService>} implementation which satisfies Dagger's
 * obligation to inject dependencies into BestTimeReEngageService.
 */
public final class BestTimeReEngageService$$InjectAdapter extends Binding<BestTimeReEngageService> {
  private Binding<NotificationFactory> notificationFactory;
  private Binding<NotificationManager> notificationManager;
  private Binding<SharedPreferences> userPreferences;
  private Binding<GcmTaskService> supertype;

  public BestTimeReEngageService$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call yields a new
    // BestTimeReEngageService.
    super("es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageService", "members/es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageService", false, BestTimeReEngageService.class);
  }
  @Override
  public void attach(Linker linker) {
    notificationFactory = (Binding<NotificationFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory", BestTimeReEngageService.class, getClass().getClassLoader());
    notificationManager = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", BestTimeReEngageService.class, getClass().getClassLoader());
    // The qualifier prefix in the key must match the ForUserPreferences annotation on the field,
    // or a different SharedPreferences binding would be looked up.
    userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", BestTimeReEngageService.class, getClass().getClassLoader());
    // This requests the members binding of GcmTaskService, and the false flag allows that class to
    // have nothing to inject.
    supertype = (Binding<GcmTaskService>) linker.requestBinding("members/com.google.android.gms.gcm.GcmTaskService", BestTimeReEngageService.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The service has no injected constructor, so these bindings are listed only as
    // members-injection dependencies.
    injectMembersBindings.add(notificationFactory);
    injectMembersBindings.add(notificationManager);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(supertype);
  }
  @Override
  public BestTimeReEngageService get() {
    // Instances from get are injected immediately, while instances the system creates are filled
    // later through onCreate.
    BestTimeReEngageService result = new BestTimeReEngageService();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(BestTimeReEngageService object) {
    object.notificationFactory = notificationFactory.get();
    object.notificationManager = notificationManager.get();
    object.userPreferences = userPreferences.get();
    // The supertype binding runs last so GcmTaskService members are handled once the subclass
    // fields are set.
    supertype.injectMembers(object);
  }
}
