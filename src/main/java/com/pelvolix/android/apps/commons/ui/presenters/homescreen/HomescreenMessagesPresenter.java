/*
 * Chooses the message cards on the home screen and records dismissals in user preferences.
 * requestMessageCards looks up the last stored search. With no stored search, it shows only the
 * welcome card, and only if that card was never dismissed. With a stored search, it checks
 * favourites unless the favourites-empty flag is set. The current list is kept in messages so that
 * dismissMessage can remove from it, and dismissing either flagged card sets its preference so
 * later lists skip it. init must provide the viewer first.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.injections.ForUserPreferences;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenMessagesViewer;
import com.pelvolix.android.apps.commons.utils.Callback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomescreenMessagesPresenter {
    protected SharedPreferences userPreferences;
    protected SearchesController searchesController;
    protected FavoriteController favoriteController;

    protected HomescreenMessagesViewer viewer;

    /**
     * This stays null until a list has been delivered to a non-null viewer, and dismissMessage
     * relies on it being set.
     */
    protected List<Message> messages;
    protected boolean welcomeMessageWasShown = false;

    @Inject
    public HomescreenMessagesPresenter(@ForUserPreferences SharedPreferences userPreferences,
                                       SearchesController searchesController,
                                       FavoriteController favoriteController) {
        this.userPreferences = userPreferences;
        this.searchesController = searchesController;
        this.favoriteController = favoriteController;
    }

    public void init(HomescreenMessagesViewer viewer) {
        this.viewer = viewer;
    }

    public void requestMessageCards() {
        askForAsynMessages();
    }

    /*
    If the message has already been shown, it must not be added to the queue.
     */
    private List<Message> createMessages() {
        List<Message> messages = new ArrayList<>();
        // A missing key reads as false, so on a first run the welcome card is queued.
        if (!userPreferences.getBoolean("key_welcome_message_shown", false)) {
            messages.add(Message.WELCOME);
        }
        return messages;
    }

    public void dismissMessage(Message message) {
        viewer.removeMessage(message);
        // This removes the first equal element and does nothing if the message is absent.
        messages.remove(message);
        if (message == Message.WELCOME) {
            userPreferences.edit().putBoolean("key_welcome_message_shown", true).apply();
        }

        if (message == Message.FAVORITES_EMPTY) {
            userPreferences.edit().putBoolean("key_favourites_empty_message_shown", true).apply();
        }
    }

    public void shownMessage(Message message) {
        // The flag is set on the first WELCOME report only. Later reports and other messages leave
        // it unchanged.
        if (message == Message.WELCOME && !welcomeMessageWasShown) welcomeMessageWasShown = true;
    }

    private void askForAsynMessages() {
        searchesController.getLastStoredSearch(new Callback<Search<HomesQuery>, Throwable>() {
            @Override
            public void success(Search<HomesQuery> search) {
                // With no stored search, only createMessages decides, so the result is [WELCOME]
                // or an empty list.
                if (search != null) checkHasFavoritesAsync();
                else {
                    List<Message> messages = createMessages();
                    updateMessages(messages);
                }
            }

            @Override
            public void fail(Throwable result) {
            }
        });
    }

    private void checkHasFavoritesAsync() {
        // When this flag is already set, nothing is delivered in this path, and the viewer keeps
        // its previous cards.
        if (!userPreferences.getBoolean("key_favourites_empty_message_shown", false)) {
            favoriteController.getNotRemovedFavorites(new ControllerCallback<List>() {
                @Override
                public void onSuccess(List result) {
                    super.onSuccess(result);
                    // Any non-empty favourites list delivers an empty list, which clears all
                    // cards, the welcome card included.
                    if (result != null && !result.isEmpty()) {
                        List<Message> messages = new ArrayList<>();
                        updateMessages(messages);
                    } else {
                        // A null or empty result gives the welcome card if it is still pending,
                        // followed by FAVORITES_EMPTY. For example, a stored search with no
                        // favourites on a fresh install yields [WELCOME, FAVORITES_EMPTY].
                        List<Message> messages = createMessages();
                        messages.add(Message.FAVORITES_EMPTY);
                        updateMessages(messages);
                    }
                }

                @Override
                public void onFail(int type) {
                    super.onFail(type);
                }
            });
        }
    }


    private void updateMessages(List<Message> messages) {
        // If the viewer is null, the list is dropped and the field keeps its old value.
        if (viewer != null) {
            // The field holds the same list the viewer gets.
            this.messages = messages;
            viewer.updateMessages(messages);
        }
    }
}
