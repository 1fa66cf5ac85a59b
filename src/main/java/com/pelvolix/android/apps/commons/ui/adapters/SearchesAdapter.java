/*
 * Lets a list read and replace its searches, and set the listener told of each SearchAction on one
 * of them.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

/**
 * A list of searches.
 */
public interface SearchesAdapter<Q extends Query> {

    List<Search<Q>> getSearches();

    void setOnSearchActionListener(OnSearchActionListener onSearchActionListener);

    void updateSearches(List<Search<Q>> searches);
}
