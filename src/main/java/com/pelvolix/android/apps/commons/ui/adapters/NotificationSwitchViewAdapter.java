/*
 * Declares how an adapter replaces and returns its NotificationSwitchViewModel, and how it takes
 * the NotificationSwitchView listener for switch events.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.ui.model.NotificationSwitchViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView;

public interface NotificationSwitchViewAdapter {

  void updateNotificationSwitchViewModel(NotificationSwitchViewModel model);

  NotificationSwitchViewModel getNotificationSwitchViewModel();

  void setOnNotificationSwitchListener(NotificationSwitchView.NotificationSwitchListener onNotificationSwitchListener);
}
