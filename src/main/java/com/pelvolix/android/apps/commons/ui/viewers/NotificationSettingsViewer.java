package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.ui.model.ViewSearch;

import java.util.List;
import java.util.Map;

/**
 * Shows a notification switch for each search, by section.
 */
public interface NotificationSettingsViewer {

    void showNotificationSettings(Map<String, List<ViewSearch>> searchesBySection);

    void showLoading(boolean show);

    void showInternetError();

    void updateNotification(int searchId, boolean active);
}
