/*
 * Single-choice sort filter over option keys. The selection is a position plus the chosen key,
 * with -1 meaning none. setOptions() swaps the list, clears the selection and picks the remembered
 * key again. getFormattedOptions() turns every key into a localized label by looking up a string
 * resource by name, and fails on any key it does not know.
 */
package com.pelvolix.android.apps.commons.filters;

import android.content.Context;

import com.pelvolix.android.apps.commons.exceptions.InvalidResourceException;

import java.util.ArrayList;
import java.util.List;

public class SortFilter extends Filter {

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

    /* package */ SortFilter(String filterName, String title, List<String> options) {
        super(FilterType.SORT, title);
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
        // The key is saved before reset() because reset() sets optionSelected to null. Example:
        // "price" chosen at 1 in ["relevance", "price"] moves to position 0 in ["price",
        // "source_date"]; in ["relevance"] no selection remains.
        String previous = optionSelected;
        reset();
        selectOptionWithValue(previous);
    }

    /**
     * Labels come back in option order, one per key. Resource ids are resolved at runtime with
     * getIdentifier in the app's package. If a name is missing, getIdentifier returns 0 and
     * getString then throws Resources.NotFoundException.
     */
    public List<String> getFormattedOptions(Context context) {

        List<String> formatted = new ArrayList<>();

        // Keys are compared with a string switch, which throws NullPointerException for a null
        // key.
        for (String option : options) {
            switch (option) {
                case "relevance":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_relevance", "string", context.getPackageName())));
                    break;
                case "source_date":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_date_new", "string", context.getPackageName())));
                    break;
                case "source_date_asc":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_date_old", "string", context.getPackageName())));
                    break;
                case "price_desc":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_price_higher_to_lower", "string", context.getPackageName())));
                    break;
                case "price":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_price_lower_to_higher", "string", context.getPackageName())));
                    break;
                case "price_per_meters_desc":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_price_per_meters_higher_to_lower", "string", context.getPackageName())));
                    break;
                case "price_per_meters":
                    formatted.add(context.getString(context.getResources().getIdentifier("order_price_per_meters_lower_to_higher", "string", context.getPackageName())));
                    break;
                // An unknown key throws InvalidResourceException, so one unexpected key fails the
                // whole call and no partial list is returned.
                default:
                    throw new InvalidResourceException("Sort String resource cannot be found. Have they change it?");

            }
        }
        return formatted;
    }

    public String getOption(int position) {
        return options.get(position);
    }

    //endregion

    //region Specifics Methods

    public void selectOptionAt(int position) {
        selectedPosition = position;
        // Negative positions clear the key; an index past the end throws from List.get.
        if(position >= 0) {
            optionSelected = options.get(position);
        } else {
            optionSelected = null;
        }
    }

    /**
     * When nothing matches, the loop just ends and both the position and optionSelected keep their
     * previous values; setOptions clears them first, so a list that lacks the old value leaves no selection.
     */
    public void selectOptionWithValue(String optionValue) {
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            // A null optionValue never matches; the list must hold no null elements, since equals
            // is called on each one.
            if(option.equals(optionValue)) {
                optionSelected = optionValue;
                selectedPosition = i;
                return;
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean hasSelection() {
        return selectedPosition != NO_OPTION_SELECTED;
    }

    //endregion

}
