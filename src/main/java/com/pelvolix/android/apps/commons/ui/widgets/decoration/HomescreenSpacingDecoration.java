package com.pelvolix.android.apps.commons.ui.widgets.decoration;

/**
 * The spacing (in dp) between the cards of the home screen's grid.
 */
public class HomescreenSpacingDecoration extends GridSpacingDecoration {

    public HomescreenSpacingDecoration(int spacingDp) {
        super(spacingDp);
    }
}
