package com.pelvolix.android.apps.commons.ui.viewers.homescreen;

import com.pelvolix.android.apps.commons.ui.model.Message;

import java.util.List;

/**
 * The message cards of the home screen.
 */
public interface HomescreenMessagesViewer {

    void updateMessages(List<Message> messages);

    void removeMessage(Message message);
}
