/*
 * Injects the UnitConverter field of an IconedSnippetTopView through Dagger. Attach resolves the
 * binding from the linker, getDependencies reports it, and injectMembers fills the field, so
 * attach must run before injection.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.UnitConverter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class IconedSnippetTopView$$InjectAdapter extends Binding<IconedSnippetTopView> {
  private Binding<UnitConverter> unitConverter;

  public IconedSnippetTopView$$InjectAdapter() {
    // Uses a members-only key with no provide key, and the binding is not a singleton.
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView", false,
        IconedSnippetTopView.class);
  }

  @Override
  public void attach(Linker linker) {
    unitConverter = (Binding<UnitConverter>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.UnitConverter", IconedSnippetTopView.class,
        getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(unitConverter);
  }

  @Override
  public void injectMembers(IconedSnippetTopView object) {
    object.unitConverter = unitConverter.get();
  }
}
