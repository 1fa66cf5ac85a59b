/*
 * Dagger binding that supplies HomesDbAdapter through its five-argument constructor. attach
 * requests bindings for the database helper, Gson, DateFormatter, Preferences and CrashTracker.
 * getDependencies lists all five so the object graph can link and check them before use. get
 * resolves each one and passes the values in constructor order. The helper comes from its own
 * binding, so the adapter receives whatever instance that binding provides.
 */
package es.garlebex.and.pelvolix.database;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomesDbAdapter$$InjectAdapter extends Binding<HomesDbAdapter> {
  private Binding<HomesDatabaseHelper> homesDatabaseHelper;
  private Binding<Gson> gson;
  private Binding<DateFormatter> dateFormatter;
  private Binding<Preferences> preferences;
  private Binding<CrashTracker> crashTracker;

  public HomesDbAdapter$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so each get builds a new adapter, which
    // in turn builds its own set of sub-adapters in its constructor.
    super("es.garlebex.and.pelvolix.database.HomesDbAdapter", "members/es.garlebex.and.pelvolix.database.HomesDbAdapter", false, es.garlebex.and.pelvolix.database.HomesDbAdapter.class);
  }
  @Override public void attach(Linker linker) {
    homesDatabaseHelper = (Binding<HomesDatabaseHelper>) linker.requestBinding("es.garlebex.and.pelvolix.database.HomesDatabaseHelper", es.garlebex.and.pelvolix.database.HomesDbAdapter.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", es.garlebex.and.pelvolix.database.HomesDbAdapter.class, getClass().getClassLoader());
    dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", es.garlebex.and.pelvolix.database.HomesDbAdapter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", es.garlebex.and.pelvolix.database.HomesDbAdapter.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", es.garlebex.and.pelvolix.database.HomesDbAdapter.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into getBindings and none into injectMembersBindings, because the adapter
    // receives everything through its constructor and has no injected fields.
    getBindings.add(homesDatabaseHelper);
    getBindings.add(gson);
    getBindings.add(dateFormatter);
    getBindings.add(preferences);
    getBindings.add(crashTracker);
  }
  @Override public HomesDbAdapter get() {
    // Argument order has to match the HomesDbAdapter constructor parameters, because the values
    // are passed by position.
    HomesDbAdapter result = new HomesDbAdapter(homesDatabaseHelper.get(), gson.get(), dateFormatter.get(), preferences.get(), crashTracker.get());
    return result;
  }
}
