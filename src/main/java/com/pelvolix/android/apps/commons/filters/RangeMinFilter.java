/*
 * RangeFilter variant whose type is switched to RANGE_MIN after the base constructor sets RANGE.
 */
package com.pelvolix.android.apps.commons.filters;

import java.util.List;

public class RangeMinFilter extends RangeFilter {

    //region Constructors

    /*package*/ RangeMinFilter(String min, String max, String title, List<Long> range) {
        super(min, max, title, range);
        setType(FilterType.RANGE_MIN);
    }

    //endregion

}
