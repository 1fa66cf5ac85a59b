/*
 * Decides whether the home screen shows an app-rate card and where a star score sends the user. A
 * boolean in user preferences gates the card: requestAppRateCard gives the viewer a fresh model
 * only while the flag is unset, and dismissRate sets the flag and removes the card. init must run
 * before either of those, since both use the viewer.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.ui.model.AppRateViewModel;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenAppRateViewer;

public class HomescreenAppRatePresenter {
    private SharedPreferences userPreferences;
    private CommonBaseNavigator navigator;

    private HomescreenAppRateViewer viewer;

    public HomescreenAppRatePresenter(SharedPreferences userPreferences, CommonBaseNavigator navigator) {
        this.userPreferences = userPreferences;
        this.navigator = navigator;
    }

    public void init(HomescreenAppRateViewer viewer) {
        this.viewer = viewer;
    }

    public void requestAppRateCard() {
        // A missing key reads as false: the card is offered until it is dismissed.
        boolean appRateCardWasShown = userPreferences.getBoolean("key_app_rate_card_shown", false);
        if (!appRateCardWasShown) viewer.setAppRateModel(new AppRateViewModel());
    }

    public void rate(int score) {
        // A score of 4 or more, or 0, opens the store page, so 5 and 0 both go there. A score of 1
        // to 3 opens feedback, and a negative score does nothing.
        if (score >= 4 || score == 0) navigator.goToGooglePlay();
        else if (score > 0) navigator.goToFeedback();
    }

    public void dismissRate() {
        // Once this is written, every later requestAppRateCard leaves the viewer untouched.
        userPreferences.edit().putBoolean("key_app_rate_card_shown", true).apply();
        viewer.removeRateCard();
    }
}
