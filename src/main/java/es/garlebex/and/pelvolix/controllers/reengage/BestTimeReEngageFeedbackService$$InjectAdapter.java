/*
 * Builds and field-injects BestTimeReEngageFeedbackService for Dagger's runtime graph. attach
 * resolves one binding for each of the four injected fields, plus one for the members of
 * GcmTaskService. getDependencies reports all five as members-injection dependencies.
 * injectMembers copies each resolved value into the service's package-private fields and then
 * hands the object to the supertype binding. attach must run before get or injectMembers, because
 * every binding field stays null until it does.
 */
package es.garlebex.and.pelvolix.controllers.reengage;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GcmTaskService;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<BestTimeReEngageFeedbackService>} implementation which satisfies Dagger's
 * obligation to inject dependencies into BestTimeReEngageFeedbackService.
 */
public final class BestTimeReEngageFeedbackService$$InjectAdapter extends Binding<BestTimeReEngageFeedbackService> {
  private Binding<NotificationFactory> notificationFactory;
  private Binding<NotificationManager> notificationManager;
  private Binding<SearchesController> searchesController;
  private Binding<SharedPreferences> userPreferences;
  private Binding<GcmTaskService> supertype;

  public BestTimeReEngageFeedbackService$$InjectAdapter() {
    // The arguments are the provide key, the members key, a false singleton flag and the class
    // that requires the binding; because of the false flag, each get call builds a new service.
    super("es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageFeedbackService", "members/es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageFeedbackService", false, BestTimeReEngageFeedbackService.class);
  }
  @Override
  public void attach(Linker linker) {
    notificationFactory = (Binding<NotificationFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory", BestTimeReEngageFeedbackService.class, getClass().getClassLoader());
    notificationManager = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", BestTimeReEngageFeedbackService.class, getClass().getClassLoader());
    searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", BestTimeReEngageFeedbackService.class, getClass().getClassLoader());
    // The key carries the ForUserPreferences qualifier, so this resolves the qualified
    // SharedPreferences binding rather than an unqualified one.
    userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", BestTimeReEngageFeedbackService.class, getClass().getClassLoader());
    // The trailing false and true flags let the linker accept a GcmTaskService that declares no
    // injectable members of its own.
    supertype = (Binding<GcmTaskService>) linker.requestBinding("members/com.google.android.gms.gcm.GcmTaskService", BestTimeReEngageFeedbackService.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, since the service
    // is built through its no-argument constructor and receives everything through fields.
    injectMembersBindings.add(notificationFactory);
    injectMembersBindings.add(notificationManager);
    injectMembersBindings.add(searchesController);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(supertype);
  }
  @Override
  public BestTimeReEngageFeedbackService get() {
    // The no-argument constructor leaves all injected fields null until injectMembers fills them
    // on the next line.
    BestTimeReEngageFeedbackService result = new BestTimeReEngageFeedbackService();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(BestTimeReEngageFeedbackService object) {
    object.notificationFactory = notificationFactory.get();
    object.notificationManager = notificationManager.get();
    object.searchesController = searchesController.get();
    object.userPreferences = userPreferences.get();
    // The supertype goes last, so any injectable members declared on GcmTaskService are filled
    // after the service's own fields.
    supertype.injectMembers(object);
  }
}
