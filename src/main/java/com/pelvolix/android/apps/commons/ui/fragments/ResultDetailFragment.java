/*
 * Shows one ad's page in an AdvancedWebView. A custom toolbar shows the loaded host, with
 * favorite, share, browser and report actions. Abstract hooks let subclasses supply the ad,
 * argument and saved-state handling, and the actual favorite toggle. The injected presenter
 * receives every user action, and the viewer callbacks (showLoading, showIntermediatePage,
 * animateFavorite, animateShare and so on) switch what is visible. Favorite state is kept in a
 * nullable Boolean filled from the ad, changed through toogleFavorite or updateFavorite(String,
 * boolean), and announced on the Otto bus. Lifecycle order matters: arguments load in onCreate,
 * views bind in onCreateView, then onActivityCreated initialises the presenter and either restores
 * or loads the page.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.presenters.ResultDetailPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultDetailViewer;
import com.pelvolix.android.apps.commons.ui.viewers.WebViewer;
import com.pelvolix.android.apps.commons.ui.widgets.AdvancedWebView;
import com.pelvolix.android.apps.commons.ui.widgets.IntermediatePageView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.ToolTipView;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.FakeNotificationBottomNavigationTabbar;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

@SuppressLint("SetJavaScriptEnabled")
public abstract class ResultDetailFragment<A extends Ad> extends BaseToolbarFragment
        implements ResultDetailViewer, WebViewer {

    /**
     * Action views of the favorite and share menu items; they stay null until onCreateOptionsMenu
     * runs, which is why onResume, onPause and updateFavorite check them.
     */
    private ImageView favoriteView;
    private ImageView shareView;
    @Inject
    protected Bus bus;
    @Inject
    protected FiltersService filtersService;
    @Inject
    protected ResultDetailPresenter presenter;
    @Inject
    protected CrashTracker crashTracker;

    /**
     * Boxed on purpose: null means "take the ad's own flag", and updateToolbarMenu and
     * clickOnFavorite fall back to getAd().isFavorite() in that case. It starts as null, so the
     * ad's own flag is used until a value is stored.
     */
    private Boolean isFavorite = null;

    /**
     * Host text shown in the custom toolbar; while it is empty the toolbar shows the loading
     * string instead.
     */
    private String loadedUrl = "";
    /**
     * True only while the matching tooltip is showing (set in onShown, cleared in
     * onPositive/onClose); an open favorite tooltip also makes animateShare do nothing.
     */
    private boolean isFavoriteOpen = false;
    private boolean isShareOpen = false;

    @BindView(R.id.ads_webview)
    AdvancedWebView webView;
    @BindView(R.id.intermediate_view)
    IntermediatePageView intermediatePageView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    private View customToolbar;

    /**
     * Nullable because the layout may lack this bar; showTabbarAnimation checks it before
     * animating.
     */
    @Nullable
    @BindView(R.id.fake_bottom_navigation_bar)
    FakeNotificationBottomNavigationTabbar fakeBottomNavigationTabbar;

    @BindView(R.id.tooltip_view)
    ToolTipView tooltipView;

    public static final String TAG = "TagResultDetailFragment";

    @Override
    protected String getToolbarTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so subclass state read by getAd is in place before
        // onActivityCreated and menu creation use it.
        loadArguments();
    }

    public void onDestroy() {
        super.onDestroy();
        // webView is nulled after destroy, so the UI-thread runnable in switchViewsVisibility
        // checks it before touching it.
        webView.destroy();
        webView = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_detail, container, false);
        ButterKnife.bind(this, view);

        // Without this, onCreateOptionsMenu is not called and the favorite/share views are never
        // created.
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            loadSavedInstance(savedInstanceState);
        }
        // Registers this fragment as the WebViewer so the web view can call pageFinished and
        // onError.
        webView.setViewer(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any non-null bundle is treated as a re-creation: the web view restores its saved history
        // and the toolbar text is refreshed from its current URL. Only a fresh start loads the ad
        // URL and calls updateAd.
        boolean isOnRotation = savedInstanceState != null;
        presenter.init(this, isOnRotation);

        if (isOnRotation) {
            webView.restoreState(savedInstanceState);
            setLoadedUrl(webView.getUrl());
        } else {
            webView.loadUrl(getAd().getUrl());
            updateAd(getAd());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(getToolbarMenuResId(), menu);

        MenuItem favoriteItem = menu.findItem(R.id.menu_favorite);
        // The favorite and share items use ImageView action views, so taps reach the listeners set
        // below rather than onOptionsItemSelected.
        favoriteView = (ImageView) favoriteItem.getActionView();

        MenuItem shareItem = menu.findItem(R.id.menu_share);
        shareView = (ImageView) shareItem.getActionView();

        initFavoriteMenuIcons();
        initShareMenuIcons();
        updateToolbarMenu(menu);

        // The tooltip flags are fields, so they keep their values when the menu is rebuilt, and
        // the presenter receives them here.
        presenter.onCreateOptionsMenu(isFavoriteOpen, isShareOpen);
    }

    /**
     * Also called after a tooltip is shown, to replace the tooltip-opening listener installed by
     * highlightActionButton with the normal favorite action.
     */
    private void initFavoriteMenuIcons() {
        favoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOnFavorite();
            }
        });
    }

    private void initShareMenuIcons() {
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onShare(getAd());
            }
        });
    }

    @Override
    public void setupToolbar() {
        if (getToolbar() != null) {
            // The custom toolbar is inflated only once and tagged with its class name. Later calls
            // find the earlier copy by that tag and remove it, so the same view is never added to
            // the toolbar twice.
            if (customToolbar == null) {
                final LayoutInflater layoutInflater = (LayoutInflater)
                        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                customToolbar = layoutInflater
                        .inflate(R.layout.toolbar_result_detail, null);
                customToolbar.setTag(customToolbar.getClass().getSimpleName());
            } else {
                getToolbar().removeView(getToolbar().findViewWithTag(customToolbar.getClass()
                        .getSimpleName()));
            }
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
                    Toolbar.LayoutParams.WRAP_CONTENT);
            getToolbar().addView(customToolbar, params);
            // Passing null keeps the current loadedUrl and only re-applies it to the new toolbar's
            // url field.
            setLoadedUrl(null);
        }
    }

    public int getToolbarMenuResId() {
        return presenter.isNewMenu() ? R.menu.menu_result_detail : R.menu.menu_detail;
    }

    private void updateToolbarMenu(Menu menu) {
        // Fills the unset flag from the ad, because updateFavorite unboxes isFavorite and must not
        // see null once favoriteView exists.
        if (isFavorite == null) isFavorite = getAd().isFavorite();

        updateFavorite();
        // Sponsored ads cannot be reported, so their report item is hidden; every other ad shows
        // it.
        if (isSponsored()) {
            menu.findItem(R.id.menu_report).setVisible(false);
        } else {
            menu.findItem(R.id.menu_report).setVisible(true);
        }
    }

    private void updateFavorite() {
        if (favoriteView != null) {
            int iconRes = isFavorite ? R.drawable.ic_favorite_24dp
                    : R.drawable.ic_favorite_off_24dp;
            favoriteView.setImageResource(iconRes);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onToolbarItemClick(item);
    }

    @Override
    public boolean onToolbarItemClick(MenuItem item) {
        // Returns true for the four handled item ids; any other id is passed to the superclass.
        boolean result = true;
        if (item.getItemId() == R.id.menu_favorite) {
            clickOnFavorite();
        } else if (item.getItemId() == R.id.menu_share) {
            presenter.onShare(getAd());
        } else if (item.getItemId() == R.id.menu_browser) {
            presenter.onBrowser(getAd().getUrl());
        } else if (item.getItemId() == R.id.menu_report) {
            presenter.onReportAd(getAd());
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The subclass performs the toggle and calls back with the changed ad. The icon update and the
     * FavoriteChangedEvent happen only in that callback. If the returned flag is null, the current
     * ad's flag is used. Example: an ad at false that comes back true gets the filled icon and
     * posts (id, true).
     */
    private void clickOnFavorite() {
        toogleFavorite(getAd(), new Ad.OnAdChangedListener<A>() {
            @Override
            public void onAdChanged(A ad) {
                isFavorite = ad.isFavorite();
                presenter.onFavorite(isFavorite);
                if (isFavorite == null) {
                    isFavorite = getAd().isFavorite();
                }

                updateFavorite();
                bus.post(new FavoriteChangedEvent(getAd().getId(), isFavorite));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered in onResume and unregistered in onPause, so bus events reach this
        // fragment only while it is resumed.
        bus.register(this);
        updateFavorite();
        if (shareView != null) {
            shareView.setImageResource(R.drawable.ic_share_24dp);
        }
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        if (favoriteView != null) {
            // Stops any tooltip pulse animation and drops the loading or intermediate views, so
            // the page is shown when the fragment returns.
            favoriteView.clearAnimation();
        }
        if (shareView != null) {
            shareView.clearAnimation();
        }
        showWebview();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the web view's state in the same bundle that onActivityCreated later passes to
        // restoreState.
        webView.saveState(outState);
        saveInstance(outState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        webView.setVisibility(View.VISIBLE);
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Applies a favorite change made elsewhere, but only for this ad's id. When the fragment is
     * not attached or has no toolbar, the value is only stored, and the icon picks it up on the
     * next updateFavorite call. updateToolbarMenu keeps a stored value because it fills only a
     * null one.
     */
    public void updateFavorite(String id, boolean isFavorite) {
        if (getAd().getId().equals(id)) {
            this.isFavorite = isFavorite;

            if (isAdded() && getToolbar() != null) {
                updateFavorite();
                presenter.favoriteUpdated();
            }
        }
    }

    @Override
    public void showReportDialog(String id) {
        ReportAdDialog reportAdDialog = new ReportAdDialog(getActivity(), eventsTracker);
        // The dialog's own id argument is ignored; the report always goes to the presenter with
        // the current ad and the chosen reason.
        reportAdDialog.setOnReportListener(new ReportAdDialog.OnReportListener() {
            @Override
            public void onReport(String id, int reason) {
                presenter.onReportAd(getAd(), reason);
            }
        });
        reportAdDialog.show(id);
    }

    @Override
    public void showReportSuccess() {
        // isAdded guards getActivity(), which is null once the fragment is detached.
        if (isAdded()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    R.string.report_ad_successful,
                    Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showReportFailure() {
        if (isAdded()) {
            Snackbar.make(getActivity().findViewById(android.R.id.content),
                    R.string.connectivity_problem_toast,
                    Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showIntermediatePage() {
        intermediatePageView.setSourceName(getAd().getSource());
        intermediatePageView.setLogo(getLogo());
        intermediatePageView.setVisibility(View.VISIBLE);
        // Dismissing the intermediate page is left to the presenter, which decides what to show
        // next.
        intermediatePageView.setCallback(new IntermediatePageView.DismissViewCallback() {
            @Override
            public void isDismissed() {
                presenter.dismissIntermediate();
            }
        });
    }

    @Override
    public void showLoading() {
        switchViewsVisibility(true);
    }

    @Override
    public void showWebview() {
        switchViewsVisibility(false);
    }

    /**
     * Posts to the UI thread because viewer callbacks may arrive on another thread, and does
     * nothing once the activity is gone. The web view is always made visible, the loading view
     * only when asked for, and the intermediate page is always hidden.
     */
    private void switchViewsVisibility(final boolean isLoadingVisible) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setLoadedUrl(null);
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }
                    if (loadingView != null) {
                        loadingView.setVisibility(isLoadingVisible ? View.VISIBLE : View.GONE);
                    }
                    if (intermediatePageView != null) {
                        intermediatePageView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void setLoadedUrl(String url) {
        if(url != null) {
            try {
                URI uri = new URI(url);
                String domain = uri.getHost();
                if (domain == null) {
                    // URLs without a host (e.g. about:blank) are shown as they are
                    loadedUrl = url;
                } else {
                    loadedUrl = domain.startsWith("www.")
                            ? domain.substring(4)
                            : domain;
                }
            } catch (URISyntaxException e) {
                loadedUrl = url;
            }
        }
        if(customToolbar != null && customToolbar.findViewById(R.id.url) != null) {
            if (TextUtils.isEmpty(loadedUrl)) {
                ((TextView) customToolbar.findViewById(R.id.url))
                        .setText(R.string.search_list_loadingmore);
            } else {
                ((TextView) customToolbar.findViewById(R.id.url)).setText(loadedUrl);
            }
        }
    }

    @Override
    public void pageFinished(String url) {
        // The presenter is told the page finished loading, and the toolbar switches from the
        // loading text to the page host.
        presenter.setLoaded(true);
        setLoadedUrl(url);
    }

    @Override
    public void onError(Exception e) {
        // After reporting the exception, the loading view is hidden so it does not stay up after a
        // failed load.
        crashTracker.sendException(e);
        showWebview();
    }

    /**
     * Makes the favorite icon pulse; tapping it opens the tooltip. Save toggles the favorite and
     * plays the tab bar animation. If a tooltip was already open, performClick reopens it at once;
     * runOnUiThread runs immediately on the UI thread, so the new listener is already set.
     */
    @Override
    public void animateFavorite() {
        if (getActivity() != null) {
            ToolTipView.ToolTipCallback callback = new ToolTipView.ToolTipCallback() {
                @Override
                public void onPositive() {
                    isFavoriteOpen = false;
                    clickOnFavorite();
                    showTabbarAnimation();
                    presenter.onFavoriteTooltipSave();
                }

                @Override
                public void onClose() {
                    isFavoriteOpen = false;
                    presenter.onFavoriteTooltipClose();
                }

                @Override
                public void onShown() {
                    isFavoriteOpen = true;
                    presenter.onFavoriteTooltip();
                    initFavoriteMenuIcons();
                }
            };
            highlightActionButton(favoriteView, R.string.app_webview_tooltip_favorite,
                    R.string.app_webview_tooltip_save_button,
                    R.string.app_webview_tooltip_cancel_button,
                    callback);
            if (isFavoriteOpen) {
                favoriteView.performClick();
            }
        }
        // Runs even when the fragment is detached, restoring the normal share listener.
        initShareMenuIcons();
    }

    @Override
    public void animateShare(boolean hasShared) {
        // Skipped while the favorite tooltip is open, so only one tooltip is offered at a time.
        // Otherwise the favorite icon and listener are restored first. Example: hasShared true and
        // isShareOpen false gives the plain share icon; hasShared true with isShareOpen true still
        // reopens the tooltip.
        if (!isFavoriteOpen) {
            updateFavorite();
            initFavoriteMenuIcons();

            if (hasShared && !isShareOpen) {
                shareView.setImageResource(R.drawable.ic_share_24dp);
                initShareMenuIcons();
            } else {
                ToolTipView.ToolTipCallback callback = new ToolTipView.ToolTipCallback() {
                    @Override
                    public void onPositive() {
                        isShareOpen = false;
                        presenter.onShare(getAd());
                        presenter.onShareTooltipAccept();
                    }

                    @Override
                    public void onClose() {
                        isShareOpen = false;
                        presenter.onShareTooltipClose();
                    }

                    @Override
                    public void onShown() {
                        isShareOpen = true;
                        presenter.onShareTooltip();
                        initShareMenuIcons();
                    }
                };
                highlightActionButton(shareView, R.string.app_webview_tooltip_share,
                        R.string.app_webview_tooltip_share_button,
                        R.string.app_webview_tooltip_cancel_button, callback);
                if (isShareOpen) {
                    shareView.performClick();
                }
            }
        }
    }

    private void showTabbarAnimation() {
        if (fakeBottomNavigationTabbar != null) {
            // Moves the bar to translationY = −height over 600 ms; when that ends, it waits 500 ms
            // and moves it to +height over another 600 ms.
            fakeBottomNavigationTabbar.animate().translationY(-fakeBottomNavigationTabbar.getHeight())
                    .setDuration(600).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    fakeBottomNavigationTabbar.animate()
                            .translationY(fakeBottomNavigationTabbar.getHeight())
                            .setStartDelay(500).setDuration(600);
                }
            });
        }
    }

    protected abstract void addVisited(A ad);

    protected abstract void saveInstance(Bundle outState);

    protected abstract void loadSavedInstance(Bundle savedInstanceState);

    protected abstract void loadArguments();

    protected abstract A getAd();

    protected abstract void updateAd(A ad);

    /**
     * Implementations must invoke the callback with the changed ad, or clickOnFavorite never
     * updates the icon or posts the event.
     */
    protected abstract void toogleFavorite(A ad, Ad.OnAdChangedListener<A> callback);

    protected abstract boolean isSponsored();

    protected abstract int getLogo();

    /**
     * Replaces the view's click listener with one that opens the tooltip, with a pulse that
     * repeats until that tap. The tooltip is anchored to the web view and limited to two thirds of
     * the screen width (1080 px gives 720). The original action returns only when init*MenuIcons
     * is called again.
     */
    private void highlightActionButton(final View imageView, final int description,
                                       final int button, final int close,
                                       final ToolTipView.ToolTipCallback tooltipCallback) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pulse);
                animation.setRepeatCount(Animation.INFINITE);
                imageView.startAnimation(animation);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DisplayMetrics dm = getResources().getDisplayMetrics();
                        tooltipView.setTexts(description,button,close);
                        tooltipView.setCallback(tooltipCallback);
                        tooltipView.maxWidth((int) (dm.widthPixels / 1.5));
                        tooltipView.addParentView(webView);
                        tooltipView.show();
                        imageView.clearAnimation();
                    }
                });
            }
        });
    }
}
