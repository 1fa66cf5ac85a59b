/*
 * Shows one ad's details and related ads, and passes every user action to DetailPresenter, which
 * calls back through the DetailDataViewer methods. onCreateView inflates the layout and binds
 * contentLayout. onActivityCreated then initialises the presenter, wires the related-ads adapter,
 * reads the two-panel flag and asks the presenter to load and sync the ad from the arguments. A
 * connectivity receiver is registered in onStart and unregistered in onStop, and it tells the
 * presenter only when the connected state flips. Favorite and sponsored state are cached in
 * fields, so the toolbar icon and the report item can be redrawn whenever the toolbar is
 * available.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.model.ContactType;
import com.pelvolix.android.apps.commons.ui.model.Related;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.DetailDataViewer;
import com.pelvolix.android.apps.commons.ui.widgets.AdDetailsView;
import com.pelvolix.android.apps.commons.ui.widgets.DetailsView;

import javax.inject.Inject;

public class DetailFragment<A extends Ad,V extends AdDetailsView> extends BaseToolbarFragment
		implements DetailDataViewer<A>, AdDetailsView.OnPhotoSliderListener {

	public static final String TAG = "TagDetailFragment";

	private static final String BUNDLE_TWO_PANELS = "two_panels";

	@Inject
	protected UnitConverter unitConverter;
	@Inject
	DetailPresenter presenter;
	@Inject
	DetailsViewBinder binder;
	@ForRelatedListAdapter
	@Inject
	RelatedAdsAdapter relatedAdsAdapter;

	@BindView(R.id.content_layout)
	FrameLayout contentLayout;

	protected V detailView;
	private Snackbar noConnectionSnackbar;
	private boolean isPortrait;
	private boolean twoPanelsEnabled;
	private boolean isFavorite;
	private boolean isSponsored;
	private ImageView favoriteView;
	private ImageView shareView;

	/**
	 * Starts from the presenter's bundle for the ad and adds the two-panel flag that
	 * onActivityCreated reads back, so fragment arguments should be built with this method.
	 */
	public static <A extends Ad> Bundle getBundle(A ad,
			boolean twoPanelsEnabled) {
		Bundle b = DetailPresenter.getBundle(ad);
		b.putBoolean(BUNDLE_TWO_PANELS, twoPanelsEnabled);
		return b;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		isPortrait =
				getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		// A single indefinite snackbar is created here and reused by noConnection and
		// hasConnection, so those callbacks depend on this method having run.
		noConnectionSnackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.no_connection_title, Snackbar.LENGTH_INDEFINITE);

		presenter.init(this, savedInstanceState);
		initAdapter();
		// This must be read before loadData, because loading can call updateAdDetail, and the
		// first such call reads twoPanelsEnabled in addAdDetailView.
		twoPanelsEnabled = getArguments().getBoolean(BUNDLE_TWO_PANELS);
		presenter.loadData(getArguments());
		presenter.syncAdIfNeeded();
	}

	@Override
	protected String getToolbarTag() {
		return TAG;
	}

	/**
	 * Only OPEN actions on a related ad are handled; any other action from the related list is
	 * ignored.
	 */
	private void initAdapter() {
		relatedAdsAdapter.setOnRelatedAdActionListener(
				new OnAdActionListener<A>() {
					@Override
					public void onAction(AdAction action, A ad) {
						if (action.equals(AdAction.OPEN)) {
							presenter.openRelatedAdDetails(ad);
						}
					}
				});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		presenter.saveState(outState);
	}

	@Nullable
	@Override public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated without a parent and returned, and the fragment framework attaches
		// it. Binding here sets contentLayout before any ad is added to it.
		View content = inflater.inflate(R.layout.fragment_detail, null, false);
		ButterKnife.bind(this, content);
		return content;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Listens for both general connectivity changes and Wi-Fi state changes. Registering in
		// onStart is paired with the unregister in onStop, so the receiver is active only while
		// the fragment is started.
		final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
		getActivity().registerReceiver(connectionreceiver, filter);
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.resume();
	}

	/**
	 * The favorite and share items use action views, so their clicks are routed here to the same
	 * presenter calls that onToolbarItemClick makes. The null checks cover the case where no
	 * action view was found.
	 */
	private void initActionButtons() {
		if (favoriteView != null) {
			favoriteView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View view) {
					presenter.toggleFavorite();
				}
			});
		}
		if (shareView != null) {
			shareView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View view) {
					presenter.onShareAdAt();
				}
			});
		}
	}

	@Override
	protected void addMenuToToolbar() {
		super.addMenuToToolbar();
		if (getToolbar() != null) {
			favoriteView = (ImageView) getToolbar().getMenu().findItem(R.id.menu_favorite).getActionView();
			shareView = (ImageView) getToolbar().getMenu().findItem(R.id.menu_share).getActionView();
			initActionButtons();
		}
	}

	@Override
	public void onStop() {
		getActivity().unregisterReceiver(connectionreceiver);
		super.onStop();
	}

	/**
	 * Checks the connection at the moment
	 **/
	public BroadcastReceiver connectionreceiver = new BroadcastReceiver() {

		// Starting at true means a first broadcast while online reports nothing, while a first
		// broadcast while offline reports false. The receiver object outlives stop and start, so
		// this value carries over between registrations.
		private boolean lastConnected = true;

		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connMgr = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo wifi = connMgr
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobile = connMgr
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// Counts as connected when Wi-Fi or mobile is connected; other network types are not
			// checked.
			boolean isConnected = (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());

			if (lastConnected != isConnected) {
				presenter.onConnectionChange(isConnected);
				lastConnected = isConnected;
			}
		}
	};

	@Override public int getToolbarMenuResId() {
		return R.menu.menu_detail;
	}

	@Override
	public boolean onToolbarItemClick(MenuItem item) {
		// Returns true only for the three handled item ids, so other items fall through to
		// whatever handles unclaimed clicks.
		boolean result = true;
		if (item.getItemId() == R.id.menu_favorite) {
			presenter.toggleFavorite();
		} else if (item.getItemId() == R.id.menu_share) {
			presenter.onShareAdAt();
		} else if (item.getItemId() == R.id.menu_report) {
			presenter.reportAd();
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * The favorite icon reflects the cached isFavorite, and the report item is hidden for
	 * sponsored ads. For example, after updateMenu(true, true) the icon shows as favorite and
	 * report is hidden.
	 */
	private void updateToolbarMenu(Menu menu) {
		if (favoriteView != null) {
			int resId = isFavorite ? R.drawable.ic_favorite_24dp : R.drawable.ic_favorite_off_24dp;
			favoriteView.setImageResource(resId);
		}

		if (menu.findItem(R.id.menu_report) != null) {
			if (isSponsored) {
				menu.findItem(R.id.menu_report).setVisible(false);
			} else {
				menu.findItem(R.id.menu_report).setVisible(true);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		presenter.onBackFromActivity(requestCode, resultCode);
	}

	/**
	 * The detail view is created and added on the first update only. Later updates rebind the same
	 * view, moving it into the current content layout if the layout was recreated.
	 */
	@Override public void updateAdDetail(A ad, String impressionId) {
		if (detailView == null) {
			addAdDetailView(ad);
		} else if (detailView.getParent() != contentLayout) {
			if (detailView.getParent() != null) {
				((ViewGroup) detailView.getParent()).removeView(detailView);
			}
			contentLayout.addView(detailView);
		}
		// The ad is rebound on every update, including the first one right after the view is
		// created.
		binder.bind(ad, detailView, impressionId);
	}

	/**
	 * Subclasses can override this. The listeners and the related adapter are set before the view
	 * is added to the layout.
	 */
	protected void addAdDetailView(A ad) {
		detailView = (V) binder.getView();
		if (!twoPanelsEnabled) {
			detailView.disableTwoPanels();
		}
		configureOnRequestInfoListener(ad, detailView);
		detailView.setOnPhotoSliderListener(this);
		detailView.setRelatedAdapter(relatedAdsAdapter);
		contentLayout.addView(detailView);
	}

	/**
	 * The flags are stored even when there is no toolbar, so a later updateFavorite call redraws
	 * from current values.
	 */
	@Override public void updateMenu(boolean favorite, boolean sponsored) {
		isFavorite = favorite;
		isSponsored = sponsored;
		if (getToolbar() != null) {
			updateToolbarMenu(getToolbar().getMenu());
		}
	}

	@Override public void setActivityResultCode(int resultCode) {
		// not needed
	}

	/**
	 * These contact toggles and the action enable calls below dereference detailView, so the
	 * presenter must call them only after the first updateAdDetail.
	 */
	@Override public void enableContactByForm(boolean isEnable) {
		detailView.enableContactByForm(isEnable);
	}

	@Override public void enableContactByTelephone(boolean isEnable) {
		detailView.enableContactByTelephone(isEnable);
	}

	@Override public void enableContactByWeb(boolean isEnable) {
		detailView.enableContactByWeb(isEnable);
	}

	/**
	 * The adId passed to the callback is not forwarded; the presenter reports its own ad with the
	 * chosen reason id.
	 */
	@Override public void showReportDialog(String adId) {
		ReportAdDialog reportDialog = new ReportAdDialog(getActivity(),eventsTracker);
		reportDialog.setOnReportListener(new ReportAdDialog.OnReportListener() {
			@Override public void onReport(String adId, int reportId) {
				presenter.reportAd(reportId);
			}
		});
		reportDialog.show(adId);
	}

	@Override public void showReportSuccess() {
		Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.report_ad_successful, Snackbar.LENGTH_LONG).show();
	}

	@Override public void showReportFailure() {
		Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.connectivity_problem_toast, Snackbar.LENGTH_LONG).show();
	}

	@Override
	public void onPhotoSliderClick() {
		presenter.onPhotoSliderClicked();
	}

	@Override public void onPhotoSliderLoaded() {
		//empty
	}

	protected void configureOnRequestInfoListener(A ad, DetailsView adView) {
		adView.setOnRequestMoreInfoListener(new DetailsView.OnContactListener() {
			@Override public void onContactBy(ContactType contactType) {
				presenter.onContactBy(contactType);
			}
		});
	}

	@Override public void showLoading() {
		// empty
	}

	@Override public void hideLoading() {
		// empty
	}

	@Override public void adReadyForAction() {
		detailView.enableActions();
	}

	@Override public void adNotReadyForAction() {
		detailView.disableActions();
	}

	@Override public void showLoadAdError() {
		// The isAdded guard skips the snackbar when the callback arrives after the fragment has
		// left its activity. The retry button runs the same sync that onActivityCreated starts.
		if (isAdded()) {
			Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.connectivity_problem_toast, Snackbar.LENGTH_LONG)
					.setAction(R.string.button_retry, new View.OnClickListener() {
						@Override public void onClick(View v) {
							presenter.syncAdIfNeeded();
						}
					})
					.show();
		}
	}

	@Override public void showExpiredAdError() {
		if (isAdded()) {
			Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.ad_expired_problem_toast, Snackbar.LENGTH_LONG).show();
		}
	}

	@Override
	public void updateRelatedAds(Related<A> related) {
		relatedAdsAdapter.setRelated(related);
	}

	@Override
	public void hasConnection() {
		noConnectionSnackbar.dismiss();
	}

	@Override
	public void noConnection() {
		noConnectionSnackbar.show();
	}

	public DetailPresenter getPresenter() {
		return presenter;
	}

	@SuppressWarnings("unused")
	public void updateFavorite(String id, boolean isFavorite) {
		if (presenter.getAd().getId().equals(id)) {
			this.isFavorite = isFavorite;
			if (isAdded()) {
				updateToolbarMenu(getToolbar().getMenu());
			}
		}
	}
}
