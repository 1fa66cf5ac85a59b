/*
 * Base for a favorites screen that shows ads in a RecyclerView grid and switches to an empty-state
 * layout when there are none. Subclasses supply the presenter, the adapter and the empty icon. The
 * presenter is started and asked for all favorites on every resume. It answers through
 * updateFavorites, which refreshes the adapter, toggles the empty view and invalidates the options
 * menu so the send item appears only when ads exist. A bus subscriber reloads the list on any
 * favorite change, and adapter actions are routed to the presenter. An argument decides whether
 * the fragment installs its toolbar right away or only when it becomes visible inside a view
 * pager.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.ui.Resumable;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.FavoritesViewer;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.GridSpacingDecoration;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;

import java.util.List;

import javax.inject.Inject;

public abstract class FavoritesWithToolbarFragment<A extends Ad>
        extends BaseFragment
        implements OnAdActionListener<A>, FavoritesViewer<A>, Resumable {

    public static final String TAG = "TagFavoritesWithToolbarFragment";
    /**
     * Read with getArguments() in onActivityCreated and setUserVisibleHint. Subclasses must
     * therefore create the fragment with arguments built by getBundle, or these reads throw a
     * NullPointerException.
     */
    private static final String ARGUMENT_KEY_INSIDE_VIEW_PAGE = "argument.inside_view_pager";
    /**
     * Defaults returned by getColumnWidth and getGridSpacing, which subclasses can override. The
     * column width is in dp and is converted to pixels with dpToPx.
     */
    private static final int COLUMN_WIDTH = 360;
    private static final int GRID_SPACING = 2;

    @BindView(R.id.favorites_recyclerview)
    RecyclerView favoritesRecyclerView;

    @BindView(R.id.empty_screen_layout)
    View noFavoritesLayout;

    @BindView(R.id.empty_view)
    SearcheableEmptyView emptyView;
    @Inject
    Bus bus;
    @Inject
    UnitConverter unitConverter;
    private FavoritesDelegatesAdapter<A> favoritesAdapter;
    /**
     * A separate bus subscriber. Any FavoriteChangedEvent reloads the whole list. It is registered
     * in onActivityCreated and unregistered in onDestroyView, so events keep arriving while paused.
     */
    private Object favoriteChangeListener = new Object() {
        @Subscribe public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
            getPresenter().getAllFavorites();
        }
    };

    /**
     * Builds the only argument this base class reads. Subclass factory methods pass it to
     * setArguments.
     */
    protected static Bundle getBundle(boolean insideViewPage) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARGUMENT_KEY_INSIDE_VIEW_PAGE, insideViewPage);
        return bundle;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, which the fragment manager attaches later.
        // setHasOptionsMenu is needed for onCreateOptionsMenu and onPrepareOptionsMenu to be
        // called at all.
        View v = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_favorites_with_toolbar, null, false);
        setHasOptionsMenu(true);
        ButterKnife.bind(this, v);
        // emptyView is only assigned by the ButterKnife.bind call above, so the icon can be set
        // only after binding.
        emptyView.setIcon(getEmptyIconResId());
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created before the presenter is initialised and before any reload the bus
        // can trigger, because updateFavorites writes to favoritesAdapter.
        setupRecyclerView();
        bus.register(favoriteChangeListener);
        getPresenter().init(this);

        // When the fragment stands alone, its toolbar becomes the action bar at once with up
        // navigation. Inside a pager this is deferred to setUserVisibleHint, so only the visible
        // page's toolbar is installed.
        if (!getArguments().getBoolean(ARGUMENT_KEY_INSIDE_VIEW_PAGE)) {
            ((BaseCommonActivity) getActivity()).setSupportActionBar(
                    (Toolbar) getView().findViewById(R.id.toolbar));
            ((Toolbar) getView().findViewById(R.id.toolbar)).setContentInsetStartWithNavigation(0);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(
                    true);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(
                    true);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(
                    true);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onActivityCreated. After this point, bus events no
        // longer reach a fragment without a view.
        bus.unregister(favoriteChangeListener);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getActivity() can be null when the pager sets the hint before the fragment is attached.
        if (isVisibleToUser && getActivity() != null && getArguments().getBoolean(
                ARGUMENT_KEY_INSIDE_VIEW_PAGE)) {
            ((BaseCommonActivity) getActivity()).setSupportActionBar(
                    (Toolbar) getView().findViewById(R.id.toolbar));
        }
        if (isVisibleToUser && eventsTracker != null) {
            eventsTracker.view("view.favorites");
        }
        // isShown is true only while the empty layout and its ancestors are visible on screen. In
        // that case an empty-screen view is tracked in addition to view.favorites.
        if (isVisibleToUser && eventsTracker != null && noFavoritesLayout.isShown()) {
            eventsTracker.view("view.favorites_empty");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setupRecyclerView() {
        favoritesAdapter = getFavoritesAdapter();
        favoritesAdapter.getAdsAdapter().setOnAdActionListener(this);
        favoritesRecyclerView.setHasFixedSize(true);
        // Starts with one column. In multi-column mode, the layout listener below raises the count
        // once the width is known.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        favoritesRecyclerView.setLayoutManager(manager);
        favoritesRecyclerView.addItemDecoration(new GridSpacingDecoration(getGridSpacing()));

        if (favoritesAdapter.getAdsAdapter().allowMultiColumn()) {
            // Example: with 360 dp at density 2, columnWidth is 720 px. A content width of 1500 px
            // gives 1500/720 = 2 columns, and 700 px gives 0, which max raises to 1.
            final int columnWidth = unitConverter.dpToPx(getColumnWidth());

            favoritesRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Skips the calculation when a subclass returns zero or a negative
                            // width, which would otherwise divide by zero or give a meaningless
                            // count.
                            if (columnWidth > 0) {
                                int viewWidth = favoritesRecyclerView.getMeasuredWidth() -
                                        favoritesRecyclerView.getPaddingLeft() -
                                        favoritesRecyclerView.getPaddingRight();
                                // max(1, …) keeps one column even when the view is narrower than a
                                // single column. The listener stays registered, so the count is
                                // recomputed on every layout pass, such as rotation; only a new
                                // count lays the list out again, or each pass would ask for another.
                                int spanCount = Math.max(1, viewWidth / columnWidth);
                                if (spanCount != manager.getSpanCount()) {
                                    manager.setSpanCount(spanCount);
                                    manager.requestLayout();
                                }
                            }
                        }
                    });
        }
        favoritesRecyclerView.setAdapter(favoritesAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_favorites, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.menu_send) {
            // Mails the ads the adapter currently holds, not a fresh copy from the presenter.
            getPresenter().mailFavorites(favoritesAdapter.getAds());
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem favoritesMenuItem = menu.findItem(R.id.menu_send);
        // The send item is hidden while the list is empty. updateFavoriteCount triggers this
        // through invalidateOptionsMenu.
        if (favoritesAdapter.getItemCount() <= 0) {
            favoritesMenuItem.setVisible(false);
        } else {
            favoritesMenuItem.setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with stop in onPause. The list is reloaded every time the fragment resumes, not
        // only on first creation.
        getPresenter().start();
        getPresenter().getAllFavorites();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().stop();
    }

    @Override
    public void updateFavorites(List<A> favoritesAds) {
        favoritesAdapter.updateAds(favoritesAds);
        updateFavoriteCount();
    }

    private void updateFavoriteCount() {
        if (favoritesAdapter.getItemCount() <= 0) {
            hideFavorites();
        } else {
            showFavorites();
        }
        // Updates can arrive after the fragment is detached. getActivity() would then be null, so
        // the menu is refreshed only while the fragment is added.
        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void hideFavorites() {
        noFavoritesLayout.setVisibility(View.VISIBLE);
        favoritesRecyclerView.setVisibility(View.GONE);
    }

    private void showFavorites() {
        noFavoritesLayout.setVisibility(View.GONE);
        favoritesRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAction(AdAction action, A ad) {
        // Any action other than these three is ignored.
        if (action.equals(AdAction.OPEN)) {
            getPresenter().openAd(ad);
        } else if (action.equals(AdAction.UNFAVORITE)) {
            getPresenter().removeAdFromFavorites(ad);
        } else if (action.equals(AdAction.SHARE)) {
            getPresenter().share(ad);
        }
    }

    /**
     * Replays a visibility hint so the toolbar install and view tracking run as if a pager had
     * just shown this page.
     */
    @Override
    public void forceResume() {
        setUserVisibleHint(true);
    }

    public int getColumnWidth() {
        return COLUMN_WIDTH;
    }

    public int getGridSpacing() {
        return GRID_SPACING;
    }

    public abstract int getEmptyIconResId();

    public abstract FavoritesPresenter getPresenter();

    public abstract FavoritesDelegatesAdapter getFavoritesAdapter();
}
