/*
 * Shows a single ad page, taking the ad from the intent extra "ad" on a first creation and placing
 * a DetailFragment in the content container. The activity's own toolbar, set up with a back arrow
 * that acts like the back key, is handed only to that fragment when it asks by its tag.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;

/**
 * Hosts the ad page of the ad in its extras under this activity's toolbar.
 */
public abstract class DetailActivity extends BaseCommonActivity {

  private Toolbar toolbar;

  /**
   * onCreate reads the ad under the key "ad", so the bundle returned here has to store it under
   * that key.
   */
  public static <A extends Ad> Bundle getBundle(A ad) {
    return DetailPresenter.getBundle(ad);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    // After recreation the fragment manager restores the fragment itself; replacing it again would
    // drop the restored fragment and its state.
    if (savedInstanceState == null) {
      Ad ad = getIntent().getParcelableExtra("ad");
      DetailFragment<?, ?> fragment = new DetailFragment<>();
      fragment.setArguments(DetailFragment.getBundle(ad, false));
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragments_container, fragment, DetailFragment.TAG).commit();
    }
  }

  /**
   * Any other tag gets null, so only the DetailFragment receives this toolbar.
   */
  @Nullable @Override public Toolbar getToolbarForTag(String tag) {
    return DetailFragment.TAG.equals(tag) ? toolbar : null;
  }
}
