/*
 * Tracks onboarding progress in the user-preferences store under several keys: an int stage, a
 * test variant string, and one boolean per new-onboarding step. The stage moves from 0 to 1 to 2
 * through setAsSeen and setOnBoardCompleted. The getters compare the stored int against those
 * values and assume 0 when nothing is stored. Each setter commits its own editor.
 */
package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvolix.android.apps.commons.injections.ForUserPreferences;

import javax.inject.Inject;

public class OnBoardStatus {
    private static final String ON_BOARD_STATUS = "on_board_status";
    private static final String ON_BOARD_TEST = "on_board_test";

    /**
     * The stages are ordered so that isAlreadySeen can use <=. Any new stage needs a value placed
     * by that order.
     */
    private static final int ON_BOARD_START = 0;
    private static final int ON_BOARD_PENDING_SEARCH = 1;
    private static final int ON_BOARD_SLIDES_COMPLETED = 2;

    public static final String TEST_A = "1";
    public static final String TEST_B = "2";
    public static final String TEST_C = "3";

    private static final String ON_BOARD_FAVORITE = "on_board_favorite";
    private static final String ON_BOARD_SHARE = "on_board_share";

    private final SharedPreferences userPreferences;

    @Inject
    public OnBoardStatus(@ForUserPreferences SharedPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void setAsSeen() {
        Editor userEditor = userPreferences.edit();

        userEditor.putInt(ON_BOARD_STATUS, ON_BOARD_PENDING_SEARCH);
        userEditor.commit();
    }

    public boolean isAlreadySeen() {
        // True for stages 1 and 2, and false for 0, including a fresh install. Calling setAsSeen
        // after setOnBoardCompleted moves the stage back to 1.
        return ON_BOARD_PENDING_SEARCH <= userPreferences.getInt(ON_BOARD_STATUS, ON_BOARD_START);
    }

    public boolean isOnBoardCompleted() {
        return ON_BOARD_SLIDES_COMPLETED == userPreferences.getInt(ON_BOARD_STATUS, ON_BOARD_START);
    }

    public void setOnBoardCompleted() {
        Editor userEditor = userPreferences.edit();

        userEditor.putInt(ON_BOARD_STATUS, ON_BOARD_SLIDES_COMPLETED);
        userEditor.commit();
    }

    // Methods for tests

    public void setTestOption(String moduleUsed) {
        Editor userEditor = userPreferences.edit();

        userEditor.putString(ON_BOARD_TEST, moduleUsed);
        userEditor.commit();
    }

    public boolean isNewOnboard() {
        // With nothing stored, the variant defaults to TEST_C, so a fresh install uses the new
        // onboarding until setTestOption stores another value.
        return TEST_C.equals(userPreferences.getString(ON_BOARD_TEST, TEST_C));
    }

    // new onboard

    public void setFavoriteDone() {
        setStepDone(ON_BOARD_FAVORITE);
    }

    public boolean isFavoriteDone() {
        return userPreferences.getBoolean(ON_BOARD_FAVORITE, false);
    }

    public void setShareDone() {
        setStepDone(ON_BOARD_SHARE);
    }

    public boolean isShareDone() {
        return userPreferences.getBoolean(ON_BOARD_SHARE, false);
    }

    /**
     * Steps are only ever set to true here, and nothing in this class clears them.
     */
    private void setStepDone(String step) {
        Editor userEditor = userPreferences.edit();
        userEditor.putBoolean(step, true);
        userEditor.commit();
    }
}
