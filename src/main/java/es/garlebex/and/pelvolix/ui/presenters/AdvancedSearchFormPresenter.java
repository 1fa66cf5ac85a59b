/*
 * Runs the advanced search form for home listings. init must be called first: it stores the
 * viewer, the HomesQuery, the sale flag and the server-supplied HomesFilters. It then moves the
 * query onto a sale or rent type as needed, builds the filter rows, copies query values into them
 * and refreshes. After that, row changes are written back through the setValueToQuery overloads,
 * and getFilters asks the ad controller for new list options and an ad count. Rows and query
 * fields are linked only by filter-name strings such as "city" or "price_min", which must match
 * across createListOfFilters, the getters and the setters. The query field is replaced in several
 * places: prepareRentOrSaleData, the server response and resetQuery.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesListFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesOptionFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesRangeFilters;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterRowFactory;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseAdvancedSearchFormViewer;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;
import es.garlebex.and.pelvolix.controllers.HomesTypeController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdvancedSearchFormPresenter
        extends BaseAdvancedSearchFormPresenter<HomesQuery> {

    private final HomesTypeController typesController;
    /**
     * Read once in the constructor. Its id lists (sale, rent) and name lists (saleNames,
     * rentNames) are indexed in parallel, so position i in one list matches position i in the
     * other.
     */
    private final HomesTypeController.HomesTypes homesTypes;
    /**
     * Stays null until init, and createListOfFilters reads it, so building filters before init
     * would fail.
     */
    private HomesFilters homesFilters = null;
    /**
     * Chooses whether the sale or the rent id and name lists are used, both for the type row and
     * for the type change handler.
     */
    private boolean isSale;
    private final FiltersRangeFactory filtersFactory;

    @Inject
    public AdvancedSearchFormPresenter(
            @ForActivityContext Context context,
            AdController adsController,
            HomesTypeController typesController,
            Bus bus,
            Gson gson,
            FiltersRangeFactory filtersFactory) {
        super(context, adsController, bus, gson);
        this.typesController = typesController;
        this.homesTypes = typesController.getHomesTypes();
        this.filtersFactory = filtersFactory;
    }

    /**
     * The order of the steps matters. prepareRentOrSaleData can replace the query and the price
     * range before createListOfFilters reads them, and applyValuesToFilters needs the rows that
     * createListOfFilters assigns to the filters field.
     */
    public void init(BaseAdvancedSearchFormViewer viewer,
            HomesQuery query,
            HomesFilters homesFilters,
            boolean isSale) {
        this.viewer = viewer;
        this.query = query;
        this.isSale = isSale;
        this.homesFilters = homesFilters;

        prepareRentOrSaleData();

        createListOfFilters();
        applyValuesToFilters(filters);
        updateFilters();
    }

    /**
     * Does nothing when the query's type already matches the sale flag. Otherwise the query is
     * rebuilt with the first type of the wanted list. Example: isSale is true and the query holds
     * a rent type, so the new type is homesTypes.sale.get(0). Only country, type and what are
     * carried over, every other criterion is dropped, and the price range inside homesFilters is
     * replaced in place with the factory's prices for that type.
     */
    @Override
    protected void prepareRentOrSaleData() {
        // check if we need to adjust query
        if ((isSale && typesController.isSaleType(query.getType())) ||
                (!isSale && !typesController.isSaleType(query.getType()))) {
            // no need to change asked field
        } else {
            // need to change asked type
            int currentType = isSale ? homesTypes.sale.get(0) : homesTypes.rent.get(0);

            HomesQuery queryNew = new HomesQuery();
            queryNew.setCountry(query.getCountry());
            queryNew.setType(currentType);
            queryNew.setWhat(query.getWhat());
            query = queryNew;

            // CHANGE PRICES
            homesFilters.getHomesRangeFilters().setPrice(
                    filtersFactory.getTypePrices(currentType));
        }

    }

    @Override
    protected void createListOfFilters() {
        // A new list is made on every call, and the order of the add calls below is the order of
        // the rows. The type row always comes first. Sort, region, city and city_area are skipped
        // for coordinate searches. Rooms and bathrooms use the min-only range variant, which
        // applyValuesToFilters treats as RANGE_MIN.
        filters = new ArrayList<>();

        // Each add helper takes its options from one of these four groups of the filters stored by
        // init.
        List<String> sortFilters = homesFilters.getHomesSortFilters();
        HomesListFilters listFilters = homesFilters.getHomesListFilters();
        HomesRangeFilters rangeFilters = homesFilters.getHomesRangeFilters();
        HomesOptionFilters optionFilters = homesFilters.getHomesOptionFilters();

        // main filter
        filters.add(getTypeFilter());

        // order only if not searching by coordiantes
        if (!query.hasCoordinates()) {
            addSortFilter("order",
                    context.getString(R.string.filter_order), sortFilters, filters);
        }

        // house_type
        addListFilter("house_type",
                context.getString(R.string.detail_home_property_type), listFilters, filters);
        // price_min/price_max
        addRangeFilter("price_min", "price_max",
                context.getString(R.string.detail_home_price), rangeFilters, filters);
        // decrease_price
        addOptionFilter("decrease_price",
                context.getString(R.string.filter_decrease_price),
                optionFilters.getDecreasePrice(), filters);

        // rooms_min/rooms_max
        addRangeMinFilter("rooms_min", "rooms_max",
                context.getString(R.string.detail_home_rooms), rangeFilters, filters);

        // bathrooms_min/bathrooms_max
        addRangeMinFilter("bathrooms_min", "bathrooms_max",
                context.getString(R.string.detail_home_bathrooms), rangeFilters, filters);

        // area_min/area_max
        addRangeFilter("area_min", "area_max",
                context.getString(R.string.detail_home_floor_area), rangeFilters, filters);
        // date
        addListFilter("date",
                context.getString(R.string.detail_home_date), listFilters, filters);
        // photos
        addOptionFilter("photos",
                context.getString(R.string.filter_with_photo), optionFilters.getPhotos(), filters);
        // region
        if (!query.hasCoordinates()) {
            // ONLY IF QUERY DIDNT COME FROM A GEO SEARCH
            addListFilter("region",
                    context.getString(R.string.detail_home_region), listFilters, filters);
            // city
            addListFilter("city",
                    context.getString(R.string.detail_home_city), listFilters, filters);
            // city_area
            addListFilter("city_area",
                    context.getString(R.string.detail_home_city_area), listFilters, filters);
        }
        // parking
        addOptionFilter("parking",
                context.getString(R.string.detail_home_parking), optionFilters.getParking(), filters);
        // new_homes
        addOptionFilter("new_homes",
                context.getString(R.string.detail_home_is_new), optionFilters.getNewHomes(), filters);
    }

    /**
     * For each row, looks up the query value under the row's filter name. It selects that value
     * and activates the row only when a value exists, except that LIST_STRING and OPTION rows are
     * activated every time.
     */
    @Override
    protected void applyValuesToFilters(List<Filter> filters) {
        for (Filter filter : filters) {
            switch (filter.getType()) {
                case LIST:
                    ListFilter listFilter = (ListFilter) filter;
                    String filterName = listFilter.getFilterName();
                    String filterValue = getStringValue(filterName);
                    if (!TextUtils.isEmpty(filterValue)) {
                        // activate filter
                        listFilter.selectOptionWithValue(filterValue);
                        listFilter.activate();
                    }
                    break;
                case LIST_STRING:
                    // Maps the query's type id to a display name through the parallel lists.
                    // Example: if the type equals sale.get(1) and isSale is true, saleNames.get(1)
                    // is selected.
                    ListStringFilter listStrFilter = (ListStringFilter) filter;
                    int type = query.getType();
                    List<String> names = isSale ? homesTypes.saleNames : homesTypes.rentNames;
                    int index = isSale ? homesTypes.sale.indexOf(type) : homesTypes.rent.indexOf(type);
                    listStrFilter.selectOptionWithValue(names.get(index));
                    listStrFilter.activate();
                    break;
                // Price and plain ranges are handled the same way. Either bound alone is enough to
                // activate the row, and a missing bound leaves that side unselected.
                case RANGE_PRICE:
                case RANGE:
                    RangeFilter rangeFilter = (RangeFilter) filter;
                    String minFilterName = rangeFilter.getMinFilterName();
                    String maxFilterName = rangeFilter.getMaxFilterName();
                    Long minValue = getLongValue(minFilterName);
                    Long maxValue = getLongValue(maxFilterName);
                    if (minValue != null || maxValue != null) {
                        // activate filter
                        if (minValue != null) {
                            rangeFilter.selectMinOptionWithValue(minValue);
                        }
                        if (maxValue != null) {
                            rangeFilter.selectMaxOptionWithValue(maxValue);
                        }
                        rangeFilter.activate();
                    }
                    break;
                // Only the minimum is read here, so a max value stored in the query, such as
                // rooms_max, is never shown in the row.
                case RANGE_MIN:
                    RangeFilter rangeMinFilter = (RangeFilter) filter;
                    String minName = rangeMinFilter.getMinFilterName();
                    Long minVal = getLongValue(minName);
                    if (minVal != null) {
                        // activate filter
                        rangeMinFilter.selectMinOptionWithValue(minVal);
                        rangeMinFilter.activate();
                    }
                    break;
                case OPTION:
                    CheckFilter checkFilter = (CheckFilter) filter;
                    String twoStateName = checkFilter.getFilterName();
                    Boolean active = getBooleanValue(twoStateName);
                    // s is always "0" or "1", so the emptiness check always passes. Every option
                    // row is activated, and it is checked only when the query value is
                    // Boolean.TRUE; a null value counts as unchecked.
                    String s = "0";
                    if (active != null && active) {
                        s = "1";
                    }
                    if (!TextUtils.isEmpty(s)) {
                        // activate filter
                        checkFilter.check(s.equals("1"));
                        checkFilter.activate();
                    }
                    break;
                case SORT:
                    // Uses the string getter, so only names listed there (here "order") can
                    // preselect a sort option.
                    SortFilter sortFilter = (SortFilter) filter;
                    String sortName = sortFilter.getFilterName();
                    String value = getStringValue(sortName);
                    if (!TextUtils.isEmpty(value)) {
                        // activate filter
                        sortFilter.selectOptionWithValue(value);
                        sortFilter.activate();
                    }
                    break;
            }

        }
    }

    @Override
    protected void getFilters() {
        // Each path of the callback ends with sendEventSearchingEnd, which pairs with this start
        // event.
        sendEventSearching();

        // get bounds from query
        LatLngBounds bounds = null;
        // Bounds come from the query's box: latMin/longMin form the south-west corner and
        // latMax/longMax the north-east one. Non-geo searches send null bounds.
        if (query.hasCoordinates()) {
            LatLng ne = new LatLng(query.getLatMax(), query.getLongMax());
            LatLng sw = new LatLng(query.getLatMin(), query.getLongMin());
            bounds = new LatLngBounds(sw, ne);
        }

        // The full current query is serialized with gson into the filters map, so every value the
        // setters have written goes with the request.
        HomesRequestMetaData md = new HomesRequestMetaData(1)
                .what(query.getWhat())
                .bounds(bounds)
                .filters(query.asMap(gson));

        adController.getFilters(md,
                new ControllerCallback<HomesAdsResponse>() {
                    @Override
                    public void onSuccess(HomesAdsResponse adsResponse) {
                        // The query the server returns replaces the local one, so later getters
                        // and setters work on the server's version.
                        query = adsResponse.getQuery();
                        HomesListFilters listFiltersUpdated = adsResponse.getHomesFilters()
                                .getHomesListFilters();
                        // update filters
                        for (Filter filter : filters) {
                            switch (filter.getType()) {
                                case LIST:
                                    ListFilter listFilter = (ListFilter) filter;
                                    String filterName = listFilter.getFilterName();
                                    listFilter.setOptions(listFiltersUpdated.getOptionFilters(filterName));
                                    break;
                            }
                        }
                        updateFilters();
                        updateTotalAds(adsResponse.getTotalAds());
                        sendEventSearchingEnd();
                    }

                    @Override
                    public void onError() {
                        // Uses the application context, so the toast does not depend on the
                        // activity context that was injected.
                        Toast.makeText(context.getApplicationContext(),
                                context.getString(R.string
                                        .connectivity_problem_toast), Toast.LENGTH_SHORT).show();
                        sendEventSearchingEnd();
                    }
                });
    }

    /**
     * selectedOption is a position in the names shown by the type row, and it picks the id at the
     * same position. Example: with isSale true and option 2, the type becomes sale.get(2). The
     * rows are not rebuilt; only their list options are refreshed, through getFilters.
     */
    @Override
    public void listStringFilterChange(ListStringFilter filter, int selectedOption) {
        List<Integer> list = isSale ? homesTypes.sale : homesTypes.rent;
        int typeChosen = list.get(selectedOption);
        query.setType(typeChosen);
        sendEventFilterChange();
        getFilters();
    }

    /**
     * Built as a LIST_STRING row named "home_type", whose options are the names matching the
     * current sale flag. applyValuesToFilters selects the option from query.getType(), not from
     * this name.
     */
    private Filter getTypeFilter() {
        List<String> list = isSale ? homesTypes.saleNames : homesTypes.rentNames;
        return FilterRowFactory.build(FilterType.LIST_STRING,
                "home_type", context.getString(R.string.detail_home_type), list);
    }

    /**
     * Starts a server refresh of list options and the ad count using the current query.
     */
    public void selected() {
        getFilters();
    }

    /**
     * Names not listed here are ignored. The listed names must match those used in
     * createListOfFilters and getStringValue for a row to read and write the same field.
     */
    @Override
    public void setValueToQuery(String filterName, String value) {
        switch (filterName) {
            case "house_type":
                query.setHouseType(value);
                break;
            case "order":
                query.setSort(value);
                break;
            case "date":
                query.setDate(value);
                break;
            case "region":
                query.setRegion(value);
                break;
            case "city":
                query.setCity(value);
                break;
            case "city_area":
                query.setCityArea(value);
                break;
        }
    }

    /**
     * Area, room, bathroom and type values are narrowed with intValue, which keeps only the low 32
     * bits of the long. Price values stay as Long. A null value clears the int-backed fields
     * through the explicit null branch.
     */
    @Override
    public void setValueToQuery(String filterName, Long value) {
        switch (filterName) {
            case "area_min":
                query.setAreaMin(value != null ? value.intValue() : null);
                break;
            case "area_max":
                query.setAreaMax(value != null ? value.intValue() : null);
                break;
            case "rooms_min":
                query.setRoomMin(value != null ? value.intValue() : null);
                break;
            case "rooms_max":
                query.setRoomMax(value != null ? value.intValue() : null);
                break;
            case "bathrooms_min":
                query.setBathroomMin(value != null ? value.intValue() : null);
                break;
            case "bathrooms_max":
                query.setBathroomMax(value != null ? value.intValue() : null);
                break;
            case "price_min":
                query.setPriceMin(value);
                break;
            case "price_max":
                query.setPriceMax(value);
                break;
            case "type":
                query.setType(value != null ? value.intValue() : null);
                break;
        }
    }

    /**
     * Unknown names are ignored. A null value is passed on unchanged, so the query field can
     * become unset.
     */
    @Override
    public void setValueToQuery(String filterName, Boolean value) {
        switch (filterName) {
            case "photos":
                query.setHasPhotos(value);
                break;
            case "parking":
                query.setHasParking(value);
                break;
            case "new_homes":
                query.setHasNewHomes(value);
                break;
            case "decrease_price":
                query.setDecreasePrice(value);
                break;
        }
    }

    @Override
    @Nullable
    public String getStringValue(String filterName) {
        String value = null;
        switch (filterName) {
            case "house_type":
                value = query.getHouseType();
                break;
            case "order":
                value = query.getSort();
                break;
            case "date":
                value = query.getDate();
                break;
            case "region":
                value = query.getRegion();
                break;
            case "city":
                value = query.getCity();
                break;
            case "city_area":
                value = query.getCityArea();
                break;
        }
        return value;
    }

    @Override
    @Nullable
    public Long getLongValue(String filterName) {
        Long value = 0l;
        switch (filterName) {
            case "area_min":
                Integer areaMin = query.getAreaMin();
                value = areaMin != null ? (long) areaMin : null;
                break;
            case "area_max":
                Integer areaMax = query.getAreaMax();
                value = areaMax != null ? (long) areaMax : null;
                break;
            case "rooms_min":
                Integer roomsMin = query.getRoomMin();
                value = roomsMin != null ? (long) roomsMin : null;
                break;
            case "rooms_max":
                Integer roomsMax = query.getRoomMax();
                value = roomsMax != null ? (long) roomsMax : null;
                break;
            case "bathrooms_min":
                Integer bathMin = query.getBathroomMin();
                value = bathMin != null ? (long) bathMin : null;
                break;
            case "bathrooms_max":
                Integer bathMax = query.getBathroomMax();
                value = bathMax != null ? (long) bathMax : null;
                break;
            case "price_min":
                value = query.getPriceMin();
                break;
            case "price_max":
                value = query.getPriceMax();
                break;
            case "type":
                value = Long.valueOf(query.getType());
                break;
        }
        return value;
    }

    @Override
    @Nullable
    public Boolean getBooleanValue(String filterName) {
        Boolean value = null;
        switch (filterName) {
            case "photos":
                value = query.getHasPhotos();
                break;
            case "parking":
                value = query.getHasParking();
                break;
            case "new_homes":
                value = query.getHasNewHomes();
                break;
            case "decrease_price":
                value = query.getDecreasePrice();
                break;
        }
        return value;
    }

    @Override
    public void resetQuery() {
        HomesQuery query = new HomesQuery();
        // copy necessary fields
        query.setCountry(this.query.getCountry());
        query.setType(this.query.getType());
        query.setWhat(this.query.getWhat());
        query.setLatMax(this.query.getLatMax());
        query.setLatMin(this.query.getLatMin());
        query.setLongMax(this.query.getLongMax());
        query.setLongMin(this.query.getLongMin());
        query.setSort(this.query.getSort());

        // replace old query
        this.query = query;
    }
}
