/*
 * Builds the home screen as a staggered grid of cards: favourites, messages, app-rate and
 * searches, each backed by a sub-adapter of one delegates adapter and driven by a
 * subclass-supplied presenter. A search form sits either as a card inside a collapsing app bar or
 * as a fragment in an overlay container, depending on which view the layout contains. onCreate
 * wires the views and adapter, initialises each presenter with its sub-adapter, and hands this
 * activity to the homescreen presenter as its viewer. Lifecycle callbacks forward to the
 * presenters, and card actions from the adapters are routed to presenter methods.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.helper.DismissItemTouchHelperCallback;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenViewer;
import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.HomescreenSpacingDecoration;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.NoChangeItemAnimator;
import com.pelvolix.android.apps.commons.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Q is the query type the search form emits, and A is the ad type shown in the favourites cards.
 */
public abstract class BaseHomescreenActivity<Q extends Query, A extends Ad> extends BaseCommonActivity
        implements HomescreenViewer {

    /**
     * The same tag is used to find, remove and replace the search form fragment, and by back
     * handling and expandForm to locate it.
     */
    protected static final String TAG_SEARCH_FORM_FRAGMENT = "SearchFormFragment";
    /**
     * Launching with this action lets the presenter re-run the last search, but only on a fresh
     * creation.
     */
    protected static final String ACTION_AUTO_FIRE_LAST_SEARCH = "action.FIRE_LAST_SEARCH";

    @BindView(R.color.primary_material_light) protected AppBarLayout appBarLayout;
    @BindView(R.color.primary_material_dark) protected DisableableCoordinatorLayout coordinatorLayout;
    @BindView(R.color.preference_fallback_accent_color) protected Toolbar toolbar;
    /**
     * Nullable because layouts with an overlay container need not contain this card container.
     */
    @Nullable @BindView(R.color.primary_text_default_material_dark) protected FrameLayout searchFormCardContainer;
    @BindView(R.color.primary_text_default_material_light) protected RecyclerView homescreenRecyclerView;

    /**
     * Stays null on the overlay path; expandForm uses that to choose between the card and the
     * fragment.
     */
    protected BaseSearchFormCardView searchFormCardView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homescreen);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupViews(savedInstanceState);
        // The grid and its card listeners are set up before the presenters are given their
        // sub-adapters below.
        initAdapter();
        getFavouritesPresenter().init(getHomescreenDelegatesAdapter().getFavouritesViewAdapter());
        getMessagesPresenter().init(getHomescreenDelegatesAdapter().getMessagesAdapter());
        getAppRaterPresenter().init(getHomescreenDelegatesAdapter().getAppRateAdapter());
        getSearchesPresenter().init(getHomescreenDelegatesAdapter().getCombinedSearchesViewAdapter());
        // The presenter receives this activity as its viewer, through which it calls expandForm
        // and openReengageFeedbackDialog.
        getHomescreenPresenter().init(this);
        // A null saved state excludes recreation, for example after rotation, so the last search
        // does not fire again.
        if (ACTION_AUTO_FIRE_LAST_SEARCH.equals(getIntent().getAction()) && savedInstanceState == null) {
            getHomescreenPresenter().allowAutoFireLastSearch();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        getHomescreenPresenter().resume();
        // Searches, favourites and message cards are refreshed on every resume.
        getSearchesPresenter().refresh();
        getFavouritesPresenter().refresh();
        getMessagesPresenter().requestMessageCards();
    }

    @Override protected void onStart() {
        super.onStart();
        // Favourites are started here and stopped in onStop, so they run only while the activity
        // is visible.
        getFavouritesPresenter().start();
        getMessagesPresenter().requestMessageCards();
        getAppRaterPresenter().requestAppRateCard();
        getHomescreenPresenter().registerGCM();
    }

    @Override protected void onStop() {
        super.onStop();
        getFavouritesPresenter().stop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the searches presenter once the activity is destroyed.
        getSearchesPresenter().destroy();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_homescreen, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_preferences) {
            getHomescreenPresenter().openSettings();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void setupViews(final Bundle savedInstanceState) {
        // remove the search fragment if it was created in a previous instance
        final FragmentManager fm = getSupportFragmentManager();
        SearchFormFragment previousFragment = null;
        // Any old fragment is removed synchronously but kept in previousFragment, so the overlay
        // path can reattach it.
        if (fm.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT) != null) {
            previousFragment = (SearchFormFragment) fm.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT);
            fm.beginTransaction().remove(previousFragment).commitNow();
        }

        // no overlay container in this layout: use the search form card
        if (ButterKnife.findById(this, R.id.search_overlay_container) == null) {
            searchFormCardView =
                    createAndAddSearchFormCardView(searchFormCardContainer);
            searchFormCardView.setOnSearchListener(
                    new BaseSearchFormCardView.OnSearchListener<Q>() {
                @Override public void onSearch(@Nullable Q query) {
                    // A null query from the card is ignored.
                    if (query != null) {
                        getHomescreenPresenter().search(query);
                    }
                }

                @Override public void advancedSearch() {
                    // does nothing
                }
            });

            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                // The last offset seen, starting at 0; it is compared with each new offset to
                // detect movement.
                private int oldOffset;

                @Override public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                    // The app bar is fully collapsed when the offset equals minus its height, for
                    // example -200 for a height of 200. An expanded card is then collapsed, and
                    // the bar is re-laid out for the new height.
                    if (verticalOffset == -appBarLayout.getHeight()) {
                        if (searchFormCardView.isExpanded()) {
                            searchFormCardView.collapse();
                            appBarLayout.requestLayout();
                        }
                    }

                    // An offset past full collapse, such as -250 with a height of 200, is clamped
                    // back to -200 through the behavior.
                    if (verticalOffset < -appBarLayout.getHeight()) {
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                        behavior.setTopAndBottomOffset(-appBarLayout.getHeight());
                    }

                    // Any change in offset, in either direction, hides the soft keyboard.
                    if (oldOffset != verticalOffset) {
                        hideKeyboard();
                    }

                    oldOffset = verticalOffset;
                }
            });
        }
        // otherwise host the search form fragment in the overlay container
        else {
            // The removed fragment is reused only when restoring from saved state; otherwise the
            // subclass creates a new one.
            if (savedInstanceState == null || previousFragment == null) {
                previousFragment = createSearchFormFragment();
            }
            // commitNow makes the fragment findable by tag immediately, which expandForm and
            // onBackPressed rely on.
            fm.beginTransaction()
                    .replace(R.id.search_overlay_container, previousFragment,
                            TAG_SEARCH_FORM_FRAGMENT)
                    .commitNow();
        }
    }

    private void hideKeyboard() {
        // The keyboard is hidden only when some view holds focus.
        View view = getCurrentFocus();
        if (view != null) {
            KeyboardUtils.hideKeyboard(this, view);
        }
    }

    protected void initAdapter() {
        // Both the column count and the spacing come from integer resources, so they can vary by
        // configuration.
        int gridColumnCount = getResources().getInteger(R.integer.homescreen_columns);
        int gridCellAndMargins = getResources().getInteger(R.integer.homescreen_spacing);
        StaggeredGridLayoutManager recyclerLayoutManager =
                new StaggeredGridLayoutManager(gridColumnCount, StaggeredGridLayoutManager.VERTICAL);
        recyclerLayoutManager.setItemPrefetchEnabled(false);
        homescreenRecyclerView.setHasFixedSize(true);
        homescreenRecyclerView.setItemAnimator(new NoChangeItemAnimator());
        homescreenRecyclerView.addItemDecoration(new HomescreenSpacingDecoration(gridCellAndMargins));
        homescreenRecyclerView.setLayoutManager(recyclerLayoutManager);
        homescreenRecyclerView.setAdapter(getHomescreenDelegatesAdapter());
        // Only message and app-rate cards are registered for swipe-dismiss; favourites and search
        // cards cannot be swiped away.
        List<DismissibleAdapter> dismissibleAdapters = new ArrayList<>();
        dismissibleAdapters.add(getHomescreenDelegatesAdapter().getMessagesAdapter());
        dismissibleAdapters.add(getHomescreenDelegatesAdapter().getAppRateAdapter());

        ItemTouchHelper.Callback callback = new DismissItemTouchHelperCallback(dismissibleAdapters);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(homescreenRecyclerView);
        getHomescreenDelegatesAdapter().getMessagesAdapter().setOnActionListener(
                new OnActionListener<MessageAction, Message>() {
            @Override public void onAction(MessageAction action, Message data) {
                // Only SHOW and DISMISS are acted on; any other message action is ignored.
                if (action == MessageAction.SHOW) {
                    getMessagesPresenter().shownMessage(data);
                } else if (action == MessageAction.DISMISS) {
                    getMessagesPresenter().dismissMessage(data);
                }
            }
        });
        getHomescreenDelegatesAdapter().getCombinedSearchesViewAdapter().setOnSearchesActionListener(
                new OnSearchActionListener<Query>() {

            @Override public void onAction(SearchAction action, Search<Query> data) {
                // OPEN carries the tapped card's position inside the action, and it is passed on
                // with the search.
                if (action.equals(SearchAction.OPEN)) {
                    getSearchesPresenter().openSearch(action.getPosition(), data);
                } else if (action.equals(SearchAction.ALL_SEARCHES)) {
                    getSearchesPresenter().openAllSearches();
                }
            }
        });

        getHomescreenDelegatesAdapter().getFavouritesViewAdapter().setOnFavouritesActionListener(
                new OnFavouritesActionListener<A>() {
                    @Override public void onAction(FavouriteAction action, A data) {
                        // A single favourite is opened by the favourites presenter, but the full
                        // list is opened by the homescreen presenter.
                        if (action.equals(FavouriteAction.OPEN)) {
                            getFavouritesPresenter().openFavorite(data);
                        } else if (action.equals(FavouriteAction.ALL_FAVS)) {
                            getHomescreenPresenter().openFavorites();
                        }
                    }
                });

        getHomescreenDelegatesAdapter().getAppRateAdapter()
                .setOnActionListener(new OnActionListener<RateAction, Void>() {

                    @Override public void onAction(RateAction action, Void data) {
                        if (action == RateAction.RATE) {
                            // The chosen rating travels inside the RATE action itself.
                            getAppRaterPresenter().rate(action.getRating());
                        } else if (action == RateAction.DISMISS) {
                            getAppRaterPresenter().dismissRate();
                        }
                    }
                });
    }

    @Override public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        final SearchFormFragment searchFormFragment =
                (SearchFormFragment) fm.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT);
        // A fragment back stack is popped first. Otherwise the search fragment may consume the
        // press, and only when it declines or is absent does the activity handle back.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            if (searchFormFragment == null || !searchFormFragment.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void expandForm() {
        // The card path and the fragment path are exclusive, and if neither is present nothing
        // expands.
        if (searchFormCardView != null) {
            searchFormCardView.expand();
        } else {
            SearchFormFragment fragment =
                    (SearchFormFragment) getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT);
            if (fragment != null) {
                fragment.expandForm();
            }
        }
    }

    @Override
    public void openReengageFeedbackDialog() {
        // The option and feedback text the user enters are forwarded to the homescreen presenter.
        ReengageFeedbackDialog dialog = new ReengageFeedbackDialog(this);
        dialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
            @Override public void onFeedback(String option, String feedback) {
                getHomescreenPresenter().sendReengageFeedback(option, feedback);
            }
        });
        dialog.show();
    }

    /**
     * These getters are called repeatedly from onCreate and the listeners, so each must return the
     * same instance every time; otherwise presenters would drive an adapter other than the one
     * shown.
     */
    protected abstract HomescreenDelegatesAdapter getHomescreenDelegatesAdapter();

    protected abstract HomescreenPresenter getHomescreenPresenter();

    protected abstract SearchesPresenter getSearchesPresenter();

    protected abstract HomescreenFavouritesPresenter getFavouritesPresenter();

    protected abstract HomescreenMessagesPresenter getMessagesPresenter();

    protected abstract HomescreenAppRatePresenter getAppRaterPresenter();

    /**
     * Called only on the overlay path, when there is no fragment to reuse.
     */
    protected abstract SearchFormFragment createSearchFormFragment();

    /**
     * Called only when the layout has no overlay container; the returned card is expected to sit
     * inside the given container.
     */
    protected abstract BaseSearchFormCardView createAndAddSearchFormCardView(
        FrameLayout container);

    protected abstract CommonBaseNavigator getNavigator();
}
