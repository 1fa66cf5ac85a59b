/*
 * Dagger binding that injects the members of an existing RequestInfoView. attach resolves the
 * RequestInfoPresenter binding through the linker, getDependencies reports it as a
 * members-injection dependency, and injectMembers writes the presenter into the view's field.
 * attach has to run before injectMembers, since the presenter binding stays null until then.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RequestInfoView$$InjectAdapter extends Binding<RequestInfoView> {
  private Binding<RequestInfoPresenter> requestInfoPresenter;

  public RequestInfoView$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView", false, RequestInfoView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    requestInfoPresenter = (Binding<RequestInfoPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", RequestInfoView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(requestInfoPresenter);
  }

  @Override
  public void injectMembers(RequestInfoView object) {
    object.requestInfoPresenter = requestInfoPresenter.get();
  }

}
