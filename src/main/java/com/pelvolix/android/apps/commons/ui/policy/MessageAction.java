/*
 * Two message actions, DISMISS and SHOW, told apart by the ids 0 and 1 that they pass as title
 * ids.
 */
package com.pelvolix.android.apps.commons.ui.policy;

public class MessageAction extends Action {

    public static final MessageAction DISMISS = new MessageAction(0);
    public static final MessageAction SHOW = new MessageAction(1);

    MessageAction(int titleResId) {
        super(titleResId);
    }
}
