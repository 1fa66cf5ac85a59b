/*
 * Dagger members-injection binding that fills the injected fields of an AdDetailsView. The Linker
 * calls attach first to resolve each dependency by its string key, and getDependencies reports
 * those bindings as members-injection dependencies. injectMembers then copies the three resolved
 * instances into the view's fields and hands the same object to the DetailsView binding. attach
 * must have run before injectMembers, since every Binding field is null until then.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AdDetailsView$$InjectAdapter extends Binding<AdDetailsView> {
   private Binding<UnitConverter> unitConverter;
   private Binding<PhotosAdapter> photosAdapter;
   private Binding<MonetizeViewFactory> advertisementFactory;
   private Binding<DetailsView> supertype;

   public AdDetailsView$$InjectAdapter() {
      super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.AdDetailsView", false,
            AdDetailsView.class);
   }

   @Override public void attach(Linker linker) {
      unitConverter = (Binding<UnitConverter>) linker.requestBinding(
            "com.pelvolix.android.apps.commons.UnitConverter", AdDetailsView.class,
            getClass().getClassLoader());
      photosAdapter =
            (Binding<PhotosAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter", AdDetailsView.class, getClass().getClassLoader());
      advertisementFactory =
            (Binding<MonetizeViewFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.factories.MonetizeViewFactory", AdDetailsView.class, getClass().getClassLoader());
      // The "members/" key asks for DetailsView's own members binding rather than a provider, so
      // the superclass's injected fields are filled by its binding and not repeated here.
      supertype = (Binding<DetailsView>) linker.requestBinding(
            "members/com.pelvolix.android.apps.commons.ui.widgets.DetailsView", AdDetailsView.class,
            getClass().getClassLoader(), false, true);
   }

   @Override public void getDependencies(Set<Binding<?>> getBindings,
         Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(unitConverter);
      injectMembersBindings.add(photosAdapter);
      injectMembersBindings.add(advertisementFactory);
      injectMembersBindings.add(supertype);
   }

   /**
    * The subclass fields are set first, then the supertype binding fills the inherited fields on
    * the same object.
    */
   @Override public void injectMembers(AdDetailsView object) {
      object.unitConverter = unitConverter.get();
      object.photosAdapter = photosAdapter.get();
      object.advertisementFactory = advertisementFactory.get();
      supertype.injectMembers(object);
   }
}
