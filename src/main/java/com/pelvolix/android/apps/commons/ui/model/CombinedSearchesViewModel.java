/*
 * Wraps a list of searches over Query for the view layer; the list is stored and returned by
 * reference, with no copying or checks.
 */
package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

public class CombinedSearchesViewModel {

    List<Search<Query>> searches;

    public CombinedSearchesViewModel(List<Search<Query>> searches){
        this.searches = searches;
    }

    public List<Search<Query>> getSearches() {
        return searches;
    }

    public void setSearches(List<Search<Query>> searches) {
        this.searches = searches;
    }
}
