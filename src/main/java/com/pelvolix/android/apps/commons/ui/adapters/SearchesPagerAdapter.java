/*
 * Backs a tab pager with one page, the recent-searches fragment, whose instance is set from
 * outside through setRecentSearchesFragment rather than built here. getItem returns that stored
 * fragment, and destroyItem drops the reference once the page is destroyed. A fragment must
 * therefore be set again before the pager next calls getItem for that page, or getItem returns
 * null.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchesPagerAdapter<Q extends Query> extends FragmentPagerAdapter {
    final int PAGE_COUNT = 1;

    private List<String> tabTitles;

    private SearchesRecentFragment fragmentRecent;

    public SearchesPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        tabTitles = new ArrayList<>();
        // One title per page, indexed by position, so getPageTitle throws for any position past
        // the first.
        tabTitles.add(context.getString(R.string.searches_recent));
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment out = null;
        switch (position) {
            case 0:
                out = fragmentRecent;
                break;
        }
        return out;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        switch (position) {
            case 0:
                fragmentRecent = null;
                break;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    public void setRecentSearchesFragment(SearchesRecentFragment fragmentRecent) {
        this.fragmentRecent = fragmentRecent;
    }
}
