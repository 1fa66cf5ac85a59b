package com.pelvolix.android.apps.commons.ui.adapters;

/**
 * A card of the home screen that a swipe dismisses.
 */
public interface DismissibleAdapter {

    /**
     * The view type of the rows that can be swiped away.
     */
    int getItemViewTypeForDismiss();

    void dismiss(int adapterPosition);
}
