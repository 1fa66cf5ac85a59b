/*
 * Callback that a snippet uses to deliver one Action.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import com.pelvolix.android.apps.commons.ui.policy.Action;

public interface OnSnippetActionListener {


    void onAction(Action action );
}
