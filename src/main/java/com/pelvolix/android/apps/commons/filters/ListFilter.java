/*
 * Single-choice filter over OptionFilter entries, matched by name. The selection is held as a
 * position plus the chosen name, with NO_OPTION_SELECTED (-1) meaning none. setOptions() swaps the
 * list and looks up the remembered name again. The same option then stays selected at its new
 * index, or the position falls back to none.
 */
package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.List;

public class ListFilter extends Filter {

    //region Constants

    public static final int NO_OPTION_SELECTED = -1;

    //endregion

    //region Attributes

    private final String filterName;
    private String optionSelected;
    private List<OptionFilter> options;
    private int selectedPosition;
    //endregion

    //region Constructors

    /* package */ ListFilter(String filterName, String title, List<OptionFilter> options) {
        super(FilterType.LIST, title);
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

    public List<OptionFilter> getOptions() {
        return options;
    }

    public void setOptions(List<OptionFilter> options) {
        this.options = options;
        // With nothing chosen the name is null, no option equals it, and the position stays at
        // none.
        selectOptionWithValue(optionSelected);
    }

    public OptionFilter getOption(int position) {
        return options.get(position);
    }

    //endregion

    //region Specifics Methods

    public void selectOptionAt(int position) {
        selectedPosition = position;
        // Negative positions clear the name; the index must lie inside the list or List.get
        // throws.
        if(position >= 0) {
            optionSelected = options.get(position).getName();
        } else {
            optionSelected = null;
        }
    }

    public void selectOptionWithValue(String optionValue) {
        for (int i = 0; i < options.size(); i++) {
            OptionFilter option = options.get(i);
            // Calls equals on each option's name, so options need non-null names. A miss resets
            // only the position and leaves optionSelected as it was.
            if(option.getName().equals(optionValue)) {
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
