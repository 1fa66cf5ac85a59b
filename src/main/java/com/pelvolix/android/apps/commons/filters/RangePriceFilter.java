/*
 * RangeFilter variant that keeps all range behaviour and only changes its type, set to RANGE_PRICE
 * after construction.
 */
package com.pelvolix.android.apps.commons.filters;

import java.util.List;

public class RangePriceFilter extends RangeFilter {

        //region Constructors

        /*package*/ RangePriceFilter(String min, String max, String title, List<Long> range) {
            super(min, max, title, range);
            setType(FilterType.RANGE_PRICE);
        }

        //endregion

    }
