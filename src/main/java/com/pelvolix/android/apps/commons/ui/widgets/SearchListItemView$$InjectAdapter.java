/*
 * Dagger binding that injects the members of an existing SearchListItemView; it has no provider
 * key, so it never constructs one. attach resolves UnitConverter and the members binding of
 * ActionLayout. injectMembers sets unitConverter and then passes the same object to the
 * ActionLayout binding, so that fields declared in the superclass are injected as well.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.UnitConverter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchListItemView$$InjectAdapter extends Binding<SearchListItemView> {
  private Binding<UnitConverter> unitConverter;
  private Binding<ActionLayout> supertype;

  public SearchListItemView$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView", false, SearchListItemView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", SearchListItemView.class, getClass().getClassLoader());
    supertype = (Binding<ActionLayout>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.widgets.ActionLayout", SearchListItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(unitConverter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SearchListItemView object) {
    object.unitConverter = unitConverter.get();
    // Without this call, only unitConverter would be set and any injected fields declared in
    // ActionLayout would stay null.
    supertype.injectMembers(object);
  }

}
