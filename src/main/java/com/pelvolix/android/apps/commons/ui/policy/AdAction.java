/*
 * Fixed actions offered on an ad, each identified by its title string resource; the ad view
 * policies choose which of them to list.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.R;

public class AdAction extends Action {

    /**
     * OPEN holds 0 rather than a string resource, and because equality uses only the id, it stays
     * distinct from the others.
     */
    public static final AdAction OPEN = new AdAction(0);
    public static final AdAction FAVORITE = new AdAction(R.string.long_press_menu_add_fav);
    public static final AdAction UNFAVORITE = new AdAction(R.string.long_press_menu_del_fav);
    public static final AdAction DISCARD = new AdAction(R.string.discard_title);
    public static final AdAction REPORT = new AdAction(R.string.report_ad_title);
    public static final AdAction SHARE = new AdAction(R.string.long_press_menu_share);

    AdAction(int titleResId) {
        super(titleResId);
    }
}
