/*
 * Range filter whose lower and upper bounds are chosen independently as positions in one list of
 * Long values, each -1 when unset. Values are selected through indexOf, so only values present in
 * the list select a position. rangeSelected starts as an empty string and reset() sets it back to
 * one; no method here sets it otherwise.
 */
package com.pelvolix.android.apps.commons.filters;

import java.util.List;

public class RangeFilter extends Filter {

    //region Constants

    public static final int NO_RANGE_SELECTED = -1;

    //endregion

    //region Attributes

    private final String minFilterName;
    private final String maxFilterName;
    private String rangeSelected;
    private final List<Long> range;
    private int minPositionSelected;
    private int maxPositionSelected;

    //endregion

    //region Constructors

    /*package*/ RangeFilter(String min, String max, String title, List<Long> range) {
        super(FilterType.RANGE, title);
        minFilterName = min;
        maxFilterName = max;
        this.range = range;
        this.minPositionSelected = NO_RANGE_SELECTED;
        this.maxPositionSelected = NO_RANGE_SELECTED;
        this.rangeSelected = "";
    }

    //endregion

    //region FilterRow Methods

    @Override
    public boolean hasOptions() {
        return !range.isEmpty();
    }

    @Override
    public String getOptionSelected() {
        return rangeSelected;
    }

    @Override
    public void reset() {
        minPositionSelected = NO_RANGE_SELECTED;
        maxPositionSelected = NO_RANGE_SELECTED;
        rangeSelected = "";
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    //endregion

    //region Getters & Setters

    public String getMinFilterName() {
        return minFilterName;
    }

    public String getMaxFilterName() {
        return maxFilterName;
    }

    /**
     * True when either end is set, so an open-ended range, such as a minimum only, counts as a
     * selection.
     */
    public boolean hasRangeSelected(){
        return hasMaxOptionSelected() || hasMinOptionSelected();
    }

    //endregion

    //region Specifics Methods

    public boolean hasMaxOptionSelected() {
        return maxPositionSelected != NO_RANGE_SELECTED;
    }

    public boolean hasMinOptionSelected() {
        return minPositionSelected != NO_RANGE_SELECTED;
    }

    public void setMinPositionSelected(int position) {
        // Any negative, including the -1 indexOf returns on a miss, becomes NO_RANGE_SELECTED; no
        // upper bound is checked here.
        if (position < 0) {
            minPositionSelected = NO_RANGE_SELECTED;
        } else {
            minPositionSelected = position;
        }
    }

    public void setMaxPositionSelected(int position) {
        // Positions at or past the list size become NO_RANGE_SELECTED; negatives are stored as
        // given, which for -1 already means unset.
        if (position >= range.size()) {
            maxPositionSelected = NO_RANGE_SELECTED;
        } else {
            maxPositionSelected = position;
        }
    }

    public List<Long> getRange() {
        return range;
    }

    public int getMinSelectedPosition() {
        return minPositionSelected;
    }

    public int getMaxSelectedPosition() {
        return maxPositionSelected;
    }

    public void selectMinOptionWithValue(long minValue) {
        // The long is boxed to Long, so indexOf compares with equals. Example: with range [100,
        // 200, 300], the value 200 gives position 1; 250 gives -1, so the minimum is cleared.
        int positionMin = range.indexOf(minValue);
        setMinPositionSelected(positionMin);
    }

    public void selectMaxOptionWithValue(long maxValue) {
        int positionMax = range.indexOf(maxValue);
        setMaxPositionSelected(positionMax);
    }

    //endregion

}
