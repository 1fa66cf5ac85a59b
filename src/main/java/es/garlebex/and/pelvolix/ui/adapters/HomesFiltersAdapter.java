/*
 * Builds and manages the filter rows for homes searches. init or initForMap turns a HomesFilters
 * response into Filter rows through FilterRowFactory. setAppliedFilters then restores each row's
 * selection from the values FiltersService holds by filter name, and updateFilters hands the
 * finished list to the parent. Later, update refreshes only the list-type options, and reset
 * clears both the rows and the service. The parent receives the same FiltersService instance in
 * the constructor, so both sides work on shared state.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesListFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesOptionFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesRangeFilters;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterRowFactory;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;

import es.garlebex.and.pelvolix.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomesFiltersAdapter extends FiltersAdapter {

    /**
     * Used only to resolve string resources for row titles and formatted labels.
     */
    private final Context activityContext;
    /**
     * The same instance given to the parent. It is read here by filter name to restore selections,
     * and it is reset in reset().
     */
    private final FiltersService filtersService;
    private final StringHelper stringHelper;

    /**
     * Built by the injection graph with the activity-qualified context. The parent receives the
     * binder and the service.
     */
    @Inject
    public HomesFiltersAdapter(@ForActivityContext Context activityContext,
                               FiltersService filtersService, FiltersViewBinder filtersViewBinder,
                               StringHelper stringHelper) {
        super(filtersViewBinder, filtersService);
        this.activityContext = activityContext;
        this.filtersService = filtersService;
        this.stringHelper = stringHelper;
    }

    /**
     * Rows are appended one by one, so the list follows the order of the add calls: sort first,
     * then type, price, rooms, area, date, the location lists and the checkboxes. Rooms and
     * bathrooms use min-only range rows here. optionFilters must be non-null because its getters
     * are called directly.
     */
    public void init(HomesFilters homesFilters) {
        List<Filter> filters = new ArrayList<>();

        List<String> sortFilters = homesFilters.getHomesSortFilters();
        HomesListFilters listFilters = homesFilters.getHomesListFilters();
        HomesRangeFilters rangeFilters = homesFilters.getHomesRangeFilters();
        HomesOptionFilters optionFilters = homesFilters.getHomesOptionFilters();

        // The sort row takes the raw list of sort keys with no null check, so a missing list
        // reaches the factory as null.
        addSortFilter("order", getString(R.string.filter_order), sortFilters, filters);
        addListFilter("house_type", getString(R.string.detail_home_property_type), listFilters, filters);
        addRangeFilter("price_min", "price_max", getString(R.string.detail_home_price), rangeFilters, filters);
        addOptionFilter("decrease_price", getString(R.string.filter_decrease_price), optionFilters.getDecreasePrice(), filters);
        addRangeMinFilter("rooms_min", "rooms_max", getString(R.string.detail_home_rooms), rangeFilters, filters);
        addRangeMinFilter("bathrooms_min", "bathrooms_max", getString(R.string.detail_home_bathrooms), rangeFilters, filters);
        addRangeFilter("area_min", "area_max", getString(R.string.detail_home_floor_area), rangeFilters, filters);
        addListFilter("date", getString(R.string.detail_home_date), listFilters, filters);
        addOptionFilter("photos", getString(R.string.filter_with_photo), optionFilters.getPhotos(), filters);
        addListFilter("region", getString(R.string.detail_home_region), listFilters, filters);
        addListFilter("city", getString(R.string.detail_home_city), listFilters, filters);
        addListFilter("city_area", getString(R.string.detail_home_city_area), listFilters, filters);
        addOptionFilter("parking", getString(R.string.detail_home_parking), optionFilters.getParking(), filters);
        addOptionFilter("new_homes", getString(R.string.detail_home_is_new), optionFilters.getNewHomes(), filters);

        // Selections are restored before updateFilters, so the rows handed to the parent already
        // carry the stored values.
        setAppliedFilters(filters);
        updateFilters(filters);
    }

    /**
     * Map variant: it has no sort row and no region, city or city-area lists. Rooms and bathrooms
     * become full min/max ranges instead of min-only rows, and the row order also differs from
     * init.
     */
    public void initForMap(HomesFilters homesFilters) {
        List<Filter> filters = new ArrayList<>();

        HomesListFilters listFilters = homesFilters.getHomesListFilters();
        HomesRangeFilters rangeFilters = homesFilters.getHomesRangeFilters();
        HomesOptionFilters optionFilters = homesFilters.getHomesOptionFilters();

        addListFilter("house_type", getString(R.string.detail_home_property_type), listFilters, filters);
        addRangeFilter("price_min", "price_max", getString(R.string.detail_home_price), rangeFilters, filters);
        addOptionFilter("decrease_price", getString(R.string.filter_decrease_price), optionFilters.getDecreasePrice(), filters);
        addRangeFilter("area_min", "area_max", getString(R.string.detail_home_floor_area), rangeFilters, filters);
        addRangeFilter("rooms_min", "rooms_max", getString(R.string.detail_home_rooms), rangeFilters, filters);
        addRangeFilter("bathrooms_min", "bathrooms_max", getString(R.string.detail_home_bathrooms), rangeFilters, filters);
        addOptionFilter("new_homes", getString(R.string.detail_home_is_new), optionFilters.getNewHomes(), filters);
        addOptionFilter("parking", getString(R.string.detail_home_parking), optionFilters.getParking(), filters);
        addOptionFilter("photos", getString(R.string.filter_with_photo), optionFilters.getPhotos(), filters);
        addListFilter("date", getString(R.string.detail_home_date), listFilters, filters);

        setAppliedFilters(filters);
        updateFilters(filters);
    }

    /**
     * Options are looked up by the same name used as the filter key. For example, "city" fetches
     * the city options and builds a LIST row named "city". The row is added whatever the lookup
     * returns.
     */
    private void addListFilter(String name, String title, HomesListFilters listFilters, List<Filter> filters) {
        List<OptionFilter> options = listFilters.getOptionFilters(name);
        Filter listFilter = FilterRowFactory.build(FilterType.LIST, name, title, options);
        filters.add(listFilter);
    }

    /**
     * Options are keyed by the min name only, and when they are null no row is added. Only the
     * exact pair price_min/price_max produces a RANGE_PRICE row, so area_min/area_max yields a
     * plain RANGE row.
     */
    private void addRangeFilter(String minName, String maxName, String title, HomesRangeFilters rangeFilters, List<Filter> filters) {
        List<Long> options = rangeFilters.getOptions(minName);
        if (options != null) {
            if (minName.equals("price_min") && maxName.equals("price_max")) {
                filters.add(FilterRowFactory.build(FilterType.RANGE_PRICE, minName, maxName, title, options));
            } else {
                filters.add(FilterRowFactory.build(FilterType.RANGE, minName, maxName, title, options));
            }
        }
    }

    /**
     * Unlike addRangeFilter, this adds the row even when the options are null. It passes the max
     * name, but RANGE_MIN rows are restored from the min value only.
     */
    private void addRangeMinFilter(String minName, String maxName, String title, HomesRangeFilters rangeFilters, List<Filter> filters) {
        List<Long> options = rangeFilters.getOptions(minName);
        filters.add(FilterRowFactory.build(FilterType.RANGE_MIN, minName, maxName, title, options));
    }

    /**
     * Wraps a single OptionFilter taken from HomesOptionFilters into an OPTION row.
     */
    private void addOptionFilter(String name, String title, OptionFilter optionFilter, List<Filter> filters) {
        filters.add(FilterRowFactory.build(FilterType.OPTION, name, title, optionFilter));
    }

    private void addSortFilter(String name, String title, List<String> sortFilters, List<Filter> filters) {
        filters.add(FilterRowFactory.build(FilterType.SORT, name, title, sortFilters));
    }


    /**
     * Restores each row from FiltersService. A row with a non-empty stored value gets that option
     * selected and is activated, while rows with nothing stored stay untouched. getValue must not
     * return null, since isEmpty is called on every result.
     */
    public void setAppliedFilters(List<Filter> appliedFilters) {

        for (Filter filter : appliedFilters) {

            switch (filter.getType()) {
                case LIST:
                    ListFilter listFilter = (ListFilter) filter;
                    String listFilterName = listFilter.getFilterName();
                    String listFilterValue = filtersService.getValue(listFilterName);
                    if (!listFilterValue.isEmpty()) {
                        listFilter.selectOptionWithValue(listFilterValue);
                        listFilter.activate();
                    }
                    break;
                // RANGE and RANGE_PRICE share one path, and either bound alone activates the row.
                // For example, a stored min of "100000" with an empty max selects the 100000
                // option, leaves max alone and activates the row. Stored values must parse as
                // long, or Long.valueOf throws NumberFormatException.
                case RANGE:
                case RANGE_PRICE:
                    RangeFilter rangeFilter = (RangeFilter) filter;

                    //Set filter values
                    String minFilterName = rangeFilter.getMinFilterName();
                    String maxFilterName = rangeFilter.getMaxFilterName();
                    String minFilterValue = filtersService.getValue(minFilterName);
                    String maxFilterValue = filtersService.getValue(maxFilterName);

                    if (!minFilterValue.isEmpty() || !maxFilterValue.isEmpty()) {
                        if (!minFilterValue.isEmpty()) {
                            rangeFilter.selectMinOptionWithValue(Long.valueOf(minFilterValue));
                        }
                        if (!maxFilterValue.isEmpty()) {
                            rangeFilter.selectMaxOptionWithValue(Long.valueOf(maxFilterValue));
                        }
                        rangeFilter.activate();
                    }
                    break;
                // Any non-empty stored value checks the box and activates the row. The value
                // itself is never compared.
                case OPTION:
                    CheckFilter optionFilter = (CheckFilter) filter;
                    String twoStateName = optionFilter.getFilterName();
                    String twoStateValue = filtersService.getValue(twoStateName);
                    if (!twoStateValue.isEmpty()) {
                        optionFilter.check(twoStateValue != null);
                        optionFilter.activate();
                    }
                    break;
                // Only the min value is read, so any stored max for this row is ignored.
                case RANGE_MIN:
                    rangeFilter = (RangeFilter) filter;
                    String minName = rangeFilter.getMinFilterName();
                    String minValue = filtersService.getValue(minName);
                    if (!minValue.isEmpty()) {
                        if (!minValue.isEmpty()) {
                            rangeFilter.selectMinOptionWithValue(Long.valueOf(minValue));
                        }
                        rangeFilter.activate();
                    }
                    break;
                // Same pattern as LIST, matched on the stored sort string.
                case SORT:
                    SortFilter sortFilter = (SortFilter) filter;
                    String filterName = sortFilter.getFilterName();
                    String filterValue = filtersService.getValue(filterName);
                    if (!filterValue.isEmpty()) {
                        sortFilter.selectOptionWithValue(filterValue);
                        sortFilter.activate();
                    }
                    break;
            }
        }
    }

    /**
     * Puts the value into idResource's format argument, or the "any" label when the value is
     * empty, then lowercases the result using the default locale. For example, value "3" gives
     * getString(idResource, "3") in lower case.
     */
    private String getRangeSelectedFormatted(int idResource, String value) {
        if (value.isEmpty()) {
            value = getString(idResource, getString(R.string.filter_selection_any)).toLowerCase();
        } else {
            value = getString(idResource, value).toLowerCase();
        }
        return value;
    }

    /**
     * Gives new options only to LIST rows, looked up by each row's filter name. Range, option and
     * sort rows keep their options, and notifyDataSetChanged redraws everything afterwards.
     */
    public void update(HomesFilters filters) {
        HomesListFilters listFiltersUpdated = filters.getHomesListFilters();

        for (Filter filter : items) {
            if (filter.getType() == FilterType.LIST) {
                ListFilter listFilter = (ListFilter) filter;
                String name = listFilter.getFilterName();
                listFilter.setOptions(listFiltersUpdated.getOptionFilters(name));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Each row in the parent's items list is deactivated and then reset. The service's stored
     * values are reset after that, and the view is redrawn.
     */
    @Override
    public void reset() {
        for (Filter filter : items) {
            filter.deactivate();
            filter.reset();
        }
        filtersService.reset();
        notifyDataSetChanged();
    }

    /**
     * These helpers resolve resources through the activity context. The two-argument form puts the
     * parameter into the resource's format string.
     */
    private String getString(int tagID) {
        return activityContext.getString(tagID);
    }

    private String getString(int tagID, String parameter) {
        return activityContext.getString(tagID, parameter);
    }
}
