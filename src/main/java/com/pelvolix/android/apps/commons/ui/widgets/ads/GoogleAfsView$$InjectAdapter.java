/*
 * Dagger binding that fills GoogleAfsView's injected fields. attach resolves bindings by key for
 * the request builder, crash tracker and unit converter, plus the members binding of
 * BaseMonetizeView. getDependencies reports all four as members-injection dependencies so the
 * graph can check them. injectMembers assigns each field from its binding's get() and then runs
 * the supertype's member injection. attach must happen before injectMembers, because the binding
 * fields stay null until then.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class GoogleAfsView$$InjectAdapter extends Binding<GoogleAfsView> {
  private Binding<DynamicHeightSearchAdRequest.Builder> searchAdRequestBuilder;
  private Binding<CrashTracker> crashTracker;
  private Binding<UnitConverter> unitConverter;
  private Binding<BaseMonetizeView> supertype;

  public GoogleAfsView$$InjectAdapter() {
    // With a null provide key and only a members key, this binding injects into an instance that
    // already exists rather than constructing one. The false flag marks it as non-singleton.
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.ads.GoogleAfsView", false, GoogleAfsView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The keys are fully qualified class names. The nested Builder uses its binary name with '$'.
    searchAdRequestBuilder = (Binding<DynamicHeightSearchAdRequest.Builder>) linker.requestBinding("com.google.android.gms.ads.search.DynamicHeightSearchAdRequest$Builder", GoogleAfsView.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", GoogleAfsView.class, getClass().getClassLoader());
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", GoogleAfsView.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so that any injections declared on
    // BaseMonetizeView also reach a GoogleAfsView.
    supertype = (Binding<BaseMonetizeView>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.widgets.ads.BaseMonetizeView", GoogleAfsView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(searchAdRequestBuilder);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(unitConverter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(GoogleAfsView object) {
    // These fields are package-private in GoogleAfsView, which is what lets this adapter in the
    // same package assign them directly.
    object.searchAdRequestBuilder = searchAdRequestBuilder.get();
    object.crashTracker = crashTracker.get();
    object.unitConverter = unitConverter.get();
    supertype.injectMembers(object);
  }
}
