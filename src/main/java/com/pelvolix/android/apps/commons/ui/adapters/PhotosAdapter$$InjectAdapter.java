package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.LayoutInflater;

import com.pelvolix.android.apps.commons.ui.binders.PhotosViewBinder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<PhotosAdapter>} implementation which satisfies
 * Dagger's required API surface.
 */
public final class PhotosAdapter$$InjectAdapter extends Binding<PhotosAdapter> {
  /**
   * Builds PhotosAdapter from its binder and inflater, then runs members injection for
   * ClickablePagerAdapter.
   */
  private Binding<PhotosViewBinder> binder;
  private Binding<LayoutInflater> layoutInflater;
  private Binding<ClickablePagerAdapter> supertype;

  public PhotosAdapter$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter", "members/com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter", false, PhotosAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    binder = (Binding<PhotosViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.PhotosViewBinder", PhotosAdapter.class, getClass().getClassLoader());
    layoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", PhotosAdapter.class, getClass().getClassLoader());
    // Only members injection is requested for the superclass. false lets it declare no injected
    // members.
    supertype = (Binding<ClickablePagerAdapter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.adapters.ClickablePagerAdapter", PhotosAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(binder);
    getBindings.add(layoutInflater);
    // The constructor arguments count as get dependencies. The superclass is needed only for field
    // injection.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<PhotosAdapter>}.
   */
  @Override
  public PhotosAdapter get() {
    // Construction comes first and injection second, so superclass fields are unset inside the
    // constructor.
    PhotosAdapter result = new PhotosAdapter(binder.get(), layoutInflater.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance satisfying the contract
   * for {@code Provider<PhotosAdapter>}.
   */
  @Override
  public void injectMembers(PhotosAdapter object) {
    supertype.injectMembers(object);
  }

}
