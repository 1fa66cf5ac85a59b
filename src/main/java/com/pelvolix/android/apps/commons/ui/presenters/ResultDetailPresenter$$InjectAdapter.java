/*
 * Provides ResultDetailPresenter instances to Dagger's object graph by building them and filling
 * in their injected fields. attach asks the Linker for one binding per injected field, plus a
 * members-only binding for EmptyPresenter. getDependencies reports all of these as
 * members-injection dependencies, because the presenter is built with its no-argument constructor
 * and receives everything through fields. get creates the object and passes it to injectMembers,
 * which sets the eight fields and then lets the EmptyPresenter binding inject the inherited
 * members into the same object.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ResultDetailPresenter$$InjectAdapter extends Binding<ResultDetailPresenter> {
  private Binding<Context> context;
  private Binding<EventTracker> eventTracker;
  private Binding<OnBoardStatus> onBoardStatus;
  private Binding<AbTestManager> testManager;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<ReportAdController> reportInteractor;
  private Binding<Shares> shares;
  private Binding<SharedPreferences> userPreferences;
  /**
   * Members-only binding for the superclass, used only to inject the fields that
   * ResultDetailPresenter inherits from EmptyPresenter, never to construct an object.
   */
  private Binding<EmptyPresenter> supertype;

  /**
   * Registers both a provide key and a members key for ResultDetailPresenter; with the false flag,
   * get builds a new presenter on every call instead of returning a cached singleton.
   */
  public ResultDetailPresenter$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.presenters.ResultDetailPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.ResultDetailPresenter", false, ResultDetailPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The qualifier annotation is part of the key, so this resolves only to a Context bound with
    // ForActivityContext and not to a plain Context binding; userPreferences below is keyed the
    // same way.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ResultDetailPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", ResultDetailPresenter.class, getClass().getClassLoader());
    onBoardStatus = (Binding<OnBoardStatus>) linker.requestBinding("com.pelvolix.android.apps.commons.OnBoardStatus", ResultDetailPresenter.class, getClass().getClassLoader());
    testManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", ResultDetailPresenter.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", ResultDetailPresenter.class, getClass().getClassLoader());
    reportInteractor = (Binding<ReportAdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", ResultDetailPresenter.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", ResultDetailPresenter.class, getClass().getClassLoader());
    userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", ResultDetailPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks only for field injection into an existing object, which is all
    // injectMembers needs from the superclass binding.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", ResultDetailPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because construction needs no arguments; every dependency is
    // used only while injecting fields.
    injectMembersBindings.add(context);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(onBoardStatus);
    injectMembersBindings.add(testManager);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(reportInteractor);
    injectMembersBindings.add(shares);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResultDetailPresenter get() {
    ResultDetailPresenter result = new ResultDetailPresenter();
    // The constructor leaves every injected field null, so the object is usable only after this
    // call; attach must already have run, or the binding fields read in injectMembers are still
    // null.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResultDetailPresenter object) {
    object.context = context.get();
    object.eventTracker = eventTracker.get();
    object.onBoardStatus = onBoardStatus.get();
    object.testManager = testManager.get();
    object.attributionTracker = attributionTracker.get();
    object.reportInteractor = reportInteractor.get();
    object.shares = shares.get();
    object.userPreferences = userPreferences.get();
    // Runs after the subclass fields are set, so the object the superclass binding receives
    // already has its own dependencies in place.
    supertype.injectMembers(object);
  }
}
