/*
 * Same as FakeBottomNavigationTabbar, except that each constructor calls
 * setupTabbarWithFakeNotification. The bar therefore starts with badge text "1" on position 2, the
 * favorites tab by the constants below. Nothing here changes or clears that badge afterwards.
 */
package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class FakeNotificationBottomNavigationTabbar extends AHBottomNavigation {

    public static final int POSITION_SEARCH = 0;
    public static final int POSITION_ALL_SEARCHES = 1;
    public static final int POSITION_FAVORITES = 2;

    public FakeNotificationBottomNavigationTabbar(Context context) {
        super(context);
        setup();
    }

    public FakeNotificationBottomNavigationTabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public FakeNotificationBottomNavigationTabbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        BottomNavigationSetupManager.setupTabbarWithFakeNotification(getContext(), this);
    }
}
