/*
 * Hosts the injected app-rating dialog in an otherwise empty activity and closes the activity as
 * soon as the dialog is cancelled or dismissed. Callers build the launch intent with getIntent.
 * The dialog is shown in onCreate, and both dialog callbacks end in finish.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;

import javax.inject.Inject;

public class AppRateActivity extends BaseCommonActivity
    implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

  private static String EXTRA_KEY_METADATA_VIEW = "extra.metadata_open";

  @Inject AppRaterDialog dialog;

  @Inject EventTracker eventsTracker;

  public static Intent getIntent(Context context, String fromMetadata) {
    Intent intent = new Intent(context, AppRateActivity.class);
    intent.putExtra(EXTRA_KEY_METADATA_VIEW, fromMetadata);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // An empty View is the content, so only the dialog is visible.
    setContentView(new View(this));

    // The listeners are set before show, so a dismiss that comes right away still finishes the
    // activity.
    dialog.setOnDismissDialogChange(this);
    dialog.setOnCancelDialogChange(this);

    dialog.show();
  }

  @Override protected Object[] getInjectModules() {
    return new UiModule[0];
  }

  @Override public void onCancel(DialogInterface dialog) {
    finish();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    finish();
  }
}
