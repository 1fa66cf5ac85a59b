package es.garlebex.and.pelvolix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;

import es.garlebex.and.pelvolix.injections.map.UiMapModules;

/**
 * The map as this flavour's home screen: the toolbar shows the home-type spinner instead of a
 * title, and leaving the save mode brings the spinner and the menu back.
 */
public class MapFlavoredActivity extends MapActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, MapFlavoredActivity.class);
    }

    @Override
    protected Object[] getInjectModules() {
        return UiMapModules.list(this);
    }

    @Override
    protected void setupBasicActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(false);
        navigationSpinner.setVisibility(View.VISIBLE);
        invalidateOptionsMenu();
    }
}
