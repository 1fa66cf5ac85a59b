/*
 * A searches viewer over plain Query items that exposes its view model and takes a listener for
 * actions on a search.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.model.CombinedSearchesViewModel;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;

/**
 * The recent searches card of the home screen.
 */
public interface CombinedSearchesViewAdapter extends SearchesViewer<Query> {

    CombinedSearchesViewModel getViewModel();

    void setOnSearchesActionListener(OnSearchActionListener<Query> onSearchActionListener);
}
