/*
 * Home ad detail page that reuses the common DetailActivity and is injected from the click-out
 * modules.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.activities.DetailActivity;

import es.garlebex.and.pelvolix.injections.result.UiClickoutModules;

/**
 * The ad page of a home.
 */
public class HomesDetailActivity extends DetailActivity {

    /**
     * The inherited getBundle packs the ad into the intent extras, so the caller only supplies a
     * context and the ad.
     */
    public static Intent getIntent(Context context, HomesAd ad) {
        Intent intent = new Intent(context, HomesDetailActivity.class);
        intent.putExtras(getBundle(ad));
        return intent;
    }

    @Override
    protected Object[] getInjectModules() {
        return UiClickoutModules.list(this);
    }
}
