/*
 * Saves the current filters together with the given map bounds as a named search, reporting
 * progress and the result to a MapSaveSearchViewer. init must set the viewer before saveMapSearch
 * runs, because saveMapSearch uses it without a null check. assertSearch returns an error message,
 * or null when the name is acceptable.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import android.content.Context;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.utils.Callback;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.viewers.MapSaveSearchViewer;

import java.util.Map;

import javax.inject.Inject;

public class MapSaveSearchPresenter {

    private Context context;

    private final FiltersService filtersService;
    private SearchesController searchesController;
    private MapSaveSearchViewer viewer;

    @Inject
    public MapSaveSearchPresenter(@ForActivityContext Context context,
            FiltersService filtersService, SearchesController searchesController) {
        this.context = context;
        this.filtersService = filtersService;
        this.searchesController = searchesController;
    }

    public void init(MapSaveSearchViewer viewer) {
        this.viewer = viewer;
    }

    public void saveMapSearch(final String name, Bounds bounds) {

        // A null result means the name passed validation.
        String errorMsg = assertSearch(name);

        // TextUtils.isEmpty treats null as empty, so the null returned for a valid name takes this
        // branch.
        if (TextUtils.isEmpty(errorMsg)) {
            // The viewer is put into its saving state before the asynchronous save, and the
            // callback later reports success or failure.
            viewer.showSaving();
            // The filters are taken as a map at the moment of saving, so later filter changes do
            // not affect this request.
            Map<String, String> query = filtersService.getFiltersAsMap();
            searchesController
                    .addSavedSearch(context, name, query, bounds, new Callback<Search<HomesQuery>, Void>() {
                        @Override
                        public void success(Search<HomesQuery> search) {
                            viewer.showSaved();
                        }

                        @Override
                        public void fail(Void object) {
                            viewer.showSaveFail();
                        }
                    });
        } else {
            viewer.showErrorSaveSearch(errorMsg);
        }
    }

    /**
     * A null or empty name returns the localized empty-name message. A whitespace-only name such
     * as " " is not empty for TextUtils.isEmpty, so it passes and null is returned.
     */
    private String assertSearch(String searchName) {

        if (TextUtils.isEmpty(searchName)) {
            return context.getString(R.string.map_save_error_empty_name);
        }

        return null;
    }
}
