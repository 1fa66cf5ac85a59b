/*
 * Single-choice filter over OptionDictionaryFilter entries. The choice is kept twice: as a
 * position into the list and as a string. The string holds the option's name when picked by
 * position and its id as a string when picked by value. setOptions() replaces the list and keeps
 * the same option, matched by id, at its new position.
 */
package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionDictionaryFilter;

import java.util.List;

public class DictionaryFilter extends Filter {

    //region Constants

    public static final int NO_OPTION_SELECTED = -1;

    //endregion

    //region Attributes

    private final String filterName;
    private String optionSelected;
    private List<OptionDictionaryFilter> options;
    private int selectedPosition;
    //endregion

    //region Constructors

    /* package */ DictionaryFilter(String filterName, String title, List<OptionDictionaryFilter> options) {
        super(FilterType.DICTIONARY, title);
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

    public List<OptionDictionaryFilter> getOptions() {
        return options;
    }

    public void setOptions(List<OptionDictionaryFilter> options) {
        // previous is taken only while the old position is still inside the old list, so a stale
        // position cannot cause an out-of-range read.
        OptionDictionaryFilter previous = hasSelection() && selectedPosition < this.options.size()
                ? this.options.get(selectedPosition) : null;
        // byName tells whether the stored string is the name set by selectOptionAt rather than an
        // id. Example: id 7 is chosen at position 0 by name; a new list holds id 7 at index 2. The
        // lookup gives position 2, and the call below stores the name found at index 2 again.
        boolean byName = previous != null && (optionSelected == null
                ? previous.getName() == null : optionSelected.equals(previous.getName()));
        this.options = options;
        // Matches the previous value against the new list; if it is absent, the position becomes
        // NO_OPTION_SELECTED (and a name chosen by position is cleared).
        selectOptionWithValue(byName ? String.valueOf(previous.getId()) : optionSelected);
        if (byName) {
            selectOptionAt(selectedPosition);
        }
    }

    public OptionDictionaryFilter getOption(int position) {
        return options.get(position);
    }

    //endregion

    //region Specifics Methods

    public void selectOptionAt(int position) {
        selectedPosition = position;
        // A negative position clears the string; a position past the end throws
        // IndexOutOfBoundsException from List.get.
        if(position >= 0) {
            optionSelected = options.get(position).getName();
        } else {
            optionSelected = null;
        }
    }

    public void selectOptionWithValue(String optionValue) {
        for (int i = 0; i < options.size(); i++) {
            OptionDictionaryFilter option = options.get(i);
            // Matches on the id rendered as a string, so "7" matches an id of 7. On no match only
            // the position is reset, and the stored string keeps its value.
            if(String.valueOf(option.getId()).equals(optionValue)) {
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
