/*
 * Applies a favourite, share or report action to a home ad through injected controllers, each one
 * run by its own hook from ResultActionActivity. Reporting opens a dialog, sends the chosen option
 * to the report controller and, on either outcome, shows a toast and finishes the activity.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.widget.Toast;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.ui.activities.ResultActionActivity;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.injections.result.UiClickoutModules;

/**
 * Runs the favourite, share or report action that the intent names on the home ad in it.
 */
public class HomesResultActionsActivity extends ResultActionActivity<HomesAd> {

    @Inject FavoriteController favoriteController;
    @Inject Shares shares;
    @Inject ReportAdDialog reportAdDialog;
    @Inject ReportAdController reportAdController;

    @Override
    @SuppressWarnings("unchecked")
    protected void favoriteAd(HomesAd ad) {
        // The callback is null, so nothing here reacts to the result of the toggle.
        favoriteController.toggleFavorite(ad, null);
    }

    @Override
    protected void shareAd(HomesAd ad) {
        shares.shareAd(ad);
    }

    @Override
    protected void reportAd(HomesAd ad) {
        // The listener is set before the dialog is shown, so a report made in the dialog reaches
        // this activity's controller.
        reportAdDialog.setOnReportListener(new ReportAdDialog.OnReportListener() {
            @Override
            public void onReport(String adId, int valueOption) {
                // The ad id and the chosen option value come from the dialog and go to the
                // controller unchanged.
                reportAdController.reportAd(adId, valueOption, new ReportAdController.ReportCallback() {
                    @Override
                    public void onReportSuccess() {
                        Toast.makeText(getApplicationContext(), R.string.report_ad_successful, Toast.LENGTH_SHORT).show();
                        // Success and error both finish after their toast, so the action screen
                        // closes whichever way the report ends.
                        finish();
                    }

                    @Override
                    public void onReportError() {
                        Toast.makeText(getApplicationContext(), R.string.report_ad_unknow_error, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
        reportAdDialog.show(ad.getId());
    }

    @Override
    protected Object[] getInjectModules() {
        return UiClickoutModules.list(this);
    }
}
