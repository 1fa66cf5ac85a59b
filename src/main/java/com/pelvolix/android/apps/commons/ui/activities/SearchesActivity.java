/*
 * Abstract activity for the saved and recent searches screen, driven by an injected
 * SearchesMainPresenter. onCreate binds the toolbar and calls presenter.init with a flag taken
 * from the intent. The presenter calls back through SearchesMainViewer: startUISetup places the
 * recent-searches fragment, and end finishes the activity. The same recent fragment is reused
 * across recreation by removing it from the manager and adding it again into whichever container
 * the current layout has.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesPagerAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesMainViewer;
import com.pelvolix.android.apps.commons.utils.RoundRectDrawableWithShadow;

import javax.inject.Inject;

public abstract class SearchesActivity<Q extends Query> extends BaseCommonActivity
    implements SearchesMainViewer {

  public static final String EXTRA_AUTO_LAUNCH = "extra.auto_launch";
  private static final String TAG_RECENT_FRAGMENT = "tag_recent";

  @Inject SearchesMainPresenter presenter;
  @Inject UnitConverter unitConverter;

  @BindView(R.color.preference_fallback_accent_color) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_searches);
    ButterKnife.bind(this);
    customizeToolbars();
    Bundle bundle = getIntent().getExtras();
    // The flag is true only when the extras contain EXTRA_AUTO_LAUNCH. Its value is not read, and
    // a null bundle gives false.
    presenter.init(this, bundle != null && bundle.containsKey(EXTRA_AUTO_LAUNCH));
  }

  /**
   * The presenter is destroyed before the superclass teardown runs.
   */
  @Override protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  /**
   * Both setups run every time. Each one adds the fragment only when its container exists in the
   * inflated layout.
   */
  @Override public void startUISetup() {
    SearchesRecentFragment fragmentRecent = detachOrCreateRecentSearchesFragment();
    setupMobile(fragmentRecent);
    setupTablet(fragmentRecent);
  }

  @Override
  public void end() {
    finish();
  }

  protected SearchesPagerAdapter getSearchesPagerAdapter() {
    return new SearchesPagerAdapter(getSupportFragmentManager(), this);
  }

  /**
   * A tagged fragment left over from a previous instance is taken out of the manager and returned,
   * so it can be added again into a container that may have a different id. If no tagged fragment
   * exists, a new one is created.
   */
  private SearchesRecentFragment detachOrCreateRecentSearchesFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_RECENT_FRAGMENT);

    return fragment != null
        ? ((SearchesRecentFragment) getDetachedFragment(fragment))
        : SearchesRecentFragment.newInstance();
  }

  @NonNull
  private Fragment getDetachedFragment(@NonNull Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    // commitNow removes the fragment synchronously. This completes before the fragment is added
    // again in a later transaction; an asynchronous commit could still be pending at that point.
    fm.beginTransaction()
        .remove(fragment)
        .commitNow();
    return fragment;
  }

  /**
   * Detects the wide layout by the presence of the card_recent view. That view gets a white
   * rounded background with a shadow: dpToPx(2) is passed twice and dpToPx(4) once. The fragment
   * then goes into container_recent.
   */
  private void setupTablet(SearchesRecentFragment fragmentRecent) {

    View cardRecent = findViewById(R.id.card_recent);
    // On a layout without the card, the result is null and this step is skipped.
    if (cardRecent != null) {

      RoundRectDrawableWithShadow drawableWithShadow1 = new RoundRectDrawableWithShadow(getResources(),
          Color.WHITE, unitConverter.dpToPx(2), unitConverter.dpToPx(2), unitConverter.dpToPx(4));
      cardRecent.setBackgroundDrawable(drawableWithShadow1);

      getSupportFragmentManager().beginTransaction()
          .replace(R.id.container_recent, fragmentRecent, TAG_RECENT_FRAGMENT).commit();
    }
  }

  /**
   * Detects the single-pane layout by the presence of fragments_container and places the recent
   * fragment there under the shared tag.
   */
  private void setupMobile(SearchesRecentFragment fragmentRecent) {

    View container = findViewById(R.id.fragments_container);
    if (container != null) {

      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragments_container, fragmentRecent, TAG_RECENT_FRAGMENT).commit();
    }
  }

  /**
   * Sets the back-arrow icon on the toolbar and routes a tap on it to onBackPressed, so it behaves
   * like the system back button.
   */
  private void customizeToolbars() {
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }
}
