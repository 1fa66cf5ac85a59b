/*
 * Fills an AHBottomNavigation bar with three tabs: search, searches and favorites, added in that
 * order at positions 0, 1 and 2. It also applies the shared styling: white background, accent and
 * inactive colours, titles always shown, a red badge background and 12 sp titles. The second entry
 * point does the same and then puts a badge on one tab.
 */
package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.pelvolix.android.apps.commons.R;

public class BottomNavigationSetupManager {

    public static void setupTabbar(Context context, AHBottomNavigation tabbar) {
        Resources resources = context.getResources();

        AHBottomNavigationItem item1 = new AHBottomNavigationItem(resources.getString(R.string.tabbar_search), R.drawable.vector_tabbar_search);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(resources.getString(R.string.tabbar_searches), R.drawable.vector_tabbar_searches);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(resources.getString(R.string.tabbar_favorites), R.drawable.vector_tabbar_favorites);

        tabbar.addItem(item1);
        tabbar.addItem(item2);
        tabbar.addItem(item3);

        tabbar.setDefaultBackgroundResource(android.R.color.white);

        tabbar.setAccentColor(ContextCompat.getColor(context, R.color.primary));

        tabbar.setInactiveColor(ContextCompat.getColor(context, R.color.gray_dark));

        tabbar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        tabbar.setNotificationBackgroundColorResource(R.color.red);

        tabbar.setTitleTextSizeInSp(12,12);
    }

    public static void setupTabbarWithFakeNotification(Context context, AHBottomNavigation tabbar) {
        setupTabbar(context, tabbar);

        // Badge text "1" goes on position 2, the third tab added by setupTabbar, so this must run
        // after setupTabbar has created that item.
        tabbar.setNotification("1", 2);
    }
}
