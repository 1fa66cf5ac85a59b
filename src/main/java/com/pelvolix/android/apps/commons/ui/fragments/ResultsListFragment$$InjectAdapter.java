/*
 * Fills the injected fields of an existing ResultsListFragment through Dagger's binding linker,
 * and never builds the fragment itself. The linker calls attach first. attach looks up one binding
 * per dependency by its key, plus a members binding for BaseToolbarFragment. getDependencies then
 * reports all six bindings to the graph. injectMembers copies each dependency's current value into
 * the matching fragment field, then passes the same object to the superclass binding. The binding
 * fields hold null until attach has run, so injectMembers depends on that call order.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ResultsListFragment>} responsible for setting members in your class. It has no responsibly for
 * acquiring instances.
 */
public final class ResultsListFragment$$InjectAdapter extends Binding<ResultsListFragment>{

  private Binding<EventTracker> eventsTracker;
  private Binding<Bus> bus;
  private Binding<UnitConverter> unitConverter;
  private Binding<StringHelper> stringHelper;
  private Binding<DigitsFormatter> digitsFormatter;
  private Binding<BaseToolbarFragment> supertype;

  /**
   * Creates a new binding to the members of the specifed class.
   */
  public ResultsListFragment$$InjectAdapter() {
    // A null provision key registers this binding only under the members key, so the graph can
    // inject an existing fragment but cannot hand out new ones.
    super(null, "members/com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment", false, ResultsListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventsTracker = (Binding<EventTracker>) linker
        .requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker",
            ResultsListFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", ResultsListFragment.class,
        getClass().getClassLoader());
    unitConverter = (Binding<UnitConverter>)linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter",
        ResultsListFragment.class, getClass().getClassLoader());
    stringHelper = (Binding<StringHelper>)linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper",
        ResultsListFragment.class, getClass().getClassLoader());
    digitsFormatter = (Binding<DigitsFormatter>)linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter",
            ResultsListFragment.class, getClass().getClassLoader());
    // This is the superclass's members key rather than a type key, so the binding it returns
    // injects BaseToolbarFragment's fields instead of providing an instance.
    supertype = (Binding<BaseToolbarFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseToolbarFragment",
              ResultsListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the injected types.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
     // All six go into the members set and none into the provision set, which matches a binding
     // that only injects.
     injectMembersBindings.add(eventsTracker);
     injectMembersBindings.add(bus);
     injectMembersBindings.add(unitConverter);
     injectMembersBindings.add(stringHelper);
     injectMembersBindings.add(digitsFormatter);
     injectMembersBindings.add(supertype);
  }

  /**
   * Inject the members of {@code object}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(ResultsListFragment object) {
    object.eventsTracker = eventsTracker.get();
    object.bus = bus.get();
    object.unitConverter = unitConverter.get();
    object.stringHelper = stringHelper.get();
    object.digitsFormatter = digitsFormatter.get();
    // Runs after this class's own fields are set, so the superclass fields are filled last.
    supertype.injectMembers(object);
  }
}
