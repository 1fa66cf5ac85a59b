package com.pelvolix.android.apps.commons.events;

/**
 * Event that carries only a name; a null name is stored as given.
 */
public class SearchNamedEvent {

    //region Attribute

    private String name;

    //endregion

    //region Constructor

    public SearchNamedEvent(String name){
        this.name = name;
    }

    //endregion

    //region Getters

    public String getName() {
        return name;
    }

    //endregion

}
