/*
 * Abstract screen that inflates the favorites layout and shows the favorites fragment in its
 * container under a fixed tag, leaving the choice of fragment to the subclass through
 * showFragment.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.R;

public abstract class FavoritesActivity extends BaseCommonActivity {

    private static final String TAG_FRAGMENT_FAV = "tag.favorites";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        setupFragment();
    }

    private void setupFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_FAV);

        // After a configuration change the fragment manager restores the tagged fragment. Skipping
        // showFragment in that case avoids stacking a second copy.
        if(fragment == null) {
            showFragment(R.id.fragments_container, TAG_FRAGMENT_FAV);
        }
    }

    protected abstract void showFragment(int containerId, String tag);

}
