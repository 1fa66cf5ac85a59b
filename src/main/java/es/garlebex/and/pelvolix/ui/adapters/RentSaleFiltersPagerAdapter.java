/*
 * Pages two advanced search forms, sale at position 0 and rent at position 1, both built from the
 * same query and filters. Fragments are cached in a two-slot array so that pageSelected can tell a
 * form to update. destroy clears those references.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesFilters;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment;

public class RentSaleFiltersPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final HomesFilters homesFilters;
    private final HomesQuery query;
    private final AdvancedSearchFormFragment[] fragments = new AdvancedSearchFormFragment[2];

    public RentSaleFiltersPagerAdapter(Context context,
                                       FragmentManager fragmentManager,
                                       HomesQuery query, HomesFilters homesFilters) {
        super(fragmentManager);
        this.context = context;
        this.query = query;
        this.homesFilters = homesFilters;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 and 1 throw ArrayIndexOutOfBoundsException. The pager only requests
        // positions below getCount.
        AdvancedSearchFormFragment fragment = fragments[position];
        if (fragment == null) {
            // The flag is true only for position 0, the sale page, matching the titles in
            // getPageTitle.
            fragment = AdvancedSearchFormFragment.getInstance(query, homesFilters, position == 0);
            fragments[position] = fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Any position other than 0 or 1 yields a null title.
        String title = null;
        switch (position){
            case 0:
                title = context.getString(R.string.searchbox_sale);
                break;
            case 1:
                title = context.getString(R.string.searchbox_rent);
                break;
        }

        return title;
    }

    /**
     * Does nothing if getItem has not yet created that page's fragment, for example after destroy.
     */
    public void pageSelected(int position) {
        AdvancedSearchFormFragment fragment = fragments[position];
        if (fragment != null) {
            fragment.update();
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when its manager holds no fragment for a page, so a
     * fragment restored by the manager is not put back into this array.
     */
    public void destroy() {
        fragments[0] = null;
        fragments[1] = null;
    }
}
