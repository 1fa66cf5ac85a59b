/*
 * Turns a saved homes search into a ViewSearch row. The title comes from the query text or name
 * plus the localized home type name held in preferences, and the id and active flag come from the
 * search metadata.
 */
package es.garlebex.and.pelvolix.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

public class HomesSearchViewModelFactory implements SearchViewModelFactory<HomesQuery> {
    private RecentSearchFormatter recentFormatter;
    private Preferences preferences;

    public HomesSearchViewModelFactory(RecentSearchFormatter recentFormatter, Preferences preferences) {
        this.recentFormatter = recentFormatter;
        this.preferences = preferences;
    }

    @Override
    public ViewSearch makeSearchViewModel(Search<HomesQuery> search) {
        HomesQuery query = search.getQuery();
        // getHomesTypesLocated must return a non-null array, because it is read without a check.
        SparseArray<String> homesTypesLocated = preferences.getHomesTypesLocated();

        Integer type = query.getType();
        // A query without a type falls back to key 1 of the located home types. A key missing from
        // the SparseArray gives null, and the title then has no type suffix.
        if (type == null) {
            type = 1;
        }

        String what = null;
        if (!TextUtils.isEmpty(query.getWhat())) {
            what = query.getWhat();
        }

        String name = null;
        if (!TextUtils.isEmpty(query.getName())) {
            name = query.getName();
        }

        String homeType = homesTypesLocated.get(type);

        String title = recentFormatter.parseTitle(what, name, homeType);

        ViewSearch viewRecentSearch = new ViewSearch();
        viewRecentSearch.setId(search.getSearchMetadata().getSearchId());
        viewRecentSearch.setTitle(title);
        viewRecentSearch.setIsActive(search.getSearchMetadata().isActive());
        return viewRecentSearch;
    }
}
