package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<T>} implementation that performs field injection for {@code
 * com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView}.
 */
public final class FavouritesCardView$$InjectAdapter extends Binding<FavouritesCardView> {

  private Binding<AdViewBinder> binder;
  private Binding<AdViewPolicy> policy;

  public FavouritesCardView$$InjectAdapter() {
    // The null provide key means this binding only injects fields into existing instances; it
    // never constructs them. It is also not a singleton.
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView", false,
        FavouritesCardView.class);
  }

  /**
   * Requests the bindings for the injected fields from the linker.
   */
  @Override public void attach(Linker linker) {
    // The key strings carry the qualifier annotations. They must match the ones on the fields, or
    // the linker cannot resolve them.
    binder = (Binding<AdViewBinder>) linker.requestBinding(
        "@com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder",
        FavouritesCardView.class, getClass().getClassLoader());
    policy = (Binding<AdViewPolicy>) linker.requestBinding(
        "@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy",
        FavouritesCardView.class, getClass().getClassLoader());
  }

  /**
   * Reports the bindings needed for members injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field-injection dependencies, so neither goes into the constructor set.
    injectMembersBindings.add(binder);
    injectMembersBindings.add(policy);
  }

  /**
   * Injects dependencies into the fields of {@code object}.
   */
  @Override public void injectMembers(FavouritesCardView object) {
    // Valid only after attach has filled in both bindings.
    object.binder = binder.get();
    object.policy = policy.get();
  }
}
