/*
 * Routes settings screens, named by the int constants below, to fragments of the activity obtained
 * from the CommonBaseNavigator, and adapts to whether the layout has a second details pane.
 * openScreen picks the target. Detail screens go through openDetailFragment, list screens through
 * openFragmentOrDialog, and two ids are handed to the navigator's own methods. The only state kept
 * here is lastScreen, which openScreen(MAIN_SETTINGS) reads to rebuild the previous screen after
 * getDetachedFragment pulls any existing instance out of the fragment manager.
 */
package com.pelvolix.android.apps.commons.ui.navigator;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.fragments.DevSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.fragments.LibrariesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment;

public class SettingsNavigator {

    /**
     * Screen ids accepted by openScreen; any other value makes it return false. getCurrentScreen
     * only ever returns MAIN_SETTINGS, FEEDBACK, NOTIFICATIONS, COUNTRIES, LIBRARIES or
     * DEV_SETTINGS.
     */
    public final static int MAIN_SETTINGS = 0;
    public final static int FEEDBACK = 1;
    public final static int RATE_APP = 2;
    public final static int NOTIFICATIONS = 3;
    public final static int COUNTRIES = 4;
    public final static int LIBRARIES = 5;
    public final static int MORE_APPS = 6;
    public final static int DEV_SETTINGS = 7;

    private CommonBaseNavigator navigator;
    /**
     * Written only by setLastScreen and read only when openScreen receives MAIN_SETTINGS. It
     * starts at 0, which equals MAIN_SETTINGS, so without a setLastScreen call that branch just
     * shows the main settings list.
     */
    private int lastScreen;

    public SettingsNavigator(CommonBaseNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Returns true for every known id, even when the nested switch has no case for lastScreen (for
     * example RATE_APP); in that case nothing is opened.
     */
    public boolean openScreen(int screen) {

        boolean handled = true;

        AppCompatActivity activity = navigator.getActivity();

        switch (screen) {

            // MAIN_SETTINGS does not simply show the list: it rebuilds whatever screen lastScreen
            // names, reusing a fragment instance found by tag where there is one.
            case MAIN_SETTINGS:

                switch (lastScreen) {

                    case MAIN_SETTINGS:
                        // Passing false keeps the back stack intact. The existing instance is
                        // removed and then re-added to the content container, or a new one is
                        // created if none exists.
                        Fragment settingsFragment = getDetachedFragment(SettingsFragment.TAG, false);
                        if (settingsFragment == null) {
                            settingsFragment = SettingsFragment.newInstance();
                        }
                        activity.getSupportFragmentManager().beginTransaction()
                                .replace(firstContainerResId(), settingsFragment, SettingsFragment.TAG).commit();
                        break;

                    case FEEDBACK:
                        // Passing true pops every back stack entry before removal. A detail left
                        // in the content container by a single-pane layout is cleared, and
                        // openDetailFragment then places it in whichever container the current
                        // layout has.
                        Fragment feedbackFragment = getDetachedFragment(FeedbackFragment.TAG, true);
                        if (feedbackFragment == null) {
                            feedbackFragment = FeedbackFragment.newInstance();
                        }
                        openDetailFragment(feedbackFragment, FeedbackFragment.TAG);
                        break;

                    case NOTIFICATIONS:
                        Fragment notificationsFragment = getDetachedFragment(NotificationSettingsFragment.TAG, true);
                        if (notificationsFragment == null) {
                            notificationsFragment = NotificationSettingsFragment.newInstance();
                        }
                        openDetailFragment(notificationsFragment, NotificationSettingsFragment.TAG);
                        break;

                    case COUNTRIES:
                        Fragment countriesFragment = activity.getSupportFragmentManager()
                                .findFragmentByTag(CountriesFragmentDialog.TAG);
                        // Dialogs are not moved. The old one is dismissed, and
                        // executePendingTransactions finishes that dismissal synchronously, so it
                        // is gone before a fresh instance is added under the same tag.
                        if (countriesFragment != null) {
                            ((DialogFragment) countriesFragment).dismiss();
                            activity.getSupportFragmentManager().executePendingTransactions();
                        }
                        openFragmentOrDialog(CountriesFragmentDialog.newInstance(true), CountriesFragmentDialog.TAG);
                        break;

                    case LIBRARIES:
                        Fragment librariesFragment = activity.getSupportFragmentManager()
                                .findFragmentByTag(LibrariesFragmentDialog.TAG);
                        if (librariesFragment != null) {
                            ((DialogFragment) librariesFragment).dismiss();
                            activity.getSupportFragmentManager().executePendingTransactions();
                        }
                        openFragmentOrDialog(LibrariesFragmentDialog.newInstance(), LibrariesFragmentDialog.TAG);
                        break;

                    case DEV_SETTINGS:
                        Fragment devFragment = getDetachedFragment(DevSettingsFragment.TAG, true);
                        if (devFragment == null) {
                            devFragment = DevSettingsFragment.newInstance();
                        }
                        openDetailFragment(devFragment, DevSettingsFragment.TAG);
                        break;
                }
                break;

            // Direct requests always create a new fragment and never look for an existing one.
            case FEEDBACK:
                openDetailFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG);
                break;

            // RATE_APP and MORE_APPS open nothing in this activity and are delegated to the
            // navigator.
            case RATE_APP:
                navigator.goToGooglePlay();
                break;

            case NOTIFICATIONS:
                openDetailFragment(NotificationSettingsFragment.newInstance(), NotificationSettingsFragment.TAG);
                break;

            case COUNTRIES:
                openFragmentOrDialog(CountriesFragmentDialog.newInstance(true), CountriesFragmentDialog.TAG);
                break;

            case LIBRARIES:
                openFragmentOrDialog(LibrariesFragmentDialog.newInstance(), LibrariesFragmentDialog.TAG);
                break;

            case MORE_APPS:
                navigator.goToGooglePlayMoreApps();
                break;

            case DEV_SETTINGS:
                openDetailFragment(DevSettingsFragment.newInstance(), DevSettingsFragment.TAG);
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * With two panes the details container is replaced without a back stack entry, so back does
     * not step through details. With one pane the detail replaces the content container and is
     * added to the back stack, which onBackPressed pops to go back.
     */
    private void openDetailFragment(Fragment detailFragment, String tag) {
        AppCompatActivity activity = navigator.getActivity();
        if (hasTwoContainers()) {
            activity.getSupportFragmentManager().beginTransaction().replace(secondContainerResId(), detailFragment, tag).commit();
        } else {
            activity.getSupportFragmentManager().beginTransaction().replace(firstContainerResId(), detailFragment, tag).
                    addToBackStack(null).commit();
        }
    }

    /**
     * With two panes the DialogFragment is embedded as an ordinary fragment in the details
     * container. Otherwise it is shown as a floating dialog. Either way it uses the same tag,
     * which openScreen and getCurrentScreen look up.
     */
    private void openFragmentOrDialog(DialogFragment dialogFragment, String tag) {
        AppCompatActivity activity = navigator.getActivity();
        if (hasTwoContainers()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(secondContainerResId(), dialogFragment, tag).commit();
        } else {
            dialogFragment.show(activity.getSupportFragmentManager(), tag);
        }
    }

    private int firstContainerResId() {
        return R.id.content;
    }

    private int secondContainerResId() {
        return R.id.details;
    }

    /**
     * The pane mode is read from the inflated layout on each call: if a view with the details id
     * exists, there are two panes.
     */
    private boolean hasTwoContainers() {
        return navigator.getActivity().findViewById(secondContainerResId()) != null;
    }

    /**
     * Returns null without touching the manager when no fragment has the tag. Otherwise the
     * optional pop clears the whole back stack (null name with POP_BACK_STACK_INCLUSIVE).
     * commitNow then removes the fragment synchronously, so the caller can re-add the same
     * instance without it still being attached.
     */
    private Fragment getDetachedFragment(String tag, boolean removeBacklog) {
        FragmentManager fm = navigator.getActivity().getSupportFragmentManager();
        Fragment foundFragment = fm.findFragmentByTag(tag);
        if (foundFragment == null) {
            return null;
        }
        if (removeBacklog) fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().remove(foundFragment).commitNow();
        return foundFragment;
    }

    /**
     * Must be called before openScreen(MAIN_SETTINGS) for the restore branch to reopen anything
     * other than the main list.
     */
    public void setLastScreen(int lastScreen) {
        this.lastScreen = lastScreen;
    }

    /**
     * Checks the tagged fragments in a fixed order and returns the first visible one, so if both
     * are visible FEEDBACK wins over NOTIFICATIONS, and so on down the list. When none is visible
     * the result is MAIN_SETTINGS.
     */
    public int getCurrentScreen() {
        AppCompatActivity activity = navigator.getActivity();
        Fragment feedbackFragment = activity.getSupportFragmentManager().
                findFragmentByTag(FeedbackFragment.TAG);
        if (feedbackFragment != null && feedbackFragment.isVisible()) {
            return FEEDBACK;
        }
        Fragment notificationSettingsFragment = activity.getSupportFragmentManager().
                findFragmentByTag(NotificationSettingsFragment.TAG);
        if (notificationSettingsFragment != null && notificationSettingsFragment.isVisible()) {
            return NOTIFICATIONS;
        }
        Fragment countriesFragmentDialog = activity.getSupportFragmentManager().
                findFragmentByTag(CountriesFragmentDialog.TAG);
        if (countriesFragmentDialog != null && countriesFragmentDialog.isVisible()) {
            return COUNTRIES;
        }
        Fragment librariesFragmentDialog = activity.getSupportFragmentManager().
                findFragmentByTag(LibrariesFragmentDialog.TAG);
        if (librariesFragmentDialog != null && librariesFragmentDialog.isVisible()) {
            return LIBRARIES;
        }
        Fragment devSettingsFragment = activity.getSupportFragmentManager().
                findFragmentByTag(DevSettingsFragment.TAG);
        if (devSettingsFragment != null && devSettingsFragment.isVisible()) {
            return DEV_SETTINGS;
        }

        return MAIN_SETTINGS;
    }

    /**
     * popBackStack is asynchronous, so the entry is removed after this returns. A false result
     * means the stack was empty and leaves the back press to the caller.
     */
    public boolean onBackPressed() {
        AppCompatActivity activity = navigator.getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        } else {
            return false;
        }
    }
}
