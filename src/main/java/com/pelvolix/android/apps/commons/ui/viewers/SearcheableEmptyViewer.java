package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * An empty view that offers to search, with the place it offers.
 */
public interface SearcheableEmptyViewer {

    void setText(String text);
}
