/*
 * Supplies AppLinkManager to Dagger's graph by calling its no-argument constructor and then
 * filling its context and userPreferences fields. attach must run first so both bindings are
 * resolved before get or injectMembers.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.content.Context;

import com.pelvolix.android.apps.commons.UserPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppLinkManager$$InjectAdapter extends Binding<AppLinkManager> {
  private Binding<Context> context;
  private Binding<UserPreferences> userPreferences;

  public AppLinkManager$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.tracker.analysis.AppLinkManager", "members/com.pelvolix.android.apps.commons.tracker.analysis.AppLinkManager", false, AppLinkManager.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForApplicationContext qualifier, so only a Context bound with that
    // annotation matches.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", AppLinkManager.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("com.pelvolix.android.apps.commons.UserPreferences", AppLinkManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are listed as members-injection dependencies because they are assigned to fields, not
    // passed to a constructor.
    injectMembersBindings.add(context);
    injectMembersBindings.add(userPreferences);
  }

  @Override
  public AppLinkManager get() {
    AppLinkManager result = new AppLinkManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppLinkManager object) {
    object.context = context.get();
    object.userPreferences = userPreferences.get();
  }
}
