/*
 * Dagger binding that constructs ReengageFeedbackDialog with the Context qualified by
 * ForActivityContext, then runs member injection for the RandomOptionsDialog supertype. attach
 * resolves both bindings by key and must precede get; getDependencies reports the Context as a
 * construction dependency and the supertype as a members-injection dependency.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReengageFeedbackDialog$$InjectAdapter extends Binding<ReengageFeedbackDialog> {
  private Binding<Context> context;
  private Binding<RandomOptionsDialog> supertype;

  /**
   * Passing false makes the binding non-singleton, so every get returns a fresh dialog with its
   * own views and listener.
   */
  public ReengageFeedbackDialog$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog", "members/com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog", false, ReengageFeedbackDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ReengageFeedbackDialog.class, getClass().getClassLoader());
    supertype = (Binding<RandomOptionsDialog>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog", ReengageFeedbackDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReengageFeedbackDialog get() {
    ReengageFeedbackDialog result = new ReengageFeedbackDialog(context.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReengageFeedbackDialog object) {
    supertype.injectMembers(object);
  }

}
