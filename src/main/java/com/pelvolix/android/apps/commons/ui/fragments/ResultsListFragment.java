/*
 * Abstract base fragment that shows a scrolling list of ad results and acts as the view half of a
 * presenter pair. Subclasses supply the presenter, the delegating adapter and the start
 * parameters. onActivityCreated wires the adapter's listeners so that each user gesture (ad
 * actions, related-ad taps, paging, scrolling, the filters menu) is forwarded to the presenter. It
 * then initialises the presenter with this fragment as its viewer, and the presenter drives the
 * screen back through the ResultsViewer methods, which update the adapter, snackbars, menu and
 * loading view. Lifecycle callbacks are mirrored onto the presenter, the monetize views and the
 * bus registration.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.events.TotalAdsUpdatedEvent;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.MonetizeViewAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.model.AdRelated;
import com.pelvolix.android.apps.commons.ui.model.MonetizeViewModel;
import com.pelvolix.android.apps.commons.ui.model.NotificationSwitchViewModel;
import com.pelvolix.android.apps.commons.ui.model.SerpPage;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.PaginationView;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.GridSpacingDecoration;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.util.List;

import javax.inject.Inject;

public abstract class ResultsListFragment<A extends Ad, R extends AdsResponse<A, Q>, X extends AdResponse<A>, Q extends Query, M extends RequestMetaData>
    extends BaseToolbarFragment
    implements ResultsViewer<A>, ReportAdDialog.OnReportListener {

  /**
   * Width of one grid column in dp; it is converted to pixels before the span count is computed.
   */
  private static final int COLUMN_WIDTH = 360;
  /**
   * Minimum result count before the top third-party block is added on pages after the first.
   */
  private static final int MIN_ADS_FOR_THIRD_PARTY_ADS = 10;
  public static final String TAG = "TagResultsListFragment";

  @Inject protected Bus bus;
  @Inject protected DigitsFormatter digitsFormatter;
  @Inject protected StringHelper stringHelper;
  @Inject protected UnitConverter unitConverter;
  @Inject protected EventTracker eventsTracker;

  @BindView(com.pelvolix.android.apps.commons.R.color.primary_dark_material_light)
  LoadingView loadingView;

  @BindView(com.pelvolix.android.apps.commons.R.id.recycler_view)
  RecyclerView recyclerView;

  private SerpDelegatesAdapter<A> serpAdapter;
  /**
   * Last total announced in a toast; starting at -1 means the first update with any non-negative
   * count is announced.
   */
  private int lastTotalAds = -1;

  @Override
  protected String getToolbarTag() {
    return TAG;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(com.pelvolix.android.apps.commons.R.layout.fragment_results_list, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Must run before the presenter is initialised, because serpAdapter is null until this point and
   * the viewer methods that touch the list dereference it. The grid starts with one column and,
   * when the ads adapter allows several, its span is recomputed on layout.
   */
  private void initAdapter() {
    serpAdapter = getSerpAdapter();
    final RecyclerView resultsRecyclerView = getRecyclerView();
    resultsRecyclerView.setHasFixedSize(true);
    final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
    resultsRecyclerView.setLayoutManager(manager);
    if (serpAdapter.getAdsAdapter().allowMultiColumn()) {
      final int columnWidth = unitConverter.dpToPx(COLUMN_WIDTH);
      resultsRecyclerView.getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Guards the integer division below, which would throw if the converted width were
              // zero.
              if (columnWidth > 0) {
                // As many fixed-width columns as fit in the available width, at least one
                int spanCount = Math.max(1,
                    (resultsRecyclerView.getMeasuredWidth()
                        - resultsRecyclerView.getPaddingLeft() - resultsRecyclerView
                        .getPaddingRight()) / columnWidth);
                // Example: a measured width of 1500 px, 30 px padding on each side and a 720 px
                // column give 1440 / 720 = 2 spans; a 600 px width gives 0, which is raised to 1.
                // The listener stays registered, so the count is recomputed after each global
                // layout pass.
                manager.setSpanCount(spanCount);
                manager.requestLayout();
              }
            }
          });
    }

    // Maps each ad action to its presenter call; any action not listed here is ignored.
    serpAdapter.getAdsAdapter().setOnAdActionListener(new OnAdActionListener<A>() {
      @Override public void onAction(AdAction action, A ad) {
        if (action.equals(AdAction.OPEN)) {
          getPresenter().openAdDetails(ad);
        } else if (action.equals(AdAction.FAVORITE)) {
          getPresenter().markAsFavorite(ad);
        } else if (action.equals(AdAction.UNFAVORITE)) {
          getPresenter().removeFavorite(ad);
        } else if (action.equals(AdAction.SHARE)) {
          getPresenter().share(ad);
        } else if (action.equals(AdAction.DISCARD)) {
          getPresenter().discardAd(ad);
        } else if (action.equals(AdAction.REPORT)) {
          getPresenter().reportAd(ad);
        }
      }
    });
    // Related ads react only to OPEN; every other action is dropped.
    serpAdapter.getRelatedAdsAdapter().setOnRelatedAdActionListener(new OnAdActionListener<A>() {
      @Override public void onAction(AdAction action, A ad) {
        if (action.equals(AdAction.OPEN)) {
          getPresenter().openRelatedAdDetails(ad);
        }
      }
    });
    serpAdapter.getPaginationAdapterDelegate().setOnPageChangeListener(new PaginationView.OnPageChangeListener() {
      @Override public void onPageChange(int page) {
        getPresenter().paginateTo(page);
      }

      @Override public void onLoadAll() {
        // Load all restarts from page 1 instead of jumping to a page.
        getPresenter().loadAds(1);
      }
    });
    getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int offset = getRecyclerView().computeVerticalScrollOffset();
        int extent = getRecyclerView().computeVerticalScrollExtent();
        int range = getRecyclerView().computeVerticalScrollRange();
        // Scrolled share of the scrollable distance as a whole percentage. Example: offset 500,
        // range 3000 and extent 1000 give 100 * 500 / 2000 = 25.
        int percentage = (int) (100.0 * offset / (float) (range - extent));

        // The first fully visible item decides which results page is reported along with the
        // percentage.
        int firstItem = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int page = serpAdapter.getPageOfPosition(firstItem);

        getPresenter().resultsScrolled(percentage, page);
      }
    });
    // The adapter is attached only after all its listeners are in place.
    getRecyclerView().setAdapter(serpAdapter);
  }

  @Override
  public int getToolbarMenuResId() {
    return com.pelvolix.android.apps.commons.R.menu.menu_results_list;
  }

  @Override public boolean onToolbarItemClick(MenuItem item) {
    boolean consume = true;
    if (item.getItemId() == com.pelvolix.android.apps.commons.R.id.menu_filters) {
      getPresenter().openFilters();
    } else {
      // Any other item goes to the superclass's options handler, whose result decides whether the
      // click is consumed.
      consume = super.onOptionsItemSelected(item);
    }
    return consume;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initAdapter();

    getRecyclerView().addItemDecoration(new GridSpacingDecoration(1));
    // init hands the presenter this fragment as its viewer before onCreate passes it the saved
    // state and the subclass's parameters built from the arguments.
    getPresenter().init(this);
    getPresenter().onCreate(savedInstanceState, getInitParams(getArguments()));
  }

  public void updateQuery(Q query) {
    getPresenter().updateQuery(query);
  }

  @Override
  public void onStart() {
    super.onStart();
    getPresenter().start();
  }

  @Override public void onResume() {
    super.onResume();
    serpAdapter.getMonetizeViewAdapter().resumeMonetizeViews();
    // Paired with the unregister in onPause, so bus events reach this fragment only while it is
    // resumed.
    bus.register(this);
    getPresenter().resume();
  }

  @Override
  public void onPause() {
    // Teardown mirrors onResume and runs before super.onPause. The loading view is also hidden
    // here, so it is not left showing when the fragment returns.
    serpAdapter.getMonetizeViewAdapter().pauseMonetizeViews();
    bus.unregister(this);
    hideProgressBar();
    getPresenter().pause();
    super.onPause();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The presenter writes its own state into this bundle, which later comes back through
    // onActivityCreated to the presenter's onCreate.
    getPresenter().saveState(outState);
  }

  @Override
  public void onStop() {
    getPresenter().stop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // Relies on initAdapter having run in onActivityCreated; until then serpAdapter is null.
    serpAdapter.getMonetizeViewAdapter().destroyMonetizeViews();
    getPresenter().destroy();
    super.onDestroy();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful result of the filters screen reloads anything. The query id is cleared
    // before page 1 is reloaded.
    if (CommonBaseNavigator.REQUEST_CODE_FILTERS == requestCode) {
      if (Activity.RESULT_OK == resultCode) {
        getPresenter().clearQueryId();
        getPresenter().loadAds(1);
      }
    }
  }

  public void updateFavorite(String adId, boolean isFavorite) {
    // Ignored while the fragment is not attached to an activity.
    if(isAdded()){
      serpAdapter.updateFavorite(adId, isFavorite);
    }
  }

  @Override
  public void removeAd(@NonNull A ad) {
    // Removal and restore go through the ads adapter's discard and undo operations rather than a
    // reload.
    serpAdapter.getAdsAdapter().discardAd(ad);
  }

  @Override
  public void addAd(@NonNull A ad) {
    serpAdapter.getAdsAdapter().undoDiscardAd(ad);
  }

  @Override
  public void updateAdSense(String googleAdsWebSiteUrl, String query, int page, int totalResults) {
    // Does nothing for a null or empty query, or once the fragment's view is gone.
    if (!TextUtils.isEmpty(query) && getView() != null) {
      updateAddSenseQueryAndWidth(googleAdsWebSiteUrl, query, page, totalResults);
    }
  }

  /**
   * Existing top and bottom blocks are removed first, so repeated calls never stack duplicates.
   * Then the bottom block is always added, and the top block only past page 1 with at least 10
   * results. Example: page 1 with 50 results gives bottom only, page 3 with 9 gives bottom only,
   * and page 3 with 10 gives both.
   */
  private void updateAddSenseQueryAndWidth(String googleAdsWebSiteUrl, String query,
      int page, int totalResults) {
    MonetizeViewAdapter monetizeViewAdapter = serpAdapter.getMonetizeViewAdapter();
    if (monetizeViewAdapter.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_TOP) != null) {
      monetizeViewAdapter
          .removeMonetizeType(monetizeViewAdapter.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_TOP));
    }
    if (monetizeViewAdapter.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_BOTTOM) != null) {
      monetizeViewAdapter
          .removeMonetizeType(monetizeViewAdapter.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_BOTTOM));
    }

    if (page != 1 && totalResults >= MIN_ADS_FOR_THIRD_PARTY_ADS) {
      serpAdapter.getMonetizeViewAdapter().addMonetizeModel(new MonetizeViewModel(
          MonetizeViewFactory.Type.GOOGLE_TOP, googleAdsWebSiteUrl, query, page));
    }

    serpAdapter.getMonetizeViewAdapter().addMonetizeModel(
        new MonetizeViewModel(MonetizeViewFactory.Type.GOOGLE_BOTTOM, googleAdsWebSiteUrl,
            query, page));
  }

  @Override
  public void updateNotificationsSwitch(int searchId, boolean activate) {
    NotificationSwitchViewModel notificationSwitchViewModel = new NotificationSwitchViewModel(searchId, activate);
    serpAdapter.getNotificationSwitchAdapter().updateNotificationSwitchViewModel(notificationSwitchViewModel);
  }

  @Override
  public void showReportDialog(A ad) {
    // The dialog reports back through onReport below, which forwards the ad id and chosen code to
    // the presenter.
    ReportAdDialog reportDialog = new ReportAdDialog(getActivity(), eventsTracker);
    reportDialog.setOnReportListener(this);
    reportDialog.show(ad.getId());
  }

  @Override
  public void onReport(String adId, int reportCode) {
    getPresenter().reportAd(adId, reportCode);
  }

  @Override
  public void showReportSuccess() {
    // Anchored to the activity's content view, so the fragment must be attached when the presenter
    // calls this.
    Snackbar.make(getActivity().findViewById(android.R.id.content),
        com.pelvolix.android.apps.commons.R.string.report_ad_successful, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void showReportFailure() {
    Snackbar.make(getActivity().findViewById(android.R.id.content),
        com.pelvolix.android.apps.commons.R.string.connectivity_problem_toast, Snackbar.LENGTH_LONG).show();
  }

  @Override public void updateFilterButton(boolean visible, boolean withFilters) {
    // If the filters item is missing from the menu, nothing changes. The icon shows whether
    // filters are applied, independently of whether the item is visible.
    MenuItem filters = getToolbar().getMenu().findItem(com.pelvolix.android.apps.commons.R.id.menu_filters);
    if (filters != null) {
      if (withFilters) {
        filters.setIcon(com.pelvolix.android.apps.commons.R.drawable.ic_menu_filters);
      } else {
        filters.setIcon(com.pelvolix.android.apps.commons.R.drawable.ic_menu_filters_off);
      }

      filters.setVisible(visible);
    }
  }

  @Override public void alignScroll() {
    getRecyclerView().scrollToPosition(0);
  }

  @Override
  public void cleanRelated() {
    serpAdapter.getRelatedAdsAdapter().removeRelated();
  }

  @Override
  public void setRelated(String adId, List<A> related) {
    AdRelated<A> adRelated = new AdRelated<>(adId, related);
    serpAdapter.getRelatedAdsAdapter().setRelated(adRelated);
  }

  protected abstract SerpDelegatesAdapter getSerpAdapter();

  @Override
  public void showUndoDiscardAd(final A ad, String message, String actionLabel) {
    Snackbar.make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).
          setAction(actionLabel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Tapping the action hands the same ad back to the presenter's undo.
              getPresenter().undoDiscardAd(ad);
            }
          })
          .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {})
          .show();
  }

  @Override
  public void errorTooManyDiscards(String msg) {
    Snackbar.make(getActivity().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();
    }

  /**
   * While attached, the options menu is invalidated on every call, but a toast appears only when
   * the total differs from the last one announced. The bus event is posted on every call, attached
   * or not. Example: totals 25, 25, 30 give toasts for 25 and 30 and three events.
   */
  public void updateTotalResultsTexts(int totalAds) {
    if (isAdded()) {
      getActivity().invalidateOptionsMenu();
      if (totalAds != lastTotalAds) {
        lastTotalAds = totalAds;
        // The count is formatted as digits, then placed into a plural string chosen by the raw
        // count.
        String totalAdsNumberFormatted = digitsFormatter.format(totalAds);

        String totalAdsFormatted =
            stringHelper.getFormattedString(totalAds, totalAdsNumberFormatted,
                com.pelvolix.android.apps.commons.R.plurals.subtitle_bar_results);
        Toast.makeText(getActivity(), totalAdsFormatted, Toast.LENGTH_SHORT).show();
      }
    }
    bus.post(new TotalAdsUpdatedEvent(totalAds));
  }

  @Override
  public void updateSerpPage(SerpPage<A> serpPage) {
    serpAdapter.updateSerpPage(serpPage);
    // Replacing a page and appending a page (below) both refresh the total texts from that page's
    // count.
    updateTotalResultsTexts(serpPage.getTotalAds());
  }

  @Override
  public void addSerpPage(SerpPage<A> serpPage) {
    serpAdapter.addSerpPage(serpPage);
    updateTotalResultsTexts(serpPage.getTotalAds());
  }

  @Override
  public void goToPage(int page) {
    // Scrolls with animation to the first adapter position of the requested page.
    int position = serpAdapter.getFirstPositionOfPage(page);
    recyclerView.smoothScrollToPosition(position);
  }

  @Override
  public void showProgressBar() {
    getLoadingViews().show();
  }

  @Override
  public void hideProgressBar() {
    getLoadingViews().hide();
  }

  public void getAds() {
    getPresenter().loadAds();
  }

  protected RecyclerView getRecyclerView() {
    return recyclerView;
  }

  protected LoadingView getLoadingViews() {
    return loadingView;
  }

  /**
   * Same call as getAds: loadAds with no page argument.
   */
  public void refresh() {
    getPresenter().loadAds();
  }

  protected abstract ResultsPresenter getPresenter();

  protected abstract ResultsPresenter.InitParams getInitParams(@Nullable Bundle arguments);
}
