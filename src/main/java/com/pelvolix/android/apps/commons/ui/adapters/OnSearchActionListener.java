package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;

/**
 * Told when the user takes an action on a search of a list.
 */
public interface OnSearchActionListener<Q extends Query> {

    void onAction(SearchAction action, Search<Q> search);
}
