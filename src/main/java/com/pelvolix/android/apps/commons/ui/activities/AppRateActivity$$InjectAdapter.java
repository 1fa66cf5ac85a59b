/*
 * Dagger binding that builds and fills AppRateActivity. attach looks up the bindings for its two
 * injected fields and for the BaseCommonActivity member injector. getDependencies reports all
 * three to the graph, and get or injectMembers then use them. Because the provide key is set, the
 * graph can create the activity itself through get as well as fill an existing one. The linker
 * must run attach before any injection, since the three binding fields stay null until then.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppRateActivity$$InjectAdapter extends Binding<AppRateActivity> {
  private Binding<AppRaterDialog> dialog;
  private Binding<EventTracker> eventsTracker;
  private Binding<BaseCommonActivity> supertype;

  public AppRateActivity$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.activities.AppRateActivity", "members/com.pelvolix.android.apps.commons.ui.activities.AppRateActivity", false, AppRateActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dialog = (Binding<AppRaterDialog>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog", AppRateActivity.class, getClass().getClassLoader());
    eventsTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", AppRateActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", AppRateActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are listed and getBindings is left untouched, because
    // get builds the activity with its no-argument constructor.
    injectMembersBindings.add(dialog);
    injectMembersBindings.add(eventsTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AppRateActivity get() {
    AppRateActivity result = new AppRateActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppRateActivity object) {
    object.dialog = dialog.get();
    object.eventsTracker = eventsTracker.get();
    // This class's own fields are set first, then the inherited ones, so BaseCommonActivity's
    // fields are filled by that class's own binding.
    supertype.injectMembers(object);
  }
}
