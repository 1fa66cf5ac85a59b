/*
 * A Dagger binding that creates a DevSettingsPresenter with its no-argument constructor and fills
 * its five injected fields, then passes the instance to the EmptyPresenter members binding. attach
 * must run before get or injectMembers, because it resolves each dependency binding by key through
 * the Linker. getDependencies reports every binding as a member-injection dependency, since none
 * goes through the constructor.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.ClipboardManager;
import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DevSettingsPresenter$$InjectAdapter extends Binding<DevSettingsPresenter> {
  private Binding<Context> context;
  private Binding<Preferences> preferences;
  private Binding<ClipboardManager> clipboard;
  private Binding<TestsPlatform> testsPlatform;
  private Binding<PelvolixApp> app;
  private Binding<EmptyPresenter> supertype;

  public DevSettingsPresenter$$InjectAdapter() {
    // The first key serves get() and the members/ key serves injectMembers; false marks the
    // binding as not a singleton.
    super("com.pelvolix.android.apps.commons.ui.presenters.DevSettingsPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.DevSettingsPresenter", false, DevSettingsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so this resolves the qualified Context
    // binding rather than a plain Context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", DevSettingsPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", DevSettingsPresenter.class, getClass().getClassLoader());
    clipboard = (Binding<ClipboardManager>) linker.requestBinding("android.content.ClipboardManager", DevSettingsPresenter.class, getClass().getClassLoader());
    testsPlatform = (Binding<TestsPlatform>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform", DevSettingsPresenter.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", DevSettingsPresenter.class, getClass().getClassLoader());
    // Resolves the superclass members binding so that EmptyPresenter's own injections run as well.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", DevSettingsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(clipboard);
    injectMembersBindings.add(testsPlatform);
    injectMembersBindings.add(app);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DevSettingsPresenter get() {
    DevSettingsPresenter result = new DevSettingsPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DevSettingsPresenter object) {
    // Fields are assigned directly, which needs the presenter's injected fields to be reachable
    // from this package; the superclass members are injected last.
    object.context = context.get();
    object.preferences = preferences.get();
    object.clipboard = clipboard.get();
    object.testsPlatform = testsPlatform.get();
    object.app = app.get();
    supertype.injectMembers(object);
  }
}
