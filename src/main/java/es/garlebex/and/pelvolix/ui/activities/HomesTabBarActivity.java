package es.garlebex.and.pelvolix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.controllers.reengage.ReEngageController;

import es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModules;
import es.garlebex.and.pelvolix.ui.fragments.HomesHomescreenWithToolbarFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultsListWithToolbarFragment;

/**
 * The tab bar of home searches.
 */
public class HomesTabBarActivity extends TabBarActivity<HomesQuery> {

    public static Intent getIntent(Context context) {
        return new Intent(context, HomesTabBarActivity.class);
    }

    /**
     * Opens the tab bar and runs the last stored search again.
     */
    public static Intent getIntentAutoLastSearch(Context context) {
        Intent intent = getIntent(context);
        intent.setAction(ACTION_AUTO_FIRE_LAST_SEARCH);
        return intent;
    }

    /** Opens the tab bar and asks why no search was made (the re-engagement feedback). */
    public static Intent getIntentReengageFeedback(Context context) {
        Intent intent = getIntent(context);
        intent.setAction(ACTION_REENGAGE_FEEDBACK);
        return intent;
    }

    @Inject TabBarPresenter presenter;
    @Inject TabBarAdapter adapter;
    @Inject ReEngageController reEngageController;

    /** The home is back: the pending reminders of a search are no longer needed. */
    @Override
    protected void onStart() {
        super.onStart();
        reEngageController.resetIfNeeded();
    }

    /** The home is left: without a search yet, reminders are scheduled. */
    @Override
    protected void onStop() {
        reEngageController.onHomescreenStop();
        super.onStop();
    }

    @Override
    protected TabBarPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected TabBarAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected Fragment createSerpFragment(HomesQuery query) {
        return ResultsListWithToolbarFragment.newInstance(query);
    }

    @Override
    protected Fragment createHomeFragment() {
        return new HomesHomescreenWithToolbarFragment();
    }

    @Override
    protected Object[] getInjectModules() {
        return UiTabBarModules.list(this);
    }
}
