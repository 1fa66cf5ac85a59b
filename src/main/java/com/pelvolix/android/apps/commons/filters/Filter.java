package com.pelvolix.android.apps.commons.filters;

/**
 * Components on this domain that belongs to a specific Search.
 *
 * Basically it groups all components that will be displayed
 * on a UI Filter screen. They are separated by FilterType
 * and each class is a specific form of render into the screen.
 * */
public abstract class Filter {

    //region Events
    public static class ValueChangedEvent {}
    //endregion

    //region Attributes

    protected boolean active;
    private FilterType type;
    private String title;

    //endregion

    //region Constructor

    public Filter(FilterType type, String title) {
        // The type is set once here; only subclasses can change it later, through setType.
        this.type = type;
        this.title = title;
    }

    //endregion

    //region Abstract Methods

    public abstract boolean hasOptions();

    public abstract String getOptionSelected();

    public abstract void reset();

    //endregion

    //region Getters & Setters


    public FilterType getType() {
        return type;
    }

    /**
     * Protected so that the range subclasses can retag themselves after the shared RangeFilter
     * constructor has set RANGE.
     */
    protected void setType(FilterType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * active starts false and changes through activate() and deactivate(); RangeFilter overrides
     * deactivate.
     */
    public void deactivate(){
        active = false;
    }

    public void activate(){
        active = true;
    }

    public boolean isActive(){
        return active;
    }

    //endregion

}
