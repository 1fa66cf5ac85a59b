/*
 * Performs member injection for the search form card view through Dagger's linker. attach looks up
 * one binding for each injected field by its type key, and getDependencies reports those bindings
 * so the graph can link them. injectMembers then copies each binding's value into the view's
 * fields and hands the same object to the base card's members binding. attach must run before the
 * other two methods, because they read the fields it sets.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.presenters.homescreen.HomescreenFormPresenter;

import java.util.Set;

/**
 * Holds one binding for each injected field, plus one binding for the base class's members.
 */
public final class SearchFormCardView$$InjectAdapter extends Binding<SearchFormCardView> {
  private Binding<WhatSuggesterAdapter> geoSuggesterAdapter;
  private Binding<UnitConverter> unitConverter;
  private Binding<HomescreenFormPresenter> presenter;
  private Binding<StringHelper> stringHelper;
  private Binding<DigitsFormatter> digitsFormatter;
  private Binding<BaseSearchFormCardView> supertype;

  public SearchFormCardView$$InjectAdapter() {
    // The key begins with members/, and no provide key is passed, so this binding only fills
    // fields on an instance that already exists; false marks it as not a singleton.
    super(null, "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView", false, SearchFormCardView.class);
  }

  @Override
  public void attach(Linker linker) {
    geoSuggesterAdapter = (Binding<WhatSuggesterAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter", SearchFormCardView.class, getClass().getClassLoader());
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", SearchFormCardView.class, getClass().getClassLoader());
    presenter = (Binding<HomescreenFormPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.homescreen.HomescreenFormPresenter", SearchFormCardView.class, getClass().getClassLoader());
    stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", SearchFormCardView.class, getClass().getClassLoader());
    digitsFormatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", SearchFormCardView.class, getClass().getClassLoader());
    // Asks for the base class's members binding rather than for a provided value, so that the
    // fields declared by the base card get filled as well.
    supertype = (Binding<BaseSearchFormCardView>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView", SearchFormCardView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(geoSuggesterAdapter);
    injectMembersBindings.add(unitConverter);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(stringHelper);
    injectMembersBindings.add(digitsFormatter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SearchFormCardView object) {
    object.geoSuggesterAdapter = geoSuggesterAdapter.get();
    object.unitConverter = unitConverter.get();
    object.presenter = presenter.get();
    object.stringHelper = stringHelper.get();
    object.digitsFormatter = digitsFormatter.get();
    // Runs after this class's own fields are set, so the base card's injections are applied to the
    // same object.
    supertype.injectMembers(object);
  }
}
