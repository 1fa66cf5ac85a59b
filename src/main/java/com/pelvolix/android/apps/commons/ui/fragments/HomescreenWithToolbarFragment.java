/*
 * Provides an abstract home screen fragment with a toolbar and a staggered-grid list fed by a
 * delegates adapter that exposes favourites, messages and app-rate sub-adapters. Subclasses supply
 * that adapter, one presenter per sub-adapter, a main homescreen presenter and the placeholder
 * text. Views are inflated and bound in onCreateView. onActivityCreated then configures the list,
 * gives each presenter its sub-adapter, registers the bus listener and installs the toolbar, and
 * onStart requests the message and app-rate cards. Swipes and card actions flow through listeners
 * to the presenters, search and location taps post bus events, and favourite-change events refresh
 * the favourites presenter until onDestroyView unregisters.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.HomescreenSearchWithToolbarEvent;
import com.pelvolix.android.apps.commons.events.LocationSearchWithToolbarEvent;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.DismissibleAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.helper.DismissItemTouchHelperCallback;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenViewer;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.HomescreenSpacingDecoration;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.NoChangeItemAnimator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class HomescreenWithToolbarFragment extends BaseToolbarFragment implements HomescreenViewer {

    /**
     * getToolbarTag returns this fixed string instead of the class name.
     */
    public static final String TAG = "TagHomescreenWithToolbarFragment";

    @BindView(R.id.recycler_view)
    protected RecyclerView homescreenRecyclerView;

    @BindView(R.id.text_cities)
    protected TextView citiesTextViews;

    @Inject Bus bus;

    @Inject protected Preferences preferences;

    private Object favoriteChangeListener = new Object() {
        @Subscribe public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
            getFavouritesPresenter().refresh();
        }
    };

    @Override @Nullable public View onCreateView(LayoutInflater inflater,
                                                 @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homescreen_toolbar, null, false);
        // toolbar is assigned here because activateToolbar, called from onActivityCreated,
        // installs it as the action bar.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        setHasOptionsMenu(true);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list and its listeners are set up before the presenters receive their sub-adapters,
        // so presenter updates land on an adapter already attached to the RecyclerView.
        initAdapter();
        getFavouritesPresenter().init(getHomescreenDelegatesAdapter().getFavouritesViewAdapter());
        getMessagesPresenter().init(getHomescreenDelegatesAdapter().getMessagesAdapter());
        getAppRaterPresenter().init(getHomescreenDelegatesAdapter().getAppRateAdapter());
        getHomescreenPresenter().init(this);
        setPlaceholderText();
        // Registration comes after the presenters are initialised, so a favourite-change event
        // always reaches an initialised favourites presenter.
        bus.register(favoriteChangeListener);
        activateToolbar();
    }

    @Override public void onDestroyView() {
        // Unregistering here pairs with the registration in onActivityCreated and stops events
        // from reaching the fragment while it has no view.
        bus.unregister(favoriteChangeListener);
        super.onDestroyView();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the subclass has created its presenters or before Dagger has
        // injected preferences, so each step checks for null.
        if (isVisibleToUser && getFavouritesPresenter() != null) {
            getFavouritesPresenter().refresh();
        }
        if (isVisibleToUser && preferences != null) {
            // Shows the stored "cities" preference string in the header text.
            citiesTextViews.setText(preferences.getString("cities"));
        }
        if (isVisibleToUser && getHomescreenPresenter() != null) {
            getHomescreenPresenter().resume();
        }
    }

    private void activateToolbar() {
        // getActivity is null when the fragment is detached. Otherwise the host is cast to
        // BaseCommonActivity, so this fragment must be hosted by such an activity.
        if(getActivity() != null) {
            ((BaseCommonActivity)getActivity()).setSupportActionBar(toolbar);
            ((BaseCommonActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((BaseCommonActivity)getActivity()).getSupportActionBar().invalidateOptionsMenu();
        }
    }

    private void setupViews(Bundle savedInstanceState) {

    }

    @Override protected String getToolbarTag() {
        return TAG;
    }

    @OnClick(R.id.search_layout)
    public void onSearchClick() {
        bus.post(new HomescreenSearchWithToolbarEvent());
    }

    @OnClick(R.id.icon_right)
    public void onLocationClick() {
        bus.post(new LocationSearchWithToolbarEvent());
    }

    protected abstract HomescreenDelegatesAdapter getHomescreenDelegatesAdapter();

    protected abstract HomescreenPresenter getHomescreenPresenter();

    protected abstract HomescreenFavouritesPresenter getFavouritesPresenter();

    protected abstract HomescreenMessagesPresenter getMessagesPresenter();

    protected abstract HomescreenAppRatePresenter getAppRaterPresenter();

    protected abstract void setPlaceholderText();

    protected void initAdapter() {

        // Both values come from integer resources, so the column count and gap can differ by
        // screen configuration.
        int homescreenColumnCount = getResources().getInteger(R.integer.homescreen_columns);
        int homescreenSpacing = getResources().getInteger(R.integer.homescreen_spacing);

        StaggeredGridLayoutManager recyclerLayoutManager =
                new StaggeredGridLayoutManager(homescreenColumnCount, StaggeredGridLayoutManager.VERTICAL);

        // Tells the RecyclerView that adapter changes never alter its own size, which spares it a
        // relayout on each change.
        homescreenRecyclerView.setHasFixedSize(true);
        homescreenRecyclerView.setItemAnimator(new NoChangeItemAnimator());

        homescreenRecyclerView.addItemDecoration(new HomescreenSpacingDecoration(homescreenSpacing));
        homescreenRecyclerView.setLayoutManager(recyclerLayoutManager);
        homescreenRecyclerView.setAdapter(getHomescreenDelegatesAdapter());


        // Only the messages and app-rate adapters are handed to the swipe callback; favourites
        // cards are not in the list.
        List<DismissibleAdapter> dismissibleAdapters = new ArrayList<>();
        dismissibleAdapters.add(getHomescreenDelegatesAdapter().getMessagesAdapter());
        dismissibleAdapters.add(getHomescreenDelegatesAdapter().getAppRateAdapter());
        ItemTouchHelper.Callback callback = new DismissItemTouchHelperCallback(dismissibleAdapters);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(homescreenRecyclerView);

        // Message cards report SHOW and DISMISS to the messages presenter. Any other action is
        // ignored.
        getHomescreenDelegatesAdapter().getMessagesAdapter().setOnActionListener(
                new OnActionListener<MessageAction, Message>() {
                    @Override
                    public void onAction(MessageAction action, Message object) {
                        if (action == MessageAction.SHOW) {
                            getMessagesPresenter().shownMessage(object);
                        } else if (action == MessageAction.DISMISS) {
                            getMessagesPresenter().dismissMessage(object);
                        }
                    }
                });

        // OPEN opens the single favourite ad through the favourites presenter, while ALL_FAVS asks
        // the homescreen presenter to open the full favourites list.
        getHomescreenDelegatesAdapter().getFavouritesViewAdapter().setOnFavouritesActionListener(new OnFavouritesActionListener<Ad>() {

            @Override
            public void onAction(FavouriteAction action, Ad object) {
                if (action.equals(FavouriteAction.OPEN)) {
                    getFavouritesPresenter().openFavorite(object);
                } else if (action.equals(FavouriteAction.ALL_FAVS)) {
                    getHomescreenPresenter().openFavorites();
                }
            }
        });

        // For RATE, the rating is read from the action itself. DISMISS removes the rate card, and
        // the Void payload is unused.
        getHomescreenDelegatesAdapter().getAppRateAdapter().setOnActionListener(
                new OnActionListener<RateAction, Void>() {
                    @Override
                    public void onAction(RateAction action, Void object) {
                        if (action == RateAction.RATE) {
                            getAppRaterPresenter().rate(action.getRating());
                        } else if (action == RateAction.DISMISS) {
                            getAppRaterPresenter().dismissRate();
                        }
                    }
                });
    }

    /**
     * onCreateOptionsMenu goes through this getter, so a subclass can override it to inflate a
     * different toolbar menu.
     */
    @MenuRes @Override public int getToolbarMenuResId() {
        return R.menu.menu_homescreen;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getToolbarMenuResId(), menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the settings item is handled here; every other item falls back to the superclass.
        if (item.getItemId() == R.id.menu_preferences) {
            getHomescreenPresenter().openSettings();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /** The cards the home screen offers, asked for as BaseHomescreenActivity asks for them. */
    @Override public void onStart() {
        super.onStart();
        // This runs on every start, so both card types are requested again each time the fragment
        // returns after being stopped.
        getMessagesPresenter().requestMessageCards();
        getAppRaterPresenter().requestAppRateCard();
    }

    @Override public void onResume() {
        super.onResume();
        // The guard skips the placeholder update when the fragment is not attached to an activity.
        if(getActivity() != null) {
            setPlaceholderText();
        }
    }

    /**
     * This is a hook for subclasses; the base fragment leaves the form as it is.
     */
    @Override public void expandForm() {
        // do nothing by default
    }

    @Override public void openReengageFeedbackDialog() {
        // Without the isAdded check, getActivity could be null and the dialog would have no
        // context.
        if (isAdded()) {
            ReengageFeedbackDialog dialog = new ReengageFeedbackDialog(getActivity());
            dialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
                @Override public void onFeedback(String why, String reason) {
                    // Both strings from the dialog are passed unchanged to the homescreen
                    // presenter.
                    getHomescreenPresenter().sendReengageFeedback(why, reason);
                }
            });
            dialog.show();
        }
    }
}
