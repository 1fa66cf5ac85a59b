/*
 * Exposes the support toolbar that a container hosts.
 */
package com.pelvolix.android.apps.commons.ui.viewers.homescreen;

import android.support.v7.widget.Toolbar;

public interface ToolbarContainer {
  Toolbar getToolbar();
}
