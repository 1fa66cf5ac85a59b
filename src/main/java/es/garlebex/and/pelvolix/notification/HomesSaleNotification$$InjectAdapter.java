package es.garlebex.and.pelvolix.notification;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a Injection for the constructor.
 */
public final class HomesSaleNotification$$InjectAdapter extends Binding<HomesSaleNotification> {
  private Binding<Context> context;

  /**
   * Constructs a new Binding representing the @Inject constructor
   * for HomesSaleNotification.
   */
  public HomesSaleNotification$$InjectAdapter() {
    // The second key is the members-injection key. false means no singleton, so every get() builds
    // a new instance.
    super("es.garlebex.and.pelvolix.notification.HomesSaleNotification", "members/es.garlebex.and.pelvolix.notification.HomesSaleNotification", false, HomesSaleNotification.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the ForApplicationContext qualifier so it matches the annotated constructor
    // parameter; a plain Context key would resolve a different binding.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesSaleNotification.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via the linker.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declares the context binding so the graph can check that it exists before get().
    getBindings.add(context);
  }

  /**
   * Returns the binding for {@code es.garlebex.and.pelvolix.notification.HomesSaleNotification}.
   */
  @Override
  public HomesSaleNotification get() {
    HomesSaleNotification result = new HomesSaleNotification(context.get());
    return result;
  }

}
