/*
 * Dagger members-injection binding for MapActivity that fills its eight injected fields and then
 * hands the same object to the superclass's members binding. attach must run first: it asks the
 * Linker for one binding per field key, plus the superclass members key, and stores each in a
 * field. getDependencies reports those stored bindings so the graph can link and validate them.
 * injectMembers then reads a value from each binding into the activity's package-visible fields.
 * Both later methods dereference the stored bindings, so calling them before attach would fail on
 * null fields.
 */
package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.controllers.AreaDrawerController;
import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;
import es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPresenter;

import java.util.Set;

/**
 * A {@code Binding} which injects the @Inject annotated fields
 * in {@link MapActivity}. This also
 * calls through to the {@link BaseCommonActivity} to perform inject there.
 */
public final class MapActivity$$InjectAdapter extends Binding<MapActivity> {

    /**
     * Constructs a new instance.
     */
    public MapActivity$$InjectAdapter() {
        // No provide key is given (null), so this binding only injects members of an existing
        // instance and never constructs one. The members key is the "members/" prefix plus the
        // class name, and false marks it as not a singleton.
        super(null, "members/es.garlebex.and.pelvolix.ui.activities.MapActivity", false, MapActivity.class);
    }

    /**
     * Every field below is null until attach runs. Each one holds the binding resolved for the
     * activity field of the same type.
     */
    private Binding<MapPresenter> mapPresenter;
    private Binding<AreaDrawerController> drawerController;
    private Binding<MapMarkersController> markersController;
    private Binding<MapPoisController> poisController;
    private Binding<UnitConverter> unitConverter;
    private Binding<GeocoderController> geocoderController;
    private Binding<AdsSliderAdapter> adsSliderAdapter;
    private Binding<HomesAdsListAdapter> adsListAdapter;
    private Binding<BaseCommonActivity> supertype;

    /**
     * Iterates over @Inject annotations to create dependencies.
     * @param linker used to create per-field Bindings.
     */
    @Override
    public void attach(Linker linker) {
        // Every key is a fully qualified class name with no qualifier, so it must match exactly
        // how each type is bound elsewhere in the graph. MapActivity.class is passed as the
        // requester, so link errors name it.
        mapPresenter = (Binding<MapPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.map.MapPresenter", MapActivity.class, getClass().getClassLoader());
        drawerController = (Binding<AreaDrawerController>) linker.requestBinding("es.garlebex.and.pelvolix.controllers.AreaDrawerController", MapActivity.class, getClass().getClassLoader());
        markersController = (Binding<MapMarkersController>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController", MapActivity.class, getClass().getClassLoader());
        poisController = (Binding<MapPoisController>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController", MapActivity.class, getClass().getClassLoader());
        unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", MapActivity.class, getClass().getClassLoader());
        geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", MapActivity.class, getClass().getClassLoader());
        adsSliderAdapter = (Binding<AdsSliderAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", MapActivity.class, getClass().getClassLoader());
        adsListAdapter = (Binding<HomesAdsListAdapter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter", MapActivity.class, getClass().getClassLoader());
        // The "members/" key asks for the superclass's field-injection binding rather than a
        // provider of a BaseCommonActivity instance. This request also takes two extra flags that
        // the field requests leave at their defaults.
        supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", MapActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the dependencies of the declared fields to {@code injectMembersBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings is left untouched because the activity is never built by constructor
        // injection. Every dependency is a members-injection one, including the superclass
        // binding.
        injectMembersBindings.add(mapPresenter);
        injectMembersBindings.add(drawerController);
        injectMembersBindings.add(markersController);
        injectMembersBindings.add(poisController);
        injectMembersBindings.add(unitConverter);
        injectMembersBindings.add(geocoderController);
        injectMembersBindings.add(adsSliderAdapter);
        injectMembersBindings.add(adsListAdapter);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given {@link MapActivity} using the
     * injected value in the {@code Binding}s.
     * @param object An object to inject fields.
     */
    @Override
    public void injectMembers(MapActivity object) {
        // Each get() asks its binding for a value, which can be shared or fresh depending on how
        // that type is bound.
        object.mapPresenter = mapPresenter.get();
        object.drawerController = drawerController.get();
        object.markersController = markersController.get();
        object.poisController = poisController.get();
        object.unitConverter = unitConverter.get();
        object.geocoderController = geocoderController.get();
        object.adsSliderAdapter = adsSliderAdapter.get();
        object.adsListAdapter = adsListAdapter.get();
        // Runs after the subclass fields are set, so the BaseCommonActivity fields are filled on
        // the same object as well.
        supertype.injectMembers(object);
    }

}
