/*
 * Subclass of AHBottomNavigationViewPager that adds no behaviour. It offers only the
 * context-and-attributes constructor, the one used when inflating from layout XML.
 */
package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

public class BottomNavigationViewPager extends AHBottomNavigationViewPager {

    public BottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
