/*
 * Dagger members-injection binding for AdsSlider. attach resolves the AdsSliderAdapter and
 * UnitConverter bindings by key, getDependencies reports both, and injectMembers assigns them to
 * the slider's fields. AdsSlider has no injected superclass, so there is no supertype delegation.
 * attach must run before injectMembers.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AdsSlider$$InjectAdapter extends Binding<AdsSlider> {
   private Binding<AdsSliderAdapter> adapterPreview;
   private Binding<UnitConverter> unitConverter;

   public AdsSlider$$InjectAdapter() {
      super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.AdsSlider", false,
            AdsSlider.class);
   }

   @Override public void attach(Linker linker) {
      adapterPreview =
            (Binding<AdsSliderAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", AdsSlider.class, getClass().getClassLoader());
      unitConverter = (Binding<UnitConverter>) linker.requestBinding(
            "com.pelvolix.android.apps.commons.UnitConverter", AdsSlider.class,
            getClass().getClassLoader());
   }

   @Override public void getDependencies(Set<Binding<?>> getBindings,
         Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(adapterPreview);
      injectMembersBindings.add(unitConverter);
   }

   /**
    * Each get() asks the resolved binding for an instance; whether it is shared or new depends on
    * that binding's scope.
    */
   @Override public void injectMembers(AdsSlider object) {
      object.adapterPreview = adapterPreview.get();
      object.unitConverter = unitConverter.get();
   }
}
