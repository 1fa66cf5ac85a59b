/*
 * Builds and fills in a DetailFragment for Dagger's object graph. attach asks the linker for one
 * binding per injected field, plus the members binding of BaseToolbarFragment, and keeps them in
 * the fields. getDependencies reports all of them as member-injection dependencies. injectMembers
 * copies each binding's value into the fragment, and get makes a new fragment and runs
 * injectMembers on it. attach has to run before get or injectMembers, because the binding fields
 * stay null until then.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DetailFragment$$InjectAdapter extends Binding<DetailFragment> {
  private Binding<UnitConverter> unitConverter;
  private Binding<DetailPresenter> presenter;
  private Binding<DetailsViewBinder> binder;
  private Binding<RelatedAdsAdapter> relatedAdsAdapter;
  private Binding<BaseToolbarFragment> supertype;

  public DetailFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for "not a singleton" so each get
    // call builds a new fragment, and the class that requires the binding.
    super("com.pelvolix.android.apps.commons.ui.fragments.DetailFragment<A, V>", "members/com.pelvolix.android.apps.commons.ui.fragments.DetailFragment", false, DetailFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", DetailFragment.class, getClass().getClassLoader());
    presenter = (Binding<DetailPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", DetailFragment.class, getClass().getClassLoader());
    binder = (Binding<DetailsViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", DetailFragment.class, getClass().getClassLoader());
    // The key starts with the ForRelatedListAdapter qualifier, matching the annotation on the
    // field, so the linker resolves the qualified RelatedAdsAdapter and not a plain one.
    relatedAdsAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", DetailFragment.class, getClass().getClassLoader());
    // The superclass is requested as a members-only binding with the extra flags, so it may
    // resolve even if BaseToolbarFragment declares no injectable fields of its own.
    supertype = (Binding<BaseToolbarFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseToolbarFragment", DetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(unitConverter);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(binder);
    injectMembersBindings.add(relatedAdsAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DetailFragment get() {
    DetailFragment result = new DetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DetailFragment object) {
    object.unitConverter = unitConverter.get();
    object.presenter = presenter.get();
    object.binder = binder.get();
    object.relatedAdsAdapter = relatedAdsAdapter.get();
    // The subclass fields are set first, and then the supertype binding fills the fields inherited
    // from BaseToolbarFragment on the same object.
    supertype.injectMembers(object);
  }

}
