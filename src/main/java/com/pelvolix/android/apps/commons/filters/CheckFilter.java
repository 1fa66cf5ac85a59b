/*
 * Option filter that wraps a single OptionFilter plus a checked flag starting at false. check()
 * sets the flag and reset() clears it; the option itself is never replaced.
 */
package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

public class CheckFilter extends Filter {

    //region Attributes

    private OptionFilter optionFilter;
    private boolean selectedValue;
    private final String filterName;

    //endregion

    //region Constructor

    /*package*/ CheckFilter(String filterName, String title, OptionFilter optionFilter) {
        super(FilterType.OPTION, title);
        this.filterName = filterName;
        this.optionFilter = optionFilter;
        this.selectedValue = false;
    }

    //endregion

    //region FilterRow Methods

    @Override
    public boolean hasOptions() {
        // Always true, since the single option is fixed at construction.
        return true;
    }

    @Override
    public String getOptionSelected() {
        // Returns the option's name whether or not it is checked; isChecked() tells the state.
        return getOption().getName();
    }

    @Override
    public void reset() {
        selectedValue = false;
    }

    //endregion

    //region Getters

    public String getFilterName() {
        return filterName;
    }

    public OptionFilter getOption() {
        return optionFilter;
    }
    //endregion

    //region Specifics Methods

    public void check(boolean checked) {
        this.selectedValue = checked;
    }

    public boolean isChecked() {
        return selectedValue;
    }

    //endregion

}
