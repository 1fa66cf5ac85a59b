/*
 * Search actions: OPEN and ALL_SEARCHES carry the ids 0 and 1, and REMOVE carries a real title
 * resource. position is a mutable extra left out of equality, so the constants compare the same
 * whatever their position.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.R;

public class SearchAction extends Action {

    public static final SearchAction OPEN = new SearchAction(0);
    public static final SearchAction ALL_SEARCHES = new SearchAction(1);
    public static final SearchAction REMOVE = new SearchAction(R.string.searches_remove_search);

    private int position;

    SearchAction(int titleResId) {
        super(titleResId);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
