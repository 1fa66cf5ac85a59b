/*
 * Builds the ViewSearch shown in the UI from a Search whose query type is Q, a Query subtype.
 */
package com.pelvolix.android.apps.commons.utils;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;

public interface SearchViewModelFactory<Q extends Query> {

    ViewSearch makeSearchViewModel(Search<Q> search);
}
