/*
 * Dagger binding that builds FiltersViewBinder by constructor injection. attach looks up the
 * activity Context, keyed by the ForActivityContext qualifier, and the StringHelper.
 * getDependencies reports both so the graph can check them. get passes their resolved values to
 * the constructor, so attach must have run first; until then both binding fields are null.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FiltersViewBinder$$InjectAdapter extends Binding<FiltersViewBinder>  {
  private Binding<Context> activityContext;
  private Binding<StringHelper> stringHelper;

  public FiltersViewBinder$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder", "members/com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder", false, FiltersViewBinder.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key joins the qualifier annotation with the type, so a Context bound without
    // ForActivityContext does not satisfy this request.
    activityContext = (Binding<Context>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", FiltersViewBinder.class, getClass().getClassLoader());
    stringHelper = (Binding<StringHelper>)linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", FiltersViewBinder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activityContext);
    getBindings.add(stringHelper);
  }

  @Override
  public FiltersViewBinder get() {
    FiltersViewBinder result = new FiltersViewBinder(activityContext.get(), stringHelper.get());
    return result;
  }
}
