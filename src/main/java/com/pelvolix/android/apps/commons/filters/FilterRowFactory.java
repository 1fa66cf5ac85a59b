/*
 * Builds a Filter from a FilterType, one or two parameter names, a title and an untyped options
 * object. The first overload takes a single name for list, string list, option, sort and
 * dictionary filters. The second takes min and max names for the three range types. A type not
 * handled by the chosen overload yields null.
 */
package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionDictionaryFilter;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.List;

public class FilterRowFactory {

    public static Filter build(FilterType type, String name, String title, Object options) {
        Filter filter = null;
        switch (type) {

            case LIST:
                // The list casts are unchecked, so a list with the wrong element type fails only
                // when an element is read. The OptionFilter cast instead fails here with
                // ClassCastException.
                filter = new ListFilter(name, title, (List<OptionFilter>) options);
                break;
            case LIST_STRING:
                filter = new ListStringFilter(name, title, (List<String>) options);
                break;
            case OPTION:
                filter = new CheckFilter(name, title, (OptionFilter) options);
                break;
            case SORT:
                filter = new SortFilter(name, title, (List<String>) options);
                break;
            case DICTIONARY:
                filter = new DictionaryFilter(name, title, (List<OptionDictionaryFilter>) options);
                break;
        }
        return filter;
    }

    public static Filter build(FilterType type, String minName, String maxName, String title, Object options) {
        Filter filter = null;
        switch (type) {

            case RANGE_MIN:
                filter = new RangeMinFilter(minName, maxName, title, (List<Long>) options);
                break;
            case RANGE:
                filter = new RangeFilter(minName, maxName, title, (List<Long>) options);
                break;
            case RANGE_PRICE:
                filter = new RangePriceFilter(minName, maxName, title, (List<Long>) options);
                break;
        }
        return filter;
    }
}
