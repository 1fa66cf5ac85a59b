/*
 * Builds FeedbackFragment instances for the Dagger object graph and fills their injected fields.
 * attach asks the linker for the FeedbackPresenter binding and for the members-injection binding
 * of BaseFragment. getDependencies reports both as members-injection dependencies. get constructs
 * a fragment with the no-arg constructor, then injectMembers sets the presenter first and hands
 * the object to the BaseFragment binding, so inherited fields are filled as well.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FeedbackFragment$$InjectAdapter extends Binding<FeedbackFragment> {
  private Binding<FeedbackPresenter> presenter;
  private Binding<BaseFragment> supertype;

  public FeedbackFragment$$InjectAdapter() {
    // The first key lets the graph provide the fragment itself; the "members/" key serves requests
    // to inject an existing instance.
    super("com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment", false, FeedbackFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<FeedbackPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter", FeedbackFragment.class, getClass().getClassLoader());
    // Only members injection of BaseFragment is requested, never a provider, because the instance
    // always comes from get or from the caller.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", FeedbackFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FeedbackFragment get() {
    FeedbackFragment result = new FeedbackFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FeedbackFragment object) {
    object.presenter = presenter.get();
    // Runs after this class's own field, so the superclass binding fills only inherited fields on
    // the same object.
    supertype.injectMembers(object);
  }

}
