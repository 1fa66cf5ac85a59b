/*
 * Screen that sets a feedback title on the action bar and places a single FeedbackFragment
 * directly into the window's content view, under a fixed tag.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;

public class FeedbackActivity extends BaseCommonActivity {

  private static final String TAG_FEEDBACK_FRAGMENT = "tag.feedback";

  public static Intent getIntent(Context context) {
    return new Intent(context, FeedbackActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActionBarTitle(R.string.preferences_title_feedback);
    addFragment();
  }

  /**
   * Returns an empty module array, so no extra modules are added for this screen.
   */
  @Override protected Object[] getInjectModules() {
    return new UiModule[0];
  }

  private void addFragment() {

    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_FEEDBACK_FRAGMENT);
    // The fragment is created and committed only when no fragment with the tag exists. On
    // recreation the restored instance is kept and not replaced.
    if (fragment == null) {
      fragment = FeedbackFragment.newInstance();
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.content, fragment, TAG_FEEDBACK_FRAGMENT).commit();
    }
  }
}
