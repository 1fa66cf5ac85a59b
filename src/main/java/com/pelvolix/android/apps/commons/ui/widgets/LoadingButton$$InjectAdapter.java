/*
 * Supplies a LoadingButton's UnitConverter field through Dagger. Attach obtains the binding from
 * the linker, getDependencies declares it for member injection, and injectMembers copies its value
 * into the field.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.UnitConverter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LoadingButton$$InjectAdapter extends Binding<LoadingButton> {
  private Binding<UnitConverter> unitConverter;

  public LoadingButton$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.LoadingButton", false,
        LoadingButton.class);
  }

  @Override
  public void attach(Linker linker) {
    unitConverter = (Binding<UnitConverter>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.UnitConverter", LoadingButton.class,
        getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(unitConverter);
  }

  @Override
  public void injectMembers(LoadingButton object) {
    object.unitConverter = unitConverter.get();
  }
}
