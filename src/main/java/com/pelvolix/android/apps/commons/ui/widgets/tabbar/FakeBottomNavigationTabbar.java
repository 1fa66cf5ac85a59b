/*
 * Tab bar with the same three tabs and styling as BottomNavigationTabbar, but without its
 * injection, presenter, click forwarding or keyboard hiding. Every constructor applies
 * BottomNavigationSetupManager.setupTabbar once. The position constants repeat the order in which
 * setupTabbar adds the tabs.
 */
package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class FakeBottomNavigationTabbar extends AHBottomNavigation {

    public static final int POSITION_SEARCH = 0;
    public static final int POSITION_ALL_SEARCHES = 1;
    public static final int POSITION_FAVORITES = 2;

    public FakeBottomNavigationTabbar(Context context) {
        super(context);
        setup();
    }

    public FakeBottomNavigationTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FakeBottomNavigationTabbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        BottomNavigationSetupManager.setupTabbar(getContext(), this);
    }
}
