/*
 * Callbacks for an ad detail screen, typed by its ad class, on top of the inherited loading
 * indicator calls. They cover whether the ad is ready for action, the menu's favorite and enabled
 * state, and which contact channels to enable. They also carry connectivity changes, the ad's data
 * with a phone number, report dialogs and their outcomes, expired-ad and load errors, related ads
 * and an activity result code.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.model.Related;

public interface DetailDataViewer<A extends Ad> extends DataViewer {

  void adReadyForAction();

  void adNotReadyForAction();

  void updateMenu(boolean isFavorite, boolean isEnabled);

  void enableContactByTelephone(boolean enable);

  void enableContactByForm(boolean enable);

  void enableContactByWeb(boolean enable);

  void hasConnection();

  void noConnection();

  /**
   * Receives the ad together with the phone number to show for it, passed as a separate value.
   */
  void updateAdDetail(A ad, String phoneNumber);

  void showReportDialog(String adUUId);

  void showReportSuccess();

  void showReportFailure();

  void showExpiredAdError();

  void showLoadAdError();

  void updateRelatedAds(Related<A> related);

  void setActivityResultCode(int resultCode);
}
