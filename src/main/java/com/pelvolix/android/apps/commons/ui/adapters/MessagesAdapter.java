/*
 * Joins the home screen messages viewer with swipe dismissal, so DismissItemTouchHelperCallback
 * can remove message cards; it also exposes the shown messages and takes the listener for each
 * MessageAction.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenMessagesViewer;

import java.util.List;

/**
 * The message cards of the home screen.
 */
public interface MessagesAdapter extends HomescreenMessagesViewer, DismissibleAdapter {

    List<Message> getMessages();

    void setOnActionListener(OnActionListener<MessageAction, Message> onActionListener);
}
