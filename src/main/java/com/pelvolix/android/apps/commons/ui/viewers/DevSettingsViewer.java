/*
 * Callbacks for a developer settings screen that displays device and registration ids, the current
 * endpoint and available A/B tests. It also opens dialogs to pick an endpoint, enter a custom one
 * or choose a test option.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.ui.model.AbTestViewModel;

import java.util.List;

public interface DevSettingsViewer {

  void setDeviceId(String gcmDeviceId);

  void setRegistrationId(String gcmRegistrationId);

  void setEndpoint(String endpoint);

  void setAvailableAbTests(List<AbTestViewModel> abTests);

  void showEndpointsDialog(List<String> names);

  void showCustomEndpointDialog();

  void showTestOptionDialog(String testName, List<String> tests);

}
