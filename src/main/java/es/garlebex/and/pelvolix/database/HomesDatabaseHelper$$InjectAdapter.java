/*
 * Dagger binding that builds a HomesDatabaseHelper by constructor injection. attach looks up the
 * Context and CrashTracker bindings through the Linker, and getDependencies reports both as needed
 * for this instance. get then asks each for its value and passes them to the constructor, so
 * attach must run before get or both fields are still null.
 */
package es.garlebex.and.pelvolix.database;

import android.content.Context;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomesDatabaseHelper$$InjectAdapter extends Binding<HomesDatabaseHelper> {
  private Binding<Context> context;
  private Binding<CrashTracker> crashTracker;

  public HomesDatabaseHelper$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get call constructs a new
    // helper.
    super("es.garlebex.and.pelvolix.database.HomesDatabaseHelper", "members/es.garlebex.and.pelvolix.database.HomesDatabaseHelper", false, es.garlebex.and.pelvolix.database.HomesDatabaseHelper.class);
  }
  @Override public void attach(Linker linker) {
    // Requests are made on behalf of HomesDatabaseHelper, so a missing Context binding is reported
    // against that class.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", es.garlebex.and.pelvolix.database.HomesDatabaseHelper.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", es.garlebex.and.pelvolix.database.HomesDatabaseHelper.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(crashTracker);
  }
  @Override public HomesDatabaseHelper get() {
    HomesDatabaseHelper result = new HomesDatabaseHelper(context.get(), crashTracker.get());
    return result;
  }
}
