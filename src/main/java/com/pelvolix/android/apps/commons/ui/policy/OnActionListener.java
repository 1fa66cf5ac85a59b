package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Told when the user takes an action on a piece of data.
 */
public interface OnActionListener<A extends Action, D> {

    void onAction(A action, D data);
}
