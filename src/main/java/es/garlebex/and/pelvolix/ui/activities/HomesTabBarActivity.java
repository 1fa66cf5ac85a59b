package es.garlebex.and.pelvolix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;

import es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModules;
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

    @Override
    protected Fragment createSerpFragment(HomesQuery query) {
        return ResultsListWithToolbarFragment.newInstance(query);
    }

    @Override
    protected Object[] getInjectModules() {
        return UiTabBarModules.list(this);
    }
}
