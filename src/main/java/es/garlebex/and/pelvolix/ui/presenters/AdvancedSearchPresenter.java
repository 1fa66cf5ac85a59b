/*
 * Presenter for the homes advanced-search screen, built on the shared BaseAdvancedSearchPresenter.
 * init() attaches the viewer and opens the rent or sale section according to the query's type.
 * search() records the query's filters and type, then runs the base search.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchPresenter;

import es.garlebex.and.pelvolix.controllers.HomesTypeController;
import es.garlebex.and.pelvolix.ui.viewers.AdvancedSearchViewer;

import javax.inject.Inject;

public class AdvancedSearchPresenter extends BaseAdvancedSearchPresenter<HomesQuery, HomesAdsResponse> {

    private final HomesTypeController typesController;

    @Inject
    public AdvancedSearchPresenter(@ForActivityContext Context context,
                                   FiltersService filtersService,
                                   Gson gson,
                                   Preferences preferences,
                                   HomesTypeController typesController) {
        super(context, filtersService, gson, preferences);
        this.typesController = typesController;
    }

    public void init(AdvancedSearchViewer viewer, HomesQuery query) {
        this.viewer = viewer;
        // getType() is unboxed to int here, so the query must carry a non-null type.
        int type = query.getType();
        // HomesTypeController decides which type values count as rent. Every other value,
        // including ones it does not recognise, falls through to sale.
        if(typesController.isRentType(type)) {
            viewer.goToRent();
        } else {
            viewer.goToSale();
        }

    }

    @Override
    public void search(HomesQuery query) {
        // The filters are serialised with the shared Gson and the type is saved under
        // "homes_type", both before the base search runs. The same type can then be read back
        // later by other code through Preferences.
        filtersService.setAppliedFilters(query.asMap(gson));
        preferences.set("homes_type", query.getType().intValue());
        super.search(query);
    }

}
