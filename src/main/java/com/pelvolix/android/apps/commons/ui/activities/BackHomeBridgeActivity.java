/*
 * Bridge screen that at once starts the subclass's home intent with CLEAR_TOP, replacing its other
 * flags, then finishes itself.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;

public abstract class BackHomeBridgeActivity extends BaseCommonActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getHomeIntent();
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  public abstract Intent getHomeIntent();
}
