/*
 * Supplies one Adjust configuration for the application graph, built with the app's Adjust token,
 * and records each attribution the SDK reports into Preferences.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The Adjust configuration for the app's token. The attribution it reports is stored under the
 * attribution.* preferences that the device registration sends.
 */
@Module(library = true, complete = false)
public class AdjustModule {

    @Provides @Singleton
    AdjustConfig provideAdjustConfig(@ForApplicationContext Context context, PelvolixApp pelvolixApp,
            final Preferences preferences) {
        // The environment is always production here, whatever the build type.
        AdjustConfig config = new AdjustConfig(context, pelvolixApp.adjustAppToken,
                AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                // All four keys are written on every change, so after each callback they hold the
                // values of the most recent attribution.
                preferences.set(Preferences.ATTRIBUTION_CAMPAIGN, attribution.campaign);
                preferences.set(Preferences.ATTRIBUTION_ADGROUP, attribution.adgroup);
                preferences.set(Preferences.ATTRIBUTION_CREATIVE, attribution.creative);
                preferences.set(Preferences.ATTRIBUTION_NETWORK, attribution.network);
            }
        });
        return config;
    }
}
