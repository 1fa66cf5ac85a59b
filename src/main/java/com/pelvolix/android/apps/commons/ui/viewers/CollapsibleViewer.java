/*
 * Lets a caller ask whether a view is in its collapsed state.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

public interface CollapsibleViewer {

  boolean isCollapsed();
}
