/*
 * Abstract activity that performs one action on an ad, chosen by an integer code in the launching
 * intent. getBundle writes the ad and the action code. onStart reads them back into the ad field
 * and dispatches to the subclass's favorite, share or report method.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

public abstract class ResultActionActivity<A extends Ad> extends BaseCommonActivity {

  public static final String KEY_ACTION_SOURCE = "extra.ACTION_ID";

  /**
   * Values of the action code stored under KEY_ACTION_SOURCE. ACTION_NONE, or any unknown value,
   * matches no case in the switch and does nothing.
   */
  public static final int ACTION_NONE            = 0;
  public static final int ACTION_BUTTON_FAV      = 1;
  public static final int ACTION_BUTTON_SHARE    = 2;
  public static final int ACTION_BUTTON_REPORT   = 3;

  private A ad;

  protected abstract void favoriteAd(A ad);

  protected abstract void shareAd(A ad);

  protected abstract void reportAd(A ad);

  /**
   * The ad is stored under the literal key "ad", which is the same key onStart reads back.
   */
  public static <A extends Ad> Bundle getBundle(A ad, int actionId) {
    Bundle args = new Bundle();
    args.putInt(KEY_ACTION_SOURCE, actionId);
    args.putParcelable("ad", ad);
    return args;
  }

  @Override protected void onStart() {
    super.onStart();

    // This runs on every onStart, not only on creation. Returning to a visible activity re-reads
    // the ad and dispatches the action again.
    ad = getIntent().getParcelableExtra("ad");
    // A missing code defaults to 0, which is ACTION_NONE.
    int actionId = getIntent().getIntExtra(KEY_ACTION_SOURCE, 0);
    onActionReceived(actionId);
  }

  private void onActionReceived(int actionId) {
    // For example, code 2 calls shareAd with the stored ad and then finishes the activity.
    switch (actionId) {
      case ACTION_BUTTON_FAV:
        favoriteAd(ad);
        finish();
        break;
      case ACTION_BUTTON_SHARE:
        shareAd(ad);
        finish();
        break;
      // The report case does not call finish, so the activity stays open after reportAd returns.
      case ACTION_BUTTON_REPORT:
        reportAd(ad);
        break;
    }
  }

  protected A getAd() {
    return ad;
  }
}
