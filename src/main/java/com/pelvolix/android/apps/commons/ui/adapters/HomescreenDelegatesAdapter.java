/*
 * Builds the home screen list from four delegates: messages, combined searches, favourites and app
 * rating. The constructor gives each delegate its own view type id and this adapter, then
 * registers it with the inherited delegatesManager. getItems assembles a fresh item list from the
 * models the delegates currently hold.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.model.AppRateViewModel;
import com.pelvolix.android.apps.commons.ui.model.CombinedSearchesViewModel;
import com.pelvolix.android.apps.commons.ui.model.FavouritesViewModel;
import com.pelvolix.android.apps.commons.ui.model.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomescreenDelegatesAdapter extends DelegatesRecyclerAdapter {
  /**
   * Each id is handed to exactly one delegate in initDelegates, so the four values must stay
   * distinct.
   */
  private static final int VIEW_TYPE_MESSAGE = 0;
  private static final int VIEW_TYPE_SEARCHES = 1;
  private static final int VIEW_TYPE_FAVOURITES = 2;
  private static final int VIEW_TYPE_RATE = 3;

  private MessagesAdapterDelegate messageAdapterDelegate;
  private CombinedSearchesViewAdapterDelegate searchesAdapterDelegate;
  private FavouritesViewAdapterDelegate favouritesAdapterDelegate;
  private AppRateAdapterDelegate appRateAdapterDelegate;

  @Inject
  public HomescreenDelegatesAdapter(@ForActivityContext Context context,
                                    MessagesAdapterDelegate messageAdapterDelegate,
                                    CombinedSearchesViewAdapterDelegate searchesAdapterDelegate,
                                    FavouritesViewAdapterDelegate favouritesAdapterDelegate,
                                    AppRateAdapterDelegate appRateAdapterDelegate) {
    super(context);
    this.messageAdapterDelegate = messageAdapterDelegate;
    this.searchesAdapterDelegate = searchesAdapterDelegate;
    this.favouritesAdapterDelegate = favouritesAdapterDelegate;
    this.appRateAdapterDelegate = appRateAdapterDelegate;
    initDelegates();
  }

  /**
   * Each delegate is initialised before it is added to the manager. Because this runs from the
   * constructor, an override in a subclass would execute before that subclass's own field
   * initialisers.
   */
  protected void initDelegates() {
    messageAdapterDelegate.init(VIEW_TYPE_MESSAGE, this);
    searchesAdapterDelegate.init(VIEW_TYPE_SEARCHES, this);
    favouritesAdapterDelegate.init(VIEW_TYPE_FAVOURITES, this);
    appRateAdapterDelegate.init(VIEW_TYPE_RATE, this);

    delegatesManager.addDelegate(messageAdapterDelegate);
    delegatesManager.addDelegate(searchesAdapterDelegate);
    delegatesManager.addDelegate(favouritesAdapterDelegate);
    delegatesManager.addDelegate(appRateAdapterDelegate);
  }

  /**
   * Builds a new list on every call, in a fixed order: app rate, then all messages, then searches,
   * then favourites. Null models are left out, but messages are added without a check, so
   * getMessages must not return null. Example: a rate model, two messages, no searches model and a
   * favourites model give [rate, m1, m2, favourites].
   */
  @Override
  public List<?> getItems() {
    List<Object> items = new ArrayList<>();

    List<Message> messages = messageAdapterDelegate.getMessages();
    CombinedSearchesViewModel combinedSearchesViewModel = searchesAdapterDelegate.getViewModel();
    FavouritesViewModel favouritesViewModel = favouritesAdapterDelegate.getViewModel();
    AppRateViewModel appRateViewModel = appRateAdapterDelegate.getAppRateModel();

    if (appRateViewModel != null) {
      items.add(appRateViewModel);
    }

    items.addAll(messages);

    if (combinedSearchesViewModel != null) {
      items.add(combinedSearchesViewModel);
    }

    if (favouritesViewModel != null) {
      items.add(favouritesViewModel);
    }

    return items;
  }

  /**
   * Each getter returns the delegate under a narrower adapter interface, which compiles only
   * because the delegate type implements or extends that interface.
   */
  public MessagesAdapter getMessagesAdapter() {
    return messageAdapterDelegate;
  }

  public CombinedSearchesViewAdapter getCombinedSearchesViewAdapter() {
    return searchesAdapterDelegate;
  }

  public FavouritesViewAdapter getFavouritesViewAdapter() {
    return favouritesAdapterDelegate;
  }

  public AppRateAdapter getAppRateAdapter() {
    return appRateAdapterDelegate;
  }
}
