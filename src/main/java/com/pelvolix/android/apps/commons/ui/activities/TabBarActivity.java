/*
 * Keeps the tab pages in a pager under a bottom tab bar and shows a fragment over them in
 * fragments_container: the home fragment on a first creation, or a results fragment for a query.
 * The presenter drives the screen through the TabBarViewer methods and follows the lifecycle, from
 * init in onCreate through start, stop and destroy. Choosing a tab removes whatever is over the
 * pager; back removes it too and finishes the activity unless the removed fragment was the
 * results.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.TabBarViewer;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationViewPager;

/**
 * The tab bar: search, searches and favourites tabs in a pager. The home screen shows over them
 * when the tab bar opens, and the results of a search until going back.
 */
public abstract class TabBarActivity<Q extends Query> extends BaseCommonActivity
    implements TabBarViewer<Q> {

  public static final String ACTION_AUTO_FIRE_LAST_SEARCH = "action.FIRE_LAST_SEARCH";
  /** Opened from the re-engagement feedback notification: asks why no search was made. */
  public static final String ACTION_REENGAGE_FEEDBACK = "action.REENGAGE_FEEDBACK";
  private static final String TAG_SERP_FRAGMENT = "TagSerpFragment";
  private static final String TAG_HOME_FRAGMENT = "TagHomeFragment";

  /**
   * These are never assigned here; setContentView triggers the view binding in onContentChanged,
   * so onCreate may use them only after that call.
   */
  FrameLayout fragmentsContainer;
  BottomNavigationViewPager viewPager;
  BottomNavigationTabbar tabbar;

  private TabBarPresenter presenter;
  private TabBarAdapter adapter;

  protected abstract Fragment createSerpFragment(Q query);

  protected abstract Fragment createHomeFragment();

  /** From the subclass's graph: the shared activity graph has no tab bar bindings. */
  protected abstract TabBarPresenter getPresenter();

  protected abstract TabBarAdapter getAdapter();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter and adapter come from the subclass before the content is set, and the pager
    // gets the adapter only once the views are bound.
    presenter = getPresenter();
    adapter = getAdapter();
    setContentView(R.layout.activity_tabbar);
    viewPager.setAdapter(adapter);
    // Keeps every page other than the visible one alive; a four-page adapter gives a limit of 3,
    // so switching tabs does not rebuild a page.
    viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
    tabbar.setOnItemClickListener(new BottomNavigationTabbar.OnItemClickListener() {
      // A tap first drops any fragment shown over the pager, then switches pages without
      // animation.
      @Override public boolean onTabSelected(int position) {
        hideSerp();
        viewPager.setCurrentItem(position, false);
        return true;
      }
    });
    // After recreation the fragment manager restores whichever fragment was over the tabs, so the
    // home fragment is added only on a first creation.
    if (savedInstanceState == null) {
      showOver(createHomeFragment(), TAG_HOME_FRAGMENT);
    }
    // Extras go to the presenter only on a first creation, and the two action checks below are
    // guarded the same way, so a recreation does not replay the launch intent.
    presenter.init(this, savedInstanceState == null ? getIntent().getExtras() : null);
    if (savedInstanceState == null && ACTION_AUTO_FIRE_LAST_SEARCH.equals(getIntent().getAction())) {
      presenter.allowAutoFireLastSearch();
    }
    if (savedInstanceState == null && ACTION_REENGAGE_FEEDBACK.equals(getIntent().getAction())) {
      presenter.reengageFeedback();
    }
  }

  @Override protected void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override protected void onStop() {
    presenter.stop();
    super.onStop();
  }

  @Override protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  /** The results shown over the tabs start the filters, whose answer comes back here. */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the results fragment receives the result; with no results fragment shown, it goes no
    // further than this activity.
    Fragment serp = getSupportFragmentManager().findFragmentByTag(TAG_SERP_FRAGMENT);
    if (serp != null) {
      serp.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onBackPressed() {
    back();
  }

  @Override public void showSearch() {
    selectTab(TabBarAdapter.POSITION_SEARCH);
  }

  @Override public void showAllSearches() {
    selectTab(TabBarAdapter.POSITION_ALL_SEARCHES);
  }

  @Override public void showFavorites() {
    selectTab(TabBarAdapter.POSITION_FAVORITES);
  }

  @Override public void showSerp(Q query) {
    showOver(createSerpFragment(query), TAG_SERP_FRAGMENT);
  }

  /**
   * commitAllowingStateLoss lets this run after onSaveInstanceState, at the cost that the change
   * can be lost if the state is later restored.
   */
  private void showOver(Fragment fragment, String tag) {
    fragmentsContainer.setVisibility(View.VISIBLE);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragments_container, fragment, tag)
        .commitAllowingStateLoss();
  }

  @Override public void refreshSearches() {
    adapter.refreshSearches();
  }

  @Override public void back() {
    // For example, with results over the tabs they are removed and the presenter goes back to
    // main; with the home fragment or nothing over them, the activity finishes.
    if (hideSerp()) {
      presenter.backToMain();
    } else {
      finish();
    }
  }

  @Override public void openReengageFeedbackDialog() {
    ReengageFeedbackDialog dialog = new ReengageFeedbackDialog(this);
    dialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
      @Override public void onFeedback(String option, String feedback) {
        presenter.sendReengageFeedback(option, feedback);
      }
    });
    dialog.show();
  }

  /**
   * Removes any fragment over the pager first, then moves both the pager and the tab bar to the
   * same position without animation.
   */
  private void selectTab(int position) {
    hideSerp();
    viewPager.setCurrentItem(position, false);
    tabbar.setCurrentItem(position, false);
  }

  /**
   * Removes the home screen or the results shown over the tabs; true when they were the results.
   */
  private boolean hideSerp() {
    // The fragment is read before the container is hidden, and the container is hidden even when
    // nothing is in it.
    Fragment over = getSupportFragmentManager().findFragmentById(R.id.fragments_container);
    fragmentsContainer.setVisibility(View.GONE);
    if (over == null) {
      return false;
    }
    getSupportFragmentManager().beginTransaction().remove(over).commitAllowingStateLoss();
    // Only the results fragment gives true; removing the home fragment returns false, which makes
    // back finish the activity.
    return TAG_SERP_FRAGMENT.equals(over.getTag());
  }
}
