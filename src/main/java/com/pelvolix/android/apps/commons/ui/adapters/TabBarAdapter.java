/*
 * Supplies three fixed tabs (search, saved searches, favorites) to a fragment pager, with the
 * fragments built by subclasses.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class TabBarAdapter extends FragmentPagerAdapter {
  public static final int POSITION_SEARCH = 0;
  public static final int POSITION_ALL_SEARCHES = 1;
  public static final int POSITION_FAVORITES = 2;

  public TabBarAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public Fragment getItem(int position) {
    switch (position) {
      case POSITION_SEARCH:
        return getSearchFragment();
      case POSITION_ALL_SEARCHES:
        return getSearchesFragment();
      case POSITION_FAVORITES:
        return getFavoritesFragment();
    }
    // Any position outside 0..2 gives null; getCount keeps the pager within those three.
    return null;
  }

  protected abstract Fragment getSearchFragment();

  protected abstract Fragment getSearchesFragment();

  public abstract void refreshSearches();

  protected abstract Fragment getFavoritesFragment();

  @Override public int getCount() {
    return 3;
  }
}
