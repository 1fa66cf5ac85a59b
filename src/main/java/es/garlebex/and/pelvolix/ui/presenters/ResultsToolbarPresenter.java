/*
 * Builds the filter chips shown in the results toolbar from the current filters map and handles
 * chip removal. updateFilters reads FiltersService, converts each displayable entry into a
 * FilterViewModel and hands the list to the viewer. removeFilter clears the matching filter,
 * clearing both ends of an area or price range, and asks the viewer to reload results. init must
 * be called first, because both public methods dereference the viewer it sets.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsToolbarViewer;

import es.garlebex.and.pelvolix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultsToolbarPresenter {

  private final Context context;
  private final FiltersService filtersService;
  private final StringHelper stringHelper;

  /**
   * Set by init and null before that call.
   */
  private ResultsToolbarViewer viewer;

  public ResultsToolbarPresenter (Context context, FiltersService filtersService, StringHelper stringHelper) {
    this.context = context;
    this.filtersService = filtersService;
    this.stringHelper = stringHelper;
  }

  public void init(ResultsToolbarViewer resultsToolbarViewer){
    this.viewer = resultsToolbarViewer;
  }

  public void updateFilters() {
    Map<String, String> hashMapParameters = filtersService.getFiltersAsMap();
    List<FilterViewModel> models = parseFilterViewModels(hashMapParameters);
    viewer.showFilters(models);
  }

  /**
   * Walks the filter keys in the map's key-set order, so chip order follows the map. Hidden keys
   * are skipped. Room and bathroom counts produce a chip only when greater than zero. Each area or
   * price min/max pair collapses into one chip, keyed by whichever of the two keys comes first.
   */
  private List<FilterViewModel> parseFilterViewModels(Map<String, String> hashMapParameters) {
    FilterViewModel filter;
    List<String> hashKeys = new ArrayList<>(hashMapParameters.keySet());
    List<FilterViewModel> filters = new ArrayList<>();
    boolean foundMinFilterArea = false;
    boolean foundMaxFilterArea = false;
    boolean foundMinFilterPrice = false;
    boolean foundMaxFilterPrice = false;

    for (int i = 0; i < hashKeys.size(); i++) {
      String key = hashKeys.get(i);
      filter = null;
      if (isShowableFilter(key)) {
        if (key.equals("bathrooms_min")) {
          String minAux = hashMapParameters.get(key);
          // Integer.valueOf throws NumberFormatException on a non-numeric value. A value of "0"
          // produces no chip.
          if (Integer.valueOf(minAux) > 0) {
            String value = minAux + " " + context.getResources().getString(R.string.detail_home_bathrooms);
            filter = new FilterViewModel(hashKeys.get(i), value);
          }
        } else if (key.equals("rooms_min")) {
          String minAux = hashMapParameters.get(key);
          if (Integer.valueOf(minAux) > 0) {
            String value = minAux + " " + context.getResources().getString(R.string.detail_home_rooms);
            filter = new FilterViewModel(hashKeys.get(i), value);
          }
        } else if (key.equals("area_min") || key.equals("area_max")) {
          String value;
          // Min and max are shown together as a single range chip
          if (!foundMinFilterArea && !foundMaxFilterArea) {
            String minAux = hashMapParameters.get("area_min");
            String maxAux = hashMapParameters.get("area_max");
            // Missing min gives "0 - max" and missing max gives "+ min". For example, area_min
            // "50" alone renders as "+ " followed by 50 formatted as an area. If neither key is
            // present, this branch is never reached.
            if (minAux == null) {
              value = "0 - " + stringHelper.format(StringHelper.Unit.AREA, Long.valueOf(maxAux));
            } else if (maxAux == null) {
              value = "+ " + stringHelper.format(StringHelper.Unit.AREA, Long.valueOf(minAux));
            } else {
              value = stringHelper.format(StringHelper.Unit.AREA, Long.valueOf(minAux)) + " - " +
                  stringHelper.format(StringHelper.Unit.AREA, Long.valueOf(maxAux));
            }
            // Only the flag for the current key becomes true. That is enough to skip the partner
            // key, because the check above needs both flags false. With keys area_max then
            // area_min, area_max builds the chip and sets foundMaxFilterArea, and area_min is then
            // skipped.
            foundMinFilterArea = foundMinFilterArea ? foundMinFilterArea : foundMinFilterArea || key.equals("area_min");
            foundMaxFilterArea = foundMaxFilterArea ? foundMaxFilterArea : foundMaxFilterArea || key.equals("area_max");
            filter = new FilterViewModel(hashKeys.get(i), value);
          }
        } else if (key.equals("price_min") || key.equals("price_max")) {
          String value;
          // Same pairing rule as the area range, applied to price_min and price_max.
          if (!foundMinFilterPrice && !foundMaxFilterPrice) {
            String minAux = hashMapParameters.get("price_min");
            String maxAux = hashMapParameters.get("price_max");
            if (minAux == null) {
              value = "0 - " + stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(maxAux));
            } else if (maxAux == null) {
              value = "+ " + stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(minAux));
            } else {
              value = stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(minAux)) + " - " +
                  stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(maxAux));
            }
            foundMinFilterPrice = foundMinFilterPrice ? foundMinFilterPrice : foundMinFilterPrice || key.equals("price_min");
            foundMaxFilterPrice = foundMaxFilterPrice ? foundMaxFilterPrice : foundMaxFilterPrice || key.equals("price_max");
            filter = new FilterViewModel(hashKeys.get(i), value);
          }
        } else {
          String value = hashMapParameters.get(key);
          filter = new FilterViewModel(hashKeys.get(i), value);
        }
        if (filter != null) {
          filters.add(filter);
        }
      }
    }
    return filters;
  }

  /**
   * A range chip stands for both its min and max keys, so removing it resets both. Otherwise the
   * remaining bound would reappear as a chip on the next update.
   */
  public void removeFilter(String filterName) {
    if (filterName.equals("area_min") || filterName.equals("area_max")) {
      filtersService.reset("area_min");
      filtersService.reset("area_max");
    } else if (filterName.equals("price_min") || filterName.equals("price_max")) {
      filtersService.reset("price_min");
      filtersService.reset("price_max");
    } else {
      filtersService.reset(filterName);
    }
    viewer.reloadResults();
  }

  /**
   * These keys never get a chip, even when present in the filters map.
   */
  private boolean isShowableFilter(String key) {
    return !(key.equals("order") || key.equals("photos") || key.equals("new_homes") || key.equals("decrease_price") ||
        key.equals("parking"));
  }
}
