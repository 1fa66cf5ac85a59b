/*
 * Binds a saved homes search into a search list row. The row gets a title from the query text and
 * search name, a subtitle from the located name of the query's homes type, and a new-ads badge,
 * and its icon is hidden. The homes type names are read from preferences once, when the binder is
 * built, and looked up on every bind.
 */
package es.garlebex.and.pelvolix.ui.binders;

import android.content.Context;
import android.util.SparseArray;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

public class HomesRecentSearchViewBinder extends SearchViewBinder<HomesQuery> {

    private final Context context;
    private final RecentSearchFormatter recentFormatter;
    private final DateFormatter dateFormatter;
    private final StringHelper stringHelper;
    private final DigitsFormatter digitsFormatter;

    private SparseArray<String> homesTypesLocated;

    public HomesRecentSearchViewBinder(
            Context context,
            RecentSearchFormatter recentFormatter,
            DateFormatter dateFormatter,
            Preferences preferences,
            StringHelper stringHelper,
            DigitsFormatter digitsFormatter) {
        super(context);
        this.context = context;
        this.recentFormatter = recentFormatter;
        this.dateFormatter= dateFormatter;
        this.homesTypesLocated = preferences.getHomesTypesLocated();
        this.stringHelper = stringHelper;
        this.digitsFormatter = digitsFormatter;
    }

    @Override
    public void bindInternal(Search<HomesQuery> searchItem, SearchListItemView searchView) {

        Integer homesType = searchItem.getQuery().getType();
        // Queries without a type fall back to type 1
        homesType = homesType != null ? homesType : 1;

        String title = recentFormatter.parseTitle(
                searchItem.getQuery().getWhat(),
                searchItem.getName());
        // SparseArray.get returns null for a type with no entry, so parseSubtitle can receive
        // null.
        String subtitle = recentFormatter.parseSubtitle(
                homesTypesLocated.get(homesType));

        searchView.setTitle(title);
        searchView.setSubtitle(subtitle);

        // A count of 0 or less clears the badge text, and counts from 1 to 99 are formatted with
        // the digits formatter, for example 42. Above 99, for example 150, the label is capped at
        // "+99" and 99 drives the plural choice.
        if (searchItem.getQuery().getNewAdsCount() > 0) {
            if (searchItem.getQuery().getNewAdsCount() > 99) {
                String formatterNumber = "+99";
                searchView.setNewAds(stringHelper.getFormattedString(99, formatterNumber, R.plurals.new_ads));
            } else {
                String formatterNumber = digitsFormatter.format(searchItem.getQuery().getNewAdsCount());
                searchView.setNewAds(stringHelper.getFormattedString(searchItem.getQuery().getNewAdsCount(), formatterNumber, R.plurals.new_ads));
            }
        } else {
            // The badge is set explicitly to empty so the row's badge is cleared rather than left
            // as it was.
            searchView.setNewAds("");
        }

        // The icon is hidden for every recent search row.
        searchView.hideIcon();
    }
}
