/*
 * Rating prompt outcomes DISMISS and RATE, distinct by ids 0 and 1. The rating is a mutable extra
 * that equality ignores.
 */
package com.pelvolix.android.apps.commons.ui.policy;

public class RateAction extends Action {

    public static final RateAction DISMISS = new RateAction(0);
    public static final RateAction RATE = new RateAction(1);

    private int rating;

    RateAction(int titleResId) {
        super(titleResId);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
