/*
 * Dagger binding for ReportAdDialog: attach resolves the Context qualified by ForActivityContext
 * and the EventTracker, then get passes both to the constructor and applies BaseDialog member
 * injection through the supertype binding. Calling get or injectMembers before attach would
 * dereference null binding fields.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReportAdDialog$$InjectAdapter extends Binding<ReportAdDialog> {
  private Binding<Context> context;
  private Binding<EventTracker> eventTracker;
  private Binding<BaseDialog> supertype;

  public ReportAdDialog$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so each injection point gets its own dialog
    // instance, and with it its own listener and adId.
    super("com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog", "members/com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog", false, ReportAdDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ReportAdDialog.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", ReportAdDialog.class, getClass().getClassLoader());
    // The trailing false and true flags let the BaseDialog members binding exist without
    // injections and mark it as a library binding.
    supertype = (Binding<BaseDialog>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.dialogs.BaseDialog", ReportAdDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(eventTracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReportAdDialog get() {
    ReportAdDialog result = new ReportAdDialog(context.get(), eventTracker.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReportAdDialog object) {
    supertype.injectMembers(object);
  }

}
