package com.pelvolix.android.apps.commons.filters;

/**
 * The kinds of filter row; the id is the row's view type in the filters list.
 */
public enum FilterType {
    LIST(0),
    LIST_STRING(1),
    DICTIONARY(2),
    SORT(3),
    OPTION(4),
    RANGE(5),
    RANGE_MIN(6),
    RANGE_PRICE(7);

    public final int id;

    FilterType(int id) {
        this.id = id;
    }
}
