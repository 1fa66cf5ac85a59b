/*
 * Single-choice filter over a list of plain strings, each string serving as both label and value.
 * Selection is a position plus the chosen string, with -1 meaning none. setOptions() replaces the
 * list and finds the remembered string again. Example: with ["a","b"] and "b" chosen at 1, a new
 * list ["b","c"] moves the selection to position 0.
 */
package com.pelvolix.android.apps.commons.filters;

import java.util.List;

public class ListStringFilter extends Filter {

    //region Constants

    public static final int NO_OPTION_SELECTED = -1;

    //endregion

    //region Attributes

    private final String filterName;
    private String optionSelected;
    private List<String> options;
    private int selectedPosition;
    //endregion

    //region Constructors

    /* package */ ListStringFilter(String filterName, String title, List<String> options) {
        super(FilterType.LIST_STRING, title);
        this.filterName = filterName;
        this.options = options;
        this.selectedPosition = NO_OPTION_SELECTED;
    }

    //endregion

    //region FilterRow Methods

    @Override
    public boolean hasOptions() {
        return !options.isEmpty();
    }

    @Override
    public String getOptionSelected() {
        return optionSelected;
    }

    @Override
    public void reset() {
        selectedPosition = NO_OPTION_SELECTED;
        optionSelected = null;
    }

    //endregion

    //region Getters & Setters

    public String getFilterName() {
        return filterName;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
        selectOptionWithValue(optionSelected);
    }

    public String getOption(int position) {
        return options.get(position);
    }

    //endregion

    //region Specifics Methods

    public void selectOptionAt(int position) {
        selectedPosition = position;
        // -1 and other negatives clear the choice; indices past the end throw from List.get.
        if(position >= 0) {
            optionSelected = options.get(position);
        } else {
            optionSelected = null;
        }
    }

    public void selectOptionWithValue(String optionValue) {
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            // equals is called on each element, so the list must hold no null; a null optionValue
            // never matches. On a miss only the position resets.
            if(option.equals(optionValue)) {
                optionSelected = optionValue;
                selectedPosition = i;
                return;
            }
        }

        selectedPosition = NO_OPTION_SELECTED;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean hasSelection() {
        return selectedPosition != NO_OPTION_SELECTED;
    }

    //endregion

}
