/*
 * Sends an ad report request for the given ad id and report reason id, and routes the API result
 * to the caller's ReportCallback through a ReportApiCallback wrapper.
 */
package es.garlebex.and.pelvolix.controllers;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.ReportAdController;

public class HomesReportAdController implements ReportAdController {

  private final ApiRequestManager apiManager;

  public HomesReportAdController(ApiRequestManager apiManager) {
    this.apiManager = apiManager;
  }

  @Override
  public void reportAd(String adId, int reportId, ReportCallback callback) {
    apiManager.homes().id(adId).reportId(reportId).report(
        new ReportApiCallback(callback));
  }
}
