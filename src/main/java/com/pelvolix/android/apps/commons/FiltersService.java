/*
 * Stores search filters for the current vertical as strings in SharedPreferences and turns them
 * back into a request map. The bulk methods first ask getListFilters, getMapFilters,
 * getRangeFilters and getCheckFilters which keys the current pelvolixApp.type uses, so they never
 * write or read keys of other verticals. setAppliedFilters and reset replace the whole set, while
 * save and reset(String) change one key. getFiltersAsMap, hasFiltersApplied and
 * getNumberOfFiltersApplied read the set back through getValue. Range values are stripped of
 * separators on the way out, not on the way in.
 */
package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvolix.android.apps.commons.injections.ForSharedPreferences;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static java.util.Arrays.asList;

/**
 * Keeps the current search filters in the injected SharedPreferences, one string per filter key.
 * Which keys exist depends on pelvolixApp.type, split into list, map, range and check groups per
 * vertical. An empty string means a filter is not set. The sort key instead falls back to
 * DEFAULT_SORT_TYPE_VALUE.
 */
public class FiltersService {

    public static final String AREA_MAX = "area_max";
    public static final String AREA_MIN = "area_min";
    public static final String BATHROOMS_MAX = "bathrooms_max";
    public static final String BATHROOMS_MIN = "bathrooms_min";
    public static final String CAR_TYPE = "car_type";
    public static final String CATEGORY = "category";
    public static final String CITY = "city";
    public static final String CITY_AREA = "city_area";
    public static final String COMPANY = "company";
    public static final String DATE = "date";
    public static final String DECREASE_PRICE = "decrease_price";
    public static final String DEFAULT_SORT_TYPE_VALUE = "relevance";
    public static final String DOORS_MAX = "doors_max";
    public static final String DOORS_MIN = "doors_min";
    public static final String EXPERIENCE = "experience";
    public static final String FUEL = "fuel";
    public static final String FURNISHED = "furnished";
    public static final String HAS_PHOTOS = "photos";
    public static final String JOB_TYPE = "job_type";
    public static final String MAKE = "make";
    public static final String MILEAGE_MAX = "mileage_max";
    public static final String MILEAGE_MIN = "mileage_min";
    public static final String MOBILE_FRIENDLY = "mobile_friendly";
    public static final String MODEL = "model";
    public static final String NEW_HOMES = "new_homes";
    public static final String PARKING = "parking";
    public static final String PRICE_MAX = "price_max";
    public static final String PRICE_MIN = "price_min";
    public static final String PRODUCT_TYPE = "type";
    public static final String PROPERTY_TYPE = "house_type";
    public static final String REGION = "region";
    public static final String ROOMS_MAX = "rooms_max";
    public static final String ROOMS_MIN = "rooms_min";
    public static final String SALARY_MAX = "salary_max";
    public static final String SALARY_MIN = "salary_min";
    /**
     * SORT_TYPE is the only key with a non-empty default. getValue, reset and the applied-filter
     * checks treat DEFAULT_SORT_TYPE_VALUE as the unset state for it.
     */
    public static final String SORT_TYPE = "order";
    public static final String SORT_TYPE_BY_DATE_VALUE = "source_date";
    public static final String TRANSMISSION = "transmission";
    public static final String WORKING_HOURS = "working_hours";
    public static final String YEAR_MAX = "year_max";
    public static final String YEAR_MIN = "year_min";

    /**
     * SORT_TYPE heads every list group, so bulk reads and writes reach the sort key through the
     * list loop. The groups are fixed-size lists from asList and are shared across calls.
     */
    private static final List<String> HOMES_LIST_FILTERS = asList(SORT_TYPE, DATE, CITY_AREA, CITY, REGION, PROPERTY_TYPE);
    private static final List<String> HOMES_RANGE_FILTERS = asList(PRICE_MIN, PRICE_MAX, AREA_MIN, AREA_MAX, ROOMS_MIN, ROOMS_MAX, BATHROOMS_MIN, BATHROOMS_MAX);
    private static final List<String> HOMES_OPTION_FILTERS = asList(DECREASE_PRICE, HAS_PHOTOS, PARKING, NEW_HOMES, MOBILE_FRIENDLY);

    private static final List<String> CARS_LIST_FILTERS = asList(SORT_TYPE, DATE, CITY, REGION, MAKE, MODEL, TRANSMISSION, FUEL, CAR_TYPE);
    private static final List<String> CARS_RANGE_FILTERS = asList(PRICE_MIN, PRICE_MAX, MILEAGE_MIN, MILEAGE_MAX, YEAR_MIN, YEAR_MAX, DOORS_MIN, DOORS_MAX);
    private static final List<String> CARS_OPTION_FILTERS = asList(DECREASE_PRICE, HAS_PHOTOS, MOBILE_FRIENDLY);

    private static final List<String> JOBS_LIST_FILTERS = asList(SORT_TYPE, DATE, CITY, REGION, JOB_TYPE, CATEGORY, COMPANY, WORKING_HOURS, EXPERIENCE);
    private static final List<String> JOBS_RANGE_FILTERS = asList(SALARY_MIN, SALARY_MAX);
    private static final List<String> JOBS_OPTION_FILTERS = asList(MOBILE_FRIENDLY);

    private static final List<String> PRODUCTS_LIST_FILTERS = asList(SORT_TYPE, DATE, CITY, REGION);
    private static final List<String> PRODUCTS_MAP_FILTERS = asList(PRODUCT_TYPE);
    private static final List<String> PRODUCTS_RANGE_FILTERS = asList(PRICE_MIN, PRICE_MAX);
    private static final List<String> PRODUCTS_OPTION_FILTERS = asList(DECREASE_PRICE, HAS_PHOTOS, MOBILE_FRIENDLY);

    private final SharedPreferences sharedPreferences;
    private final StringHelper stringHelper;
    /**
     * Its type field is read on every group lookup, so the key set follows whatever type holds at
     * call time.
     */
    private final PelvolixApp pelvolixApp;

    @Inject
    public FiltersService(@ForSharedPreferences SharedPreferences sharedPreferences, StringHelper stringHelper, PelvolixApp pelvolixApp) {
        this.sharedPreferences = sharedPreferences;
        this.stringHelper = stringHelper;
        this.pelvolixApp = pelvolixApp;
    }

    /**
     * Replaces all stored filters with the given map. reset() commits first, so a null or empty
     * map leaves every filter empty and the sort at its default. Only keys in the current
     * vertical's groups are copied and other entries are ignored. An entry whose value is "" is
     * skipped and keeps its reset value. For example, on CARS the map {make: "x", area_min: "50",
     * order: ""} stores make "x" only, ignores area_min and leaves order at "relevance".
     */
    public void setAppliedFilters(Map<String, String> filters) {
        reset();

        if (filters == null || filters.isEmpty()) {
            return;
        }

        Editor editor = sharedPreferences.edit();

        for (String listFilter : getListFilters()) {
            if (filters.containsKey(listFilter)) {
                String filterValue = filters.get(listFilter);
                if (!filterValue.equals("")) {
                    editor.putString(listFilter, filterValue);
                }
            }
        }

        for (String mapFilter : getMapFilters()) {
            if (filters.containsKey(mapFilter)) {
                String filterValue = filters.get(mapFilter);
                if (!filterValue.equals("")) {
                    editor.putString(mapFilter, filterValue);
                }
            }
        }

        for (String rangeFilter : getRangeFilters()) {
            if (filters.containsKey(rangeFilter)) {
                String filterValue = filters.get(rangeFilter);

                if (!filterValue.equals("")) {
                    // String.valueOf on a String returns the same string, so range values are
                    // stored as entered, separators included, and are cleaned only in
                    // getFiltersAsMap.
                    editor.putString(rangeFilter, String.valueOf(filterValue));
                }
            }
        }

        for (String checkFilter : getCheckFilters()) {
            if (filters.containsKey(checkFilter)) {
                String filterValue = filters.get(checkFilter);

                if (!filterValue.equals("")) {
                    editor.putString(checkFilter, filterValue);
                }
            }
        }

        // These writes go out in a second commit, after the clearing commit inside reset(). The
        // success flag that commit returns is dropped.
        editor.commit();
    }

    /**
     * Writes one key exactly as given, without checking that it belongs to the current vertical.
     * Unlike reset(String), it does not swap in the sort default for an empty value.
     */
    public void save(String filterKey, String value) {
        Editor editor = sharedPreferences.edit();
        editor.putString(filterKey, value);
        editor.commit();
    }

    /**
     * Clears one key by writing "" to it. The sort key instead goes back to
     * DEFAULT_SORT_TYPE_VALUE, so hasFiltersApplied and getNumberOfFiltersApplied stop counting
     * it.
     */
    public void reset(String filterKey) {
        Editor editor = sharedPreferences.edit();
        if (filterKey.equals(SORT_TYPE)) {
            editor.putString(SORT_TYPE, DEFAULT_SORT_TYPE_VALUE);
        } else {
            editor.putString(filterKey, "");
        }
        editor.commit();
    }

    /**
     * Writes "" to every key in the current vertical's four groups, then writes the sort default.
     * That later putString on SORT_TYPE in the same editor replaces the "" the list loop wrote, so
     * this order must stay. Keys of other verticals keep their old values.
     */
    public void reset() {
        Editor editor = sharedPreferences.edit();

        for (String listFilter : getListFilters()) {
            editor.putString(listFilter, "");
        }
        for (String mapFilter : getMapFilters()) {
            editor.putString(mapFilter, "");
        }
        for (String rangeFilter : getRangeFilters()) {
            editor.putString(rangeFilter, "");
        }
        for (String checkFilter : getCheckFilters()) {
            editor.putString(checkFilter, "");
        }

        editor.putString(SORT_TYPE, DEFAULT_SORT_TYPE_VALUE);
        editor.commit();
    }

    /**
     * Builds a new HashMap on each call and includes only non-empty values. The sort key is
     * therefore present whenever its value is non-empty, which holds for its default.
     */
    public Map<String, String> getFiltersAsMap() {
        Map<String, String> filters = new HashMap<String, String>();

        for (String listFilter : getListFilters()) {
            String filterValue = getValue(listFilter);
            if (!filterValue.equals("")) {
                filters.put(listFilter, filterValue);
            }
        }
        for (String mapFilter : getMapFilters()) {
            String filterValue = getValue(mapFilter);
            if (!filterValue.equals("")) {
                filters.put(mapFilter, filterValue);
            }
        }
        for (String rangeFilter : getRangeFilters()) {
            String filterValue = getValue(rangeFilter);
            // Range values lose every comma and dot before the check: "1.250" becomes "1250" and
            // "12,5" becomes "125". If StringHelper.isNumeric rejects the result, it becomes ""
            // and the key is left out of the map.
            filterValue = removeNumberFormatFromString(filterValue);
            if (!filterValue.equals("")) {
                filters.put(rangeFilter, filterValue);
            }
        }
        for (String checkFilter : getCheckFilters()) {
            String filterValue = getValue(checkFilter);
            if (!filterValue.equals("")) {
                filters.put(checkFilter, filterValue);
            }
        }

        return filters;
    }

    /**
     * Returns true as soon as one key from getFiltersNames differs from its unset value. The sort
     * key counts only when it is not DEFAULT_SORT_TYPE_VALUE, and any other key counts when it is
     * non-empty. Map filters are not in getFiltersNames, so a product type alone does not make
     * this true.
     */
    public boolean hasFiltersApplied() {
        boolean filtersApplied = false;
        List<String> filters = getFiltersNames();

        for (String filter : filters) {
            if (filter.equals(SORT_TYPE)) {
                if (!getValue(filter).equals(DEFAULT_SORT_TYPE_VALUE)) {
                    filtersApplied = true;
                    break;
                } else {
                    filtersApplied = false;
                }
            } else if (!filter.equals(SORT_TYPE)) {
                if (!getValue(filter).isEmpty()) {
                    filtersApplied = true;
                    break;
                }
            }
        }

        return filtersApplied;
    }

    /**
     * An unset key reads as "", except the sort key, which reads as DEFAULT_SORT_TYPE_VALUE. A key
     * that holds "" returns "", even for the sort.
     */
    public String getValue(String filter) {
        return SORT_TYPE.equals(filter) ? sharedPreferences.getString(SORT_TYPE, DEFAULT_SORT_TYPE_VALUE) : sharedPreferences.getString(filter, "");
    }

    /**
     * Picks the list group by vertical. HOMES, HOMESSALE and HOMESRENT share one group, and
     * PRODUCTS, PETS and FASHION share another. Any other type gets a new empty list, so the bulk
     * methods then touch no keys.
     */
    public List<String> getListFilters() {
        List<String> filters;

        switch (pelvolixApp.type) {
            case HOMES:
            case HOMESSALE:
            case HOMESRENT:
                filters = HOMES_LIST_FILTERS;
                break;

            case CARS:
                filters = CARS_LIST_FILTERS;
                break;

            case JOBS:
                filters = JOBS_LIST_FILTERS;
                break;

            case PRODUCTS:
            case PETS:
            case FASHION:
                filters = PRODUCTS_LIST_FILTERS;
                break;
            default:
                filters = new ArrayList<String>();
                break;
        }

        return filters;
    }

    /**
     * Only the PRODUCTS, PETS and FASHION verticals have a map group, which holds the product type
     * key.
     */
    public List<String> getMapFilters() {
        List<String> filters;

        switch (pelvolixApp.type) {
            case PRODUCTS:
            case PETS:
            case FASHION:
                filters = PRODUCTS_MAP_FILTERS;
                break;
            default:
                filters = new ArrayList<String>();
                break;
        }

        return filters;
    }

    /**
     * Range keys come in min/max pairs. The product-like verticals only have the price pair.
     */
    public List<String> getRangeFilters() {
        List<String> filters;

        switch (pelvolixApp.type) {
            case HOMES:
            case HOMESSALE:
            case HOMESRENT:
                filters = HOMES_RANGE_FILTERS;
                break;

            case CARS:
                filters = CARS_RANGE_FILTERS;
                break;

            case JOBS:
                filters = JOBS_RANGE_FILTERS;
                break;

            case PRODUCTS:
            case PETS:
            case FASHION:
                filters = PRODUCTS_RANGE_FILTERS;
                break;
            default:
                filters = new ArrayList<String>();
                break;
        }

        return filters;
    }

    /**
     * Check groups hold on/off options stored as strings. The caller chooses which string marks
     * "on", since any non-empty value counts as applied.
     */
    public List<String> getCheckFilters() {
        List<String> filters;

        switch (pelvolixApp.type) {
            case HOMES:
            case HOMESRENT:
            case HOMESSALE:
                filters = HOMES_OPTION_FILTERS;
                break;

            case CARS:
                filters = CARS_OPTION_FILTERS;
                break;

            case JOBS:
                filters = JOBS_OPTION_FILTERS;
                break;

            case PRODUCTS:
            case PETS:
            case FASHION:
                filters = PRODUCTS_OPTION_FILTERS;
                break;

            default:
                filters = new ArrayList<String>();
                break;
        }

        return filters;
    }

    /**
     * Counts applied filters with the same test as hasFiltersApplied, but without stopping early.
     * On CARS with order "source_date", make "x" and price_min "", the count is 2. Map filters are
     * not counted.
     */
    public int getNumberOfFiltersApplied() {
        List<String> filters = getFiltersNames();

        int filtersAppliedCounter = 0;

        for (String filter : filters) {
            if (filter.equals(SORT_TYPE)) {
                if (!getValue(filter).equals(DEFAULT_SORT_TYPE_VALUE)) {
                    filtersAppliedCounter++;
                } else {
                    continue;
                }
            } else if (!filter.equals(SORT_TYPE)) {
                if (!getValue(filter).isEmpty()) {
                    filtersAppliedCounter++;
                }
            }
        }

        return filtersAppliedCounter;
    }

    /**
     * Returns the list, range and check keys of the current vertical, in that order, in a new list
     * built by an anonymous ArrayList subclass. Map keys are left out.
     */
    private List<String> getFiltersNames() {
        return new ArrayList<String>() {{
            addAll(getListFilters());
            addAll(getRangeFilters());
            addAll(getCheckFilters());
        }};
    }

    /**
     * Any non-numeric result becomes "", so getFiltersAsMap drops a value such as "abc".
     */
    private String removeNumberFormatFromString(String s) {
        String cleanString = s.replace(",", "").replace(".", "");
        cleanString = isNumeric(cleanString) ? cleanString : "";
        return cleanString;
    }

    private boolean isNumeric(String str) {
        return stringHelper.isNumeric(str);
    }

}
